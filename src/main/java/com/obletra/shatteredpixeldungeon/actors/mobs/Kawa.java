/*
 * A caster-style mob whose health, defense and experience grow with dungeon depth, with many
 * immunities and a halved attack delay. It attacks along a clear bolt line. Its hits may halve the
 * enemy's health, cripple it or make it bleed. Being struck spreads Web, to which it is immune.
 * Death always drops gold, at most one weapon from a chain of chance rolls, and independent potion
 * and food rolls.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.actors.blobs.Web;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfHealing;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.BDJ.BDJ;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Dadao;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Katana;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Sheath;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.SingleKatana;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.pd.Spear2;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.pd.HeavySpear;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.pd.wandao;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.IronSword;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.CastingMobSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;

public class Kawa
		extends  DeathDropMob {
	
	{
		spriteClass = CastingMobSprite.class;
		
		// At depth 5 this gives 50 HP, 30 defense and 5 EXP.
		HP = HT = 25 + 5 * Dungeon.depth;
		maxLvl = 12;
		defenseSkill = 15 + 3 * Dungeon.depth;
		EXP = Dungeon.depth;
		
		properties.add(Property.INORGANIC);
		
		immunities.add( Cripple.class );
		immunities.add( Bleeding.class );
		immunities.add( Blindness.class );
		immunities.add( Paralysis.class );
		immunities.add( Vertigo.class );
		immunities.add( Web.class );
		immunities.add( Fire.class );
		
		baseSpeed = 1.25f;
		
		loot = new BDJ();
		lootChance = 0.109375f;
	}

	@Override
	public float attackDelay(){
		// Halving the delay lets it attack twice in the time a normal attack takes.
		return super.attackDelay()*0.5f;
	}

	@Override
	public int attackProc( Char enemy, int damage ) {
		damage = super.attackProc( enemy, damage );

		// One chance in 15 per hit. It applies only while the enemy is above half its max HP, so
		// 40 of 60 becomes 20. After that it cannot trigger again until the enemy heals back above
		// half.
		if(Random.Int(15)==0){
			if (enemy.HP>enemy.HT/2&&enemy.HT>3&&enemy.HP>1)          {
                enemy.HP/=2;
                GLog.w(Messages.get(this,"半血刀"));
            }
		}
		if(Random.Int(8)==0){
			// One chance in 8 to prolong Cripple to 28 turns.
			Buff.prolong(enemy,Cripple.class,28f);
		}
		if(Random.Int(4)==0){
			// One chance in 4 to set Bleeding to this hit's damage.
			Buff.affect(enemy,Bleeding.class).set(damage);
		}

		// Damage is returned after a single super call, and the rolls above do not change it.
		return damage;
	}
	
	@Override
	public int attackSkill( Char enemy ) {
		return 15;
	}

	@Override
	public int damageRoll() {
		return Random.NormalIntRange( 3 , 10 + Dungeon.depth);
	}
	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 10);
	}

	@Override
	protected boolean canAttack( Char enemy ) {
		// It can attack only when a magic-bolt path from its cell stops exactly at the enemy.
		// Anything in between blocks the attack, but reach is not limited to adjacent cells.
		return new Ballistica( pos, enemy.pos, Ballistica.MAGIC_BOLT).collisionPos == enemy.pos;
	}
	@Override
	public int defenseProc( Char enemy, int damage ) {
		
			// Each hit taken seeds Web at 10 plus 10 per depth, e.g. 60 at depth 5; its own Web
			// immunity keeps this from hindering it.
			GameScene.add( Blob.seed( pos, 10+Dungeon.depth * 10, Web.class ) );

		
		return super.defenseProc(enemy, damage);
	}
	
	@Override
	public void die( Object cause ) {
		super.die( cause );
		// Gold drops on every death, whatever the later rolls give.
		Dungeon.level.drop( new Gold(), pos ).sprite.drop();

		// The else-if chain drops at most one weapon. Each roll happens only if all earlier ones
		// failed, so Katana has a 1 in 30 chance and SingleKatana has 29/30 × 1/20.
		if(Random.Int(30)==0){
			Dungeon.level.drop( new Katana(), pos ).sprite.drop();
		}
    else
		   	if ( Random.Int(20)==0){
				Dungeon.level.drop( new SingleKatana(), pos ).sprite.drop();
			}
		   else
		    	if(Random.Int(20)==0){
					Dungeon.level.drop( new Spear2(), pos ).sprite.drop();
				}
		    else
				if(Random.Int(20)==0){
					Dungeon.level.drop( new wandao(), pos ).sprite.drop();
				}
			else
				    if(Random.Int(20)==0){
						Dungeon.level.drop( new Dadao(), pos ).sprite.drop();
					}
				   else
				   	    if(Random.Int(50)==0){
							Dungeon.level.drop( new HeavySpear(), pos ).sprite.drop();
						}
				   else
				       	 if(Random.Int(20)==0){
							 Dungeon.level.drop( new IronSword(), pos ).sprite.drop();
						 }
				   else if(Random.Int( 20 )==0) {
					Dungeon.level.drop( new Sheath(), pos ).sprite.drop();
				}
			   // These rolls are independent of the weapon chain: a healing potion at 1 in 22 and
			   // random food at 1 in 20, so several items can drop together.
			   if(Random.Int(22)==0)    {
				   Dungeon.level.drop( new PotionOfHealing(), pos ).sprite.drop();
               }
			   if(Random.Int(20)==0){
				   Dungeon.level.drop( Generator.random(Generator.Category.FOOD), pos ).sprite.drop();
			   }

}


}
