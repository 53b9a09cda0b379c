/*
 * Sets a mimic's stats in an instance initializer, so every constructor gets them, and makes its
 * drop a fresh random item from any category.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.MimicSprite;
import com.watabou.utils.Random;

/**
 * 宝箱怪: a treasure chest that is a monster. It waits where it was put until it notices the hero,
 * and killed it always gives up the treasure it holds, a random item.
 */
public class Mimic extends Mob {

	{
		spriteClass = MimicSprite.class;

		// At depth 10: 60 HP, defense 12.
		HP = HT = 10 + Dungeon.depth * 5;
		defenseSkill = 2 + Dungeon.depth;

		// At depth 10 the kill is worth 7 exp.
		EXP = 2 + Dungeon.depth / 2;

		// A chance of 1 passes every roll in rollToDropLoot, and createLoot below never leaves it
		// without an item.
		lootChance = 1f;
	}

	@Override
	public int attackSkill( Char target ) {
		// At depth 10 this is 26.
		return 6 + Dungeon.depth * 2;
	}

	@Override
	public int damageRoll() {
		// At depth 10 damage rolls from 6 to 12.
		return Random.NormalIntRange( 1 + Dungeon.depth / 2, 2 + Dungeon.depth );
	}

	@Override
	public int drRoll() {
		// At depth 10 armour rolls from 0 to 6.
		return Random.NormalIntRange( 0, 1 + Dungeon.depth / 2 );
	}

	@Override
	protected Item createLoot() {
		return Generator.random();
	}
}
