/*
 * A flying mob with fixed stats that regenerates 20 HP per act, up to its 100 max, whenever no
 * enemy is adjacent.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfEnchantment;
import com.watabou.utils.Random;

public class u9ebbu85af extends 怪物 {

	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.u9ebbu85af.class;

		baseSpeed	= 2f;
		HT = 100;
		HP = HT;
		defenseSkill = 100;

		EXP = 7;

		flying = true;

		loot = new StoneOfEnchantment();
		lootChance = 0.125f;
	}

	@Override
	public int damageRoll() {
		return Random.NormalIntRange( 0, 37 );
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 18);
	}

	@Override
	public int attackSkill( Char target ) {
		return 25;
	}

	@Override
	public boolean act() {
		// regenerates quickly while not next to its enemy
		if (enemy == null || !Dungeon.level.adjacent(pos, enemy.pos)){
			// Capped by Math.min: from 85 HP one act brings it to 100, not 105.
			HP = Math.min(HT, HP + 20);
		}
		return super.act();
	}

}
