/*
 * Sets a gnoll's health, evasion, exp and gold drop from the depth at construction, so those stay
 * fixed once it exists, while its accuracy and damage are read from the current depth at each
 * call.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.sprites.GnollSprite;
import com.watabou.utils.Random;

/**
 * A weak scavenger of the upper depths. Stats are set in the no-arg constructor, so the int
 * constructor leaves them unset for subclasses that set their own.
 */
public class Gnoll extends Mob {

	public Gnoll() {
		spriteClass = GnollSprite.class;

		// At depth 5: 18 HP, defense 12.
		HP = HT = 8 + Dungeon.depth * 2;
		defenseSkill = 2 + Dungeon.depth * 2;

		EXP = 2;

		loot = Gold.class;
		lootChance = 0.3f;
	}

	// leaves all stats at their defaults
	public Gnoll( int i ) {}

	@Override
	public int attackSkill( Char target ) {
		// At depth 5 this is 13.
		return 3 + Dungeon.depth * 2;
	}

	@Override
	public int damageRoll() {
		// At depth 5 damage rolls from 3 to 8.
		return Random.NormalIntRange( 1 + Dungeon.depth / 2, 3 + Dungeon.depth );
	}

	@Override
	public int drRoll() {
		// Armour stays 0 to 2 at every depth.
		return Random.NormalIntRange( 0, 2 );
	}
}
