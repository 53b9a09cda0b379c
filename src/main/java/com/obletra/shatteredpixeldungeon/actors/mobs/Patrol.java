/*
 * Sets up a hostile mob whose numbers scale with Dungeon.depth. The no-arg constructor fixes HP,
 * defense, experience and a gold drop from the depth at creation time. The attack, damage and
 * armour rolls read the depth again on every call.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.sprites.PatrolSprite;
import com.watabou.utils.Random;

/**
 * A mob that walks its rounds through the level instead of sleeping. Stats are set in the no-arg
 * constructor, so the int constructor leaves them unset for subclasses that set their own.
 */
public class Patrol extends Mob {

	{
		state = WANDERING;
	}

	public Patrol() {
		spriteClass = PatrolSprite.class;

		// At depth 5: 35 HP, defense 15.
		HP = HT = 15 + Dungeon.depth * 4;
		defenseSkill = 5 + Dungeon.depth * 2;

		// Integer division, so at depth 5 this gives 3 + 2 = 5 experience.
		EXP = 3 + Dungeon.depth / 2;

		loot = Gold.class;
		// Gold drops from 40% of kills.
		lootChance = 0.4f;
	}

	// leaves all stats at their defaults
	public Patrol( int i ) {}

	@Override
	public int attackSkill( Char target ) {
		return 6 + Dungeon.depth * 2;
	}

	@Override
	public int damageRoll() {
		// At depth 5 damage ranges from 5 to 13.
		return Random.NormalIntRange( Dungeon.depth, 3 + Dungeon.depth * 2 );
	}

	@Override
	public int drRoll() {
		// Armour grows with depth: at depth 5 it soaks 0 to 5.
		return Random.NormalIntRange( 0, Dungeon.depth );
	}
}
