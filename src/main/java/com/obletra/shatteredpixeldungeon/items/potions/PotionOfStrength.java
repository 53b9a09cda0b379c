/*
 * Potion that raises the drinker's STR by one and logs the new value. Unlike the other single
 * potions shown, it can still be unknown.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * Raises the drinker's strength by one for good.
 */
public class PotionOfStrength extends Potion {

	{
		image = ItemSpriteSheet.DG901;
		initials = 10;

		// Set to true, unlike the leftover items that set it false.
		bones = true;
	}

	@Override
	public void apply( Hero hero ) {
		setKnown();

		hero.STR++;
		// The value is read after the increment, so going from 10 to 11 logs 11.
		GLog.p( Messages.get( this, "msg", hero.STR ) );
	}

	@Override
	public int price() {
		return 50 * quantity;
	}
}
