/*
 * A weak early mob with a rare item-breaking hit. When it strikes the hero, a 1-in-30 roll may
 * shatter the first backpack item not already shattered. generation counts these shatters and caps
 * them, while hit makes every shatter be followed by one idle trigger. Both counters are saved to
 * and restored from the bundle. It drops Gold on death, and createLoot gives mostly meat.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corruption;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Unknown;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.moyo;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.util.Iterator;

public class Rat extends 怪物 {
	{
		spriteClass = moyo.class;

		HT = 10;
		HP = HT;
		defenseSkill = 2;
		
        loot=Generator.Category.RF;
		// 1/3.2 is 0.3125, slightly under one in three; the item itself comes from createLoot.
		lootChance = 1/3.2f;
		immunities.add(Amok.class);
		hit=0;

		EXP=1;

		immunities.add(Corruption.class);
	}

	/**
	 * Counts the items this rat has shattered; once it passes 5, the shatter roll is no longer
	 * made.
	 */
	public int generation = 0;
	/**
	 * Cooldown counter: a shatter adds 2 and each triggering roll then subtracts 1, so it reads 1
	 * just after a shatter.
	 */
	public int hit = 0;



	@Override
	public int damageRoll() {
		return Random.NormalIntRange( 1, 4 );
	}
	
	@Override
	public int attackSkill( Char target ) {
		return 8;
	}
	
	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 3);
	}
	
	@Override
	public int attackProc(Char enemy, int damage) {
		damage = super.attackProc( enemy, damage );

		// generation<=5 allows at most six shatters per rat, at generations 0 through 5.
		if(generation<=5&&Random.Int(30)==0)
		{
			if (enemy==Dungeon.hero){

				if (((Hero)enemy).belongings.getItem(Item.class) != null) {

					Iterator<Item> Its=((Hero)enemy).belongings.backpack.iterator();

					// The walk runs only while this.hit is below 1. A shatter raises it to 2,
					// which ends the walk after one item. If the previous trigger shattered,
					// this.hit is still 1 and the loop is skipped.
					while(hit<1&&Its.hasNext()){

						// This local shadows the field, so the cooldown counter below is reached
						// through this.hit.
						Item hit=Its.next();

						// Items already flagged shatter are passed over, so the first intact item
						// in backpack order is the one broken.
						if(hit instanceof Item&&!hit.shatter){
							hit.Shatter();
							GLog.w( Messages.get(this, "毛线", hit));
							generation = generation + 1;
							this.hit = this.hit + 2;
							Sample.INSTANCE.play( "第一炸弹.mp3", 1.0f);
						}
					}

					// Trace: hit starts at 0, a shatter sets it to 2, and this line drops it to 1.
					// The next trigger skips the loop and drops it to 0, and the one after that
					// can shatter again.
					if(this.hit>0)
						this.hit--;


				}
			}
		}

		return damage;
	}

	@Override
	public void die(Object cause) {
		super.die(cause);
		// Gold is placed on the death cell after super.die.
		Dungeon.level.drop(new Gold(), pos).sprite.drop();
	}

	private static final	String GENERATION	= "generation";
	private static final	String HIT	="hit";



	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( GENERATION, generation );
		bundle.put( HIT, hit );

	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		// optInt yields 0 when a key is absent, so a bundle without these fields restores both
		// counters to their starting state.
		generation = bundle.data.optInt( GENERATION );
		hit=bundle.data.optInt( HIT );
	}

	@Override
    public Item createLoot(){
        // Random.Int(3) yields 0 to 2, so meat comes two times in three, and an Unknown weapon
        // reset to level 0 one time in three.
        if(Random.Int(3)>0){
            return new MysteryMeat().random();
        }else{
            Item rf=new Unknown().random();
            rf.level(0);
            return rf;
        }
    }
	
}
