/*
 * Only forwards the tier to Armor and adds no behaviour of its own.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

/**
 * The fork's armour layer under aro: an Armor of a given tier.
 */
public abstract class armor2 extends Armor {

	public armor2( int tier ) {
		super( tier );
	}
}
