/*
 * Sets only its sprite and passes tier 3 up, so all of its numbers come from the shared tier and
 * level formulas.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * The armour found in a chest (ChestBox) beside the magic sword: tier 3, with the tier's stats.
 */
public class BeaconArmor extends Aror {

	{
		image = ItemSpriteSheet.ARMOR_BEACON;
	}

	public BeaconArmor() {
		super( 3 );
	}
}
