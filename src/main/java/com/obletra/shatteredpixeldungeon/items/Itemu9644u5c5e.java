/*
 * Adds the AC_BOMB action to every item built on this class: actions() lists it, and execute()
 * throws the item once the inherited handling of the action has run.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;

import java.util.ArrayList;

/**
 * The fork's item base (附属): adds the "💣" action, the fork's own throw, which a frozen or
 * shattered item cannot do. Items that must not be thrown remove it from their actions.
 */
public class Itemu9644u5c5e extends Item {

	public static final String AC_BOMB = "\ud83d\udca3";

	public Itemu9644u5c5e() {
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_BOMB );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {
		super.execute( hero, action );

		// Inherited handling runs for every action first; the throw happens only when neither
		// freeze nor shatter is set.
		if (!freeze && !shatter && action.equals( AC_BOMB )) {
			doThrow( hero );
		}
	}
}
