/*
 * Sets up a flying, fast hostile mob in an instance initializer. HP and defense scale with the
 * depth at creation, and the rolls reread it on each call.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.watabou.utils.Random;

/**
 * A servant fairy that 咲夜 calls in while she wanders. Weak and quick, with stats that grow with
 * the depth.
 */
public class pf extends Mob {

	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.pf.class;

		// At depth 10: 25 HP, defense 12.
		HP = HT = 5 + Dungeon.depth * 2;
		defenseSkill = 2 + Dungeon.depth;

		EXP = 2;

		flying = true;
		// Moves at one and a half times the base rate.
		baseSpeed = 1.5f;

		state = WANDERING;
	}

	@Override
	public int attackSkill( Char target ) {
		return 8 + Dungeon.depth;
	}

	@Override
	public int damageRoll() {
		// Integer division: at depth 10 damage spans 1 to 8.
		return Random.NormalIntRange( 1, 3 + Dungeon.depth / 2 );
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange( 0, 2 );
	}
}
