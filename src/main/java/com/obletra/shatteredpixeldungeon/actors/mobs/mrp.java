/*
 * A depth-scaled ranged mob that attacks twice as often as its parent rate. It can only attack
 * along an unobstructed MAGIC_BOLT line. Each hit cripples the target for at least 10 turns and
 * plays an explosion sound. Each death drops a Bullet. When it first notices the hero late in a
 * run with many kills, it can put the 月面战争 buff on the hero.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Statistics;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.actors.blobs.Web;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.月面战争;
import com.obletra.shatteredpixeldungeon.items.food.u5e72u7cae;
import com.obletra.shatteredpixeldungeon.items.Bullet;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

/**
 * 爆破螃蟹
 */
public class mrp  extends 怪物{
	
	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.mrp.class;

		// EXP equals the depth, so at depth 6 it gives 6.
		EXP = Dungeon.depth;

		// At depth 6, HP = HT = 23 and defenseSkill 18.
		HP = HT =  5 + 3 * Dungeon.depth;
		defenseSkill = 0 + 3 * Dungeon.depth;
		
		loot = u5e72u7cae.class;
		// 0.1875 is a 3/16 chance.
		lootChance = 0.1875f; //基础概率
		
		// Unlike the golem variants, Cripple is not in this list, and neither is INORGANIC.
		immunities.add( Bleeding.class );
		immunities.add( Blindness.class );
		immunities.add( Paralysis.class );
		immunities.add( Vertigo.class );
		
		immunities.add( Web.class );
		immunities.add( Fire.class );

	}
	
	@Override
	public float attackDelay() {
		// Halves the parent's delay.
		return super.attackDelay()*0.5f;
	}
	
	@Override
	public int attackSkill( Char target ) {
		// At depth 6 this gives 33.
		return 5 * Dungeon.depth + 3;
	}
	
	@Override
	public int damageRoll() {
		// At depth 6 this rolls 6 to 15.
		return Random.NormalIntRange( Dungeon.depth, 3 + 2 * Dungeon.depth );
	}
	
	@Override
	public int drRoll() {
		// At depth 6 this rolls 6 to 12.
		return Random.NormalIntRange(Dungeon.depth, 2 * Dungeon.depth);
	}
	
	@Override
	public int attackProc( Char enemy, int damage ) {
		damage = super.attackProc( enemy, damage );
		// prolong extends Cripple to 10 turns on every hit.
		Buff.prolong( enemy, Cripple.class, 10 );
		Sample.INSTANCE.play( "snd_explosion.mp3", 1f );
		return super.attackProc( enemy, damage );
	}
	
	//远程攻击，弹道需直达目标
	@Override
	protected boolean canAttack( Char enemy ) {
		// Traces a bolt from its cell toward the enemy. The attack is allowed only if the first
		// stop is the enemy's own cell, so walls or characters in between block it, and range is
		// not limited.
		Ballistica attack = new Ballistica( pos, enemy.pos, Ballistica.MAGIC_BOLT);
		return attack.collisionPos == enemy.pos;
	}
	
	//死亡时额外掉落
	@Override
	public void die( Object cause ) {

		super.die( cause );

		// One Bullet is dropped at the death cell on every death, after super.die.
		Dungeon.level.drop( new Bullet(), pos ).sprite.drop();
	}
	
	@Override
	public void notice() {
		sprite.showAlert();
		yell( Messages.get(this, "xy" ) );
			// The buff needs more kills than deepestFloor * 100 + 50; with deepestFloor 3 the
			// threshold is 350, so 351 kills are needed.
			if (Statistics.enemiesSlain > Statistics.deepestFloor*100+50) {
			Buff.affect( Dungeon.hero, 月面战争.class );
			GLog.w( Messages.get(this, "月面战争") );
			}
	}
	
}
