/*
 * Full-ration food with no side effect on eating. At 20 gold each it sells for twice a plain
 * ration.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A pasty: a ration's worth in one pastry.
 */
public class Pasty extends Food {

	{
		image = ItemSpriteSheet.DG905;
		energy = Hunger.HUNGRY;
	}

	@Override
	public int price() {
		return 20 * quantity;
	}
}
