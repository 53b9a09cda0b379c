/*
 * Sets up a flying hostile mob in the same way as Patrol. The no-arg constructor fixes its
 * depth-scaled HP and defense, and the rolls reread Dungeon.depth on each call.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.SwarmSprite;
import com.watabou.utils.Random;

/**
 * A flying swarm of small biters. Stats are set in the no-arg constructor, so the int
 * constructor leaves them unset for subclasses that set their own.
 */
public class Swarm extends Mob {

	public Swarm() {
		spriteClass = SwarmSprite.class;

		// At depth 5: 30 HP, defense 8.
		HP = HT = 20 + Dungeon.depth * 2;
		defenseSkill = 3 + Dungeon.depth;

		// Experience is a flat 3 at any depth.
		EXP = 3;

		flying = true;
	}

	// leaves all stats at their defaults
	public Swarm( int i ) {}

	@Override
	public int attackSkill( Char target ) {
		return 8 + Dungeon.depth;
	}

	@Override
	public int damageRoll() {
		// Integer division: at depth 5 the top is 3 + 2 = 5, so damage spans 1 to 5.
		return Random.NormalIntRange( 1, 3 + Dungeon.depth / 2 );
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange( 0, 1 );
	}
}
