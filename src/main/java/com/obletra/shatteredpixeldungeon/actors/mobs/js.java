/*
 * A depth-scaled, inorganic mob immune to several movement and sense debuffs and to Web and Fire.
 * Each turn it heals before acting, unless its enemy stands next to it. Every hit cripples the
 * target. Its loot roll picks between two meats, and on death it also always drops a MysteryMeat.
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
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.obletra.shatteredpixeldungeon.items.food.u8150u8089;
import com.watabou.utils.Random;

//御林者魔像
public class js  extends 怪物{
	
	private static final float SPAWN_DELAY	= 2f;

	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.js.class;

		EXP = 5;

		// At depth 4, HT = 50 and defenseSkill 9.
		HP = HT =  10 + 10* Dungeon.depth;
		defenseSkill = 5 +  Dungeon.depth * 1;
		
		// These immunities cover crippling, bleeding, blinding, paralysis and vertigo debuffs as
		// well as Web and Fire, so the Cripple it inflicts cannot be turned back on it.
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
					// Healing happens before super.act() whenever there is no enemy or it is not
					// adjacent. For example, HP 47 of 50 becomes 50, because the gain is capped at
					// HT.
					HP = Math.min(HT, HP + 5);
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
		// At depth 4 this rolls 4 to 9.
		return Random.NormalIntRange( Dungeon.depth, 5 +  Dungeon.depth * 1 );
	}
	
	
	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 10);
	}

	@Override
	public int attackSkill( Char target ) {
		return 5 + Dungeon.depth * 1;
	}
	
	//2/3概率掉落神秘肉
	@Override
	protected Item createLoot() {
		// Random.Int(3) gives 0 to 2, so 1 and 2 (two chances in three) give MysteryMeat and 0
		// gives u8150u8089; both go through random() on a new instance.
		if(Random.Int(3) > 0)
		{
			return (new MysteryMeat()).random();
		}
		//1/3
		else
		{
			return (new u8150u8089()).random();
		}
	}
	
	//死亡保底，掉落红肉
	@Override
	public void die( Object cause ) {

		super.die( cause );

		// The meat is dropped at the death cell after super.die, independent of the loot roll
		// above.
		Dungeon.level.drop( new MysteryMeat(), pos ).sprite.drop();

	}

}
