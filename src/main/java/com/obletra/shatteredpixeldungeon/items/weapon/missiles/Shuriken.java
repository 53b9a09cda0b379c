/*
 * A thrown weapon with two constructors; the instance initializer runs in both, so the sprite and
 * tier 2 are set either way.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A throwing star: a stackable tier 2 thrown weapon.
 */
public class Shuriken extends MissileWeapon {

	{
		image = ItemSpriteSheet.SHURIKEN;
		tier = 2;
	}

	public Shuriken() {
	}

	// skips the thrown weapons' default setup (MissileWeapon(int)); TC sets itself up
	public Shuriken( int i ) {
		super( i );
	}
}
