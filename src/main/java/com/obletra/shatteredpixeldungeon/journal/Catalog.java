/*
 * Keeps a static, ordered set of item classes: reset clears it, setSeen fills it, and the bundle
 * methods save and load it as one class array.
 */
package com.obletra.shatteredpixeldungeon.journal;

import com.watabou.utils.Bundle;

import java.util.Collections;
import java.util.LinkedHashSet;

// The kinds of item the player has seen identified.
public class Catalog {

	/**
	 * LinkedHashSet ignores repeated classes and keeps first-seen order.
	 */
	public static LinkedHashSet<Class<?>> seen = new LinkedHashSet<>();

	public static void reset() {
		seen.clear();
	}

	public static void setSeen( Class<?> itemClass ) {
		seen.add( itemClass );
	}


	private static final String SEEN = "catalog";

	public static void storeInBundle( Bundle bundle ) {
		bundle.put( SEEN, seen.toArray( new Class<?>[0] ) );
	}

	public static void restoreFromBundle( Bundle bundle ) {
		// Cleared first so a load never mixes with earlier contents; a missing array leaves the
		// set empty.
		seen.clear();
		Class<?>[] classes = bundle.getClassArray( SEEN );
		if (classes != null) Collections.addAll( seen, classes );
	}
}
