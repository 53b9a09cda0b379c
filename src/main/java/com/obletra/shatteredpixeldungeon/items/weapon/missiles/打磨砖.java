/*
 * A MissileWeapon set up by its sprite and tier 1 alone, with no behaviour of its own.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A polished brick (打磨砖), ground from brick rubble (砖渣): a stackable tier 1 thrown weapon.
 */
public class 打磨砖 extends MissileWeapon {

	{
		image = ItemSpriteSheet.POLISHED_BRICK;
		tier = 1;
	}
}
