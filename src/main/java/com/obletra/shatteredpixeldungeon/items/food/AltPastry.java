/*
 * A Pasty with a different sprite. Its energy and its 20 gold price come unchanged from Pasty.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * The other pastry (what the harvest armour and the bombardier hand out): a pasty of another
 * kind, a ration's worth.
 */
public class AltPastry extends Pasty {

	{
		image = ItemSpriteSheet.DG665;
	}
}
