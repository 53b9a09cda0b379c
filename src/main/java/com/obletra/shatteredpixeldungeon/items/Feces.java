/*
 * A stackable, always-identified item that is never upgradable and never left in bones; its price
 * stays at Item's default of 0.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 粪便: what a hero who held it in too long leaves behind (Timer), or what the bombardier drops on
 * him. Worth nothing.
 */
public class Feces extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.FECES;

		stackable = true;
		bones = false;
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
