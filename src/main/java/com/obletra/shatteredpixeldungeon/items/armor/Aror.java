/*
 * Adds AC_RF on top of whatever aro offers, but only while the armour is not equipped; a subclass
 * may strip it again from super.actions.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;

import java.util.ArrayList;

/**
 * The fork's tiered armour base: offers "RF" (smelting into shards, done in aro) while the armour
 * is not worn.
 */
public abstract class Aror extends aro {

	public static final String AC_RF = "RF";

	public Aror( int tier ) {
		super( tier );
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		if (!isEquipped( hero )) {
			actions.add( AC_RF );
		}
		return actions;
	}
}
