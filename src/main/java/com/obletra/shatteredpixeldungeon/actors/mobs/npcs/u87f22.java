/*
 * Sets up the middle beetle. It follows the same initializer-and-rolls pattern as u87f21, with
 * every number a step higher.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.watabou.utils.Random;

/**
 * 蟲2, the middle one of the three beetles. The 苔石 (moss stone) lets one out now and then at a
 * random cell; it wanders the level and attacks the hero on sight. Its stats grow with the depth.
 */
public class u87f22 extends Mob {

	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.u87f22.class;

		// At depth 10: 30 HP, defense 14.
		HP = HT = 10 + Dungeon.depth * 2;
		defenseSkill = 4 + Dungeon.depth;

		EXP = 2;

		state = WANDERING;
	}

	@Override
	public int attackSkill( Char target ) {
		return 10 + Dungeon.depth;
	}

	@Override
	public int damageRoll() {
		// Integer division: at depth 10 damage spans 2 to 10.
		return Random.NormalIntRange( 2, 5 + Dungeon.depth / 2 );
	}

	@Override
	public int drRoll() {
		// Armour stays at 0 to 2 at any depth.
		return Random.NormalIntRange( 0, 2 );
	}
}
