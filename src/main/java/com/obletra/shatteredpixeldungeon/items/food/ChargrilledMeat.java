/*
 * Half-ration food with a meat sprite and no side effect on eating. It sells for 8 gold each.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Meat grilled over a fire: safe to eat, half a ration's worth. With an 油饼 it makes a 馕.
 */
public class ChargrilledMeat extends Food {

	{
		image = ItemSpriteSheet.DG904;
		energy = Hunger.HUNGRY / 2f;
	}

	@Override
	public int price() {
		return 8 * quantity;
	}
}
