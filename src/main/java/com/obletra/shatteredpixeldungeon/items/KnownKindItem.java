/*
 * Tracks identification per runtime class in one static set shared by all instances. Identifying
 * one item identifies every item of its exact class, while a subclass counts as a kind of its own.
 * The set outlives any single item and moves between games only through the static store and
 * restore calls.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.watabou.utils.Bundle;

import java.util.HashSet;

/**
 * An item of a kind that the hero learns for the whole run (a potion, a scroll, a pot): the kind
 * is known once setKnown() has been called on one of its kind, and the item is identified when
 * its kind is known.
 */
public abstract class KnownKindItem extends Itemu9644u5c5e {

	// the kinds the hero has learned this run
	private static final HashSet<Class<? extends KnownKindItem>> known = new HashSet<>();

	public boolean isKnown() {
		return known.contains( getClass() );
	}

	public void setKnown() {
		known.add( getClass() );
	}

	// a new run starts with no kind known
	public static void clearKnown() {
		known.clear();
	}

	private static final String KNOWN = "known";

	// the kinds learned, saved with the game and restored by continue
	public static void storeKnown( Bundle bundle ) {
		bundle.put( KNOWN, known.toArray( new Class<?>[0] ) );
	}

	public static void restoreKnown( Bundle bundle ) {
		// The set is cleared before reading, so a bundle without the key leaves no kind known
		// rather than keeping the previous run's kinds.
		known.clear();
		Class<?>[] classes = bundle.getClassArray( KNOWN );
		if (classes != null) for (Class<?> c : classes) known.add( c.asSubclass( KnownKindItem.class ) );
	}

	@Override
	public boolean isIdentified() {
		return isKnown();
	}

	@Override
	public Item identify() {
		setKnown();
		return super.identify();
	}
}
