/*
 * Defines the Amulet as a fixed item: it is unique, never upgradable and always shown as
 * identified, with its sprite set in the instance initializer.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * The Amulet: the unique treasure at the end of the way. The 万不得已 book gives it, and the law
 * NPC tells the last part of his story to a hero who carries it.
 */
public class Amulet extends Item {

	{
		image = ItemSpriteSheet.AMULET;

		unique = true;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}
}
