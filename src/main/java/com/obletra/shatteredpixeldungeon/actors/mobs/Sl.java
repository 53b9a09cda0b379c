/*
 * Sets up a flying hostile mob with all fields in an instance initializer, so every constructor
 * applies them. HP and defense use the depth at creation, while the rolls reread it on each call.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.Sl1Sprite;
import com.watabou.utils.Random;

/**
 * A hostile little spirit. BombardierBoss calls one out next to itself each time it is struck,
 * and turns every one of them on its attacker. Its stats grow with the depth.
 */
public class Sl extends Mob {

	{
		spriteClass = Sl1Sprite.class;

		// At depth 10: 40 HP, defense 10.
		HP = HT = 10 + Dungeon.depth * 3;
		defenseSkill = Dungeon.depth;

		// Experience stays at 1 at any depth.
		EXP = 1;

		flying = true;

		state = WANDERING;
	}

	@Override
	public int attackSkill( Char target ) {
		return 10 + Dungeon.depth;
	}

	@Override
	public int damageRoll() {
		// At depth 10 damage spans 1 to 12.
		return Random.NormalIntRange( 1, 2 + Dungeon.depth );
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange( 0, 2 );
	}
}
