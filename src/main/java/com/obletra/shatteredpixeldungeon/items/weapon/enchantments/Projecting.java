/*
 * Holds an enchantment with no hit effect: proc hands the damage back untouched, so whatever it
 * does must come from code that checks for this class.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;

/**
 * A projecting enchantment: it works on the throw, not on the hit. A thrown weapon with it flies
 * past what is in the way to the chosen cell, up to 4 cells off (MissileWeapon.throwPos); a hit
 * is left as it is.
 */
public class Projecting extends Weapon.Enchantment {

	@Override
	public int proc( Weapon weapon, Char attacker, Char defender, int damage ) {
		// Returning the damage as given leaves the hit exactly as it would be without the
		// enchantment.
		return damage;
	}
}
