/*
 * Uses the ration sprite at half of Hunger.HUNGRY energy, has no eating effect, and sells for 5
 * gold each.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Half a ration.
 */
public class SmallRation extends Food {

	{
		image = ItemSpriteSheet.RATION;
		energy = Hunger.HUNGRY / 2f;
	}

	@Override
	public int price() {
		return 5 * quantity;
	}
}
