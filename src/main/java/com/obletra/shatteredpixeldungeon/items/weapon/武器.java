/*
 * An abstract Weapon layer that changes the action list: it drops the unequip entry super gave and
 * adds the amalgamation action at the end.
 */
package com.obletra.shatteredpixeldungeon.items.weapon;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;

import java.util.ArrayList;

/**
 * The fork's weapon layer under MeleeWeapon: it offers "amalgamation" (trading levels for
 * crazydiamond, done in MeleeWeapon) and leaves the unequip entry to MeleeWeapon, which adds it
 * itself.
 */
public abstract class 武器 extends Weapon {

	public static final String AC_AMALGAMATION = "amalgamation";

	public int BUG;

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		// remove leaves the list as it is when super did not list unequip.
		actions.remove( AC_UNEQUIP );
		actions.add( AC_AMALGAMATION );
		return actions;
	}
}
