/*
 * A third of a ration with no eating effect of its own, selling for 5 gold each, exactly like FM.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * SG, what a rubble brick is worked into: a third of a ration's worth.
 */
public class SG extends Food {

	{
		image = ItemSpriteSheet.DG905;
		energy = Hunger.HUNGRY / 3f;
	}

	@Override
	public int price() {
		return 5 * quantity;
	}
}
