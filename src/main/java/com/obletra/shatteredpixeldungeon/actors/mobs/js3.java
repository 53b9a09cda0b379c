/*
 * The strongest of the three inorganic variants: same immunities, crippling hits and weapon loot,
 * with the biggest healing and stat curves. It heals when not next to its enemy and rerolls
 * high-tier weapon loot half the time. On death it always drops a 碎片 instead of meat.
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
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.watabou.utils.Random;

//御林冠魔像
public class js3  extends 怪物{
	
	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.js3.class;

		EXP = 12;

		// At depth 4, HT = 90 and defenseSkill 9.
		HP = HT =  30 + 15* Dungeon.depth;
		defenseSkill = 5 +  Dungeon.depth * 1;
		
		// Inorganic, with the same debuff, Web and Fire immunities as the other two variants.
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
					// Adds 25 per act away from its enemy, capped at HT, so at HT 90 and HP 80 the
					// result is 90.
					HP = Math.min(HT, HP + 25);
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
		// At depth 4 this rolls 4 to 25.
		return Random.NormalIntRange( Dungeon.depth, 21 +  Dungeon.depth * 1 );
	}
	
	
	@Override
	public int drRoll() {
		// Armor rolls 10 to 20 on every hit taken.
		return Random.NormalIntRange(10, 20);
	}

	@Override
	public int attackSkill( Char target ) {
		return 5 + Dungeon.depth * 1;
	}
	
	//掉落武器，高阶武器有一半概率重新随机
	@Override
	public Item createLoot() {
		MeleeWeapon n;
		do {
			// Tier 4 and higher draws are redrawn on a coin flip of 0. Lower tiers end the loop at
			// once.
			n=Generator.randomWeapon();
		} while ( n.tier >= 4 && Random.Int(2) == 0 );
		
		// The kept weapon's level is set to 0 before it is returned.
		n.level(0);
		return n;

	}
	
	//死亡保底掉落
	@Override
	public void die( Object cause ) {

		super.die( cause );

		// A guaranteed 碎片 at the death cell, dropped after super.die.
		Dungeon.level.drop( new 碎片(), pos ).sprite.drop();

	}

}
