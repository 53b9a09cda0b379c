/*
 * Sets up a hostile mob with fixed numbers that do not change with depth. The no-arg constructor
 * sets HP, defense, experience and a weapon drop, and the three rolls return constants or fixed
 * ranges.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.sprites.SkeletonSprite;
import com.watabou.utils.Random;

/**
 * An undead fighter of the middle depths. Stats are set in the no-arg constructor, so the int
 * constructor leaves them unset for subclasses that set their own.
 */
public class Skeleton extends Mob {

	public Skeleton() {
		spriteClass = SkeletonSprite.class;

		HP = HT = 60;
		defenseSkill = 18;

		EXP = 6;

		// The loot is a Generator category, not a single item class.
		loot = Generator.Category.WEAPON;
		// Only 15% of kills drop it.
		lootChance = 0.15f;
	}

	// leaves all stats at their defaults
	public Skeleton( int i ) {}

	@Override
	public int attackSkill( Char target ) {
		return 18;
	}

	@Override
	public int damageRoll() {
		return Random.NormalIntRange( 6, 16 );
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange( 2, 8 );
	}
}
