/*
 * Builds a tough, armour-dropping foe whose health, evasion and exp grow with depth when made. Its
 * accuracy, damage and armour are worked out from the current depth on every call.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.sprites.GuardSprite;
import com.watabou.utils.Random;

/**
 * A heavily armoured warden. Stats are set in the no-arg constructor, so the int constructor
 * leaves them unset for subclasses that set their own.
 */
public class Guard extends Mob {

	public Guard() {
		spriteClass = GuardSprite.class;

		// At depth 5: 50 HP, defense 19.
		HP = HT = 30 + Dungeon.depth * 4;
		defenseSkill = 4 + Dungeon.depth * 3;

		// At depth 5 the kill is worth 6 exp, since depth / 2 rounds down.
		EXP = 4 + Dungeon.depth / 2;

		// In 15% of kills a random armour is generated.
		loot = Generator.Category.ARMOR;
		lootChance = 0.15f;
	}

	// leaves all stats at their defaults
	public Guard( int i ) {}

	@Override
	public int attackSkill( Char target ) {
		// At depth 5 this is 23.
		return 8 + Dungeon.depth * 3;
	}

	@Override
	public int damageRoll() {
		// At depth 5 damage rolls from 5 to 19.
		return Random.NormalIntRange( Dungeon.depth, 4 + Dungeon.depth * 3 );
	}

	@Override
	public int drRoll() {
		// At depth 5 armour rolls from 2 to 10.
		return Random.NormalIntRange( Dungeon.depth / 2, Dungeon.depth * 2 );
	}
}
