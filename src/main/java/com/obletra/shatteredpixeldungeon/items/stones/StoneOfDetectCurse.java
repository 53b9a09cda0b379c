/*
 * onItemSelected spends the user's turn, sets the item's cursedKnown flag and logs one of two
 * messages. The item's curse and enchantment are left as they are.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;

/**
 * Used on an item, it tells whether the item is cursed (a cursed enchantment counts); the curse
 * state becomes known.
 */
public class StoneOfDetectCurse extends InventoryStone {

	{
		mode = WndBag.Mode.ALL;
		image = ItemSpriteSheet.DG902;

		initials = 17;
	}

	@Override
	public void onItemSelected( Item item ) {
		useAnimation();

		item.cursedKnown = true;

		// Either the item's own cursed flag or, for a weapon, a curse enchantment makes it count
		// as cursed.
		if (item.cursed || (item instanceof Weapon && ((Weapon)item).hasCurseEnchant())) {
			GLog.w( Messages.get( this, "cursed", item.name() ) );
		} else {
			GLog.i( Messages.get( this, "not_cursed", item.name() ) );
		}
	}
}
