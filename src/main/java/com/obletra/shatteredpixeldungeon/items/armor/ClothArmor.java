/*
 * Tier 1 starting armour that never offers smelting. It removes the literal "RF" that Aror adds
 * rather than using AC_RF, so the two must stay equal.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

/**
 * The plain armour every hero starts in: tier 1, with the tier's stats.
 */
public class ClothArmor extends Aror {

	{
		image = ItemSpriteSheet.ARMOR_CLOTH;

		bones = false;
	}

	public ClothArmor() {
		super( 1 );
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.remove( "RF" );
		return actions;
	}
}
