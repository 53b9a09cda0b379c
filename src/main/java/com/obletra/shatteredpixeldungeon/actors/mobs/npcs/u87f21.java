/*
 * Sets up the smallest of three beetle mobs that share one pattern. An initializer sets
 * depth-scaled HP and defense and a WANDERING state, and the rolls add the depth on each call.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.watabou.utils.Random;

/**
 * 蟲1, the smallest of the three beetles. The 苔石 (moss stone) lets one out now and then at a
 * random cell; it wanders the level and attacks the hero on sight. Its stats grow with the depth.
 */
public class u87f21 extends Mob {

	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.u87f21.class;

		// At depth 10: 15 HP, defense 12.
		HP = HT = 5 + Dungeon.depth * 1;
		defenseSkill = 2 + Dungeon.depth;

		EXP = 1;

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
		// Armour stays at 0 to 1 at any depth.
		return Random.NormalIntRange( 0, 1 );
	}
}
