/*
 * Half-ration food that, unlike raw MysteryMeat, has no effect of its own on eating. It sells for
 * 10 gold each.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Mystery meat frozen in a pot of freezing: thin slices that are safe to eat, half a ration's
 * worth.
 */
public class FrozenCarpaccio extends Food {

	{
		image = ItemSpriteSheet.DG904;
		energy = Hunger.HUNGRY / 2f;
	}

	@Override
	public int price() {
		return 10 * quantity;
	}
}
