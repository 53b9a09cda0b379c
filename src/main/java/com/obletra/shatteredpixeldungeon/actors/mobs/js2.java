/*
 * A tougher variant of the same inorganic, depth-scaled mob, with the same immunities, crippling
 * hits and out-of-melee healing, but with larger numbers. Its loot roll yields a random melee
 * weapon reset to level 0, with tier 4 and higher weapons rerolled half the time. Each death also
 * drops a MysteryMeat.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.actors.blobs.Web;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.watabou.utils.Random;

//御林战魔像
public class js2  extends 怪物{
	
	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.js2.class;

		EXP = 7;

		// At depth 4, HT = 60 and defenseSkill 9.
		HP = HT =  20 + 10* Dungeon.depth;
		defenseSkill = 5 +  Dungeon.depth * 1;
		
		// Same immunity set as the lighter variant: the listed debuffs plus Web and Fire.
		properties.add(Char.Property.INORGANIC);
		immunities.add( Cripple.class );
		immunities.add( Bleeding.class );
		immunities.add( Blindness.class );
		immunities.add( Paralysis.class );
		immunities.add( Vertigo.class );
		
		immunities.add( Web.class );
		immunities.add( Fire.class );

	}
	
	//御林巨人的回复特质
	@Override
	public boolean act() {
				//不在敌人身边时回复
				if (enemy == null || !Dungeon.level.adjacent(pos, enemy.pos)) {
					// Heals 15 per act when no enemy is adjacent, capped at HT; at HT 60, HP 50
					// goes to 60, not 65.
					HP = Math.min(HT, HP + 15);
				}
				return super.act();
	}
	
	@Override
	public int attackProc( Char enemy, int damage ) {
		damage = super.attackProc( enemy, damage );
		//使目标残废
		Buff.affect( enemy, Cripple.class, 3f );
		return super.attackProc( enemy, damage );
	}
	
	@Override
	public int damageRoll() {
		// At depth 4 this rolls 4 to 14.
		return Random.NormalIntRange( Dungeon.depth, 10 +  Dungeon.depth * 1 );
	}
	
	
	@Override
	public int drRoll() {
		// Armor rolls 5 to 15, so weak hits can be fully absorbed.
		return Random.NormalIntRange(5, 15);
	}

	@Override
	public int attackSkill( Char target ) {
		return 5 + Dungeon.depth * 1;
	}
	
	//掉落武器，高阶武器有一半概率重新随机
	@Override
	public Item createLoot() {
		MeleeWeapon n;
		// The loop ends on any weapon below tier 4, or on a tier 4+ weapon when the coin flip
		// gives 1. So each tier 4+ draw is kept with a 1/2 chance and otherwise redrawn.
		do {
			n=Generator.randomWeapon();
		} while (n.tier >= 4 && Random.Int(2) == 0 );
		
		// Forces the level to 0, whatever level the generator produced.
		n.level(0);
		return n;

	}
	
	//死亡保底，掉落红肉
	@Override
	public void die( Object cause ) {

		super.die( cause );

		// Always added at the death cell after super.die, alongside any loot.
		Dungeon.level.drop( new MysteryMeat(), pos ).sprite.drop();

	}

}
