package com.obletra.shatteredpixeldungeon.journal;

import com.watabou.utils.Bundle;

import java.util.LinkedHashSet;

// The kinds of item the player has seen identified.
public class Catalog {

	public static LinkedHashSet<Class<?>> seen = new LinkedHashSet<>();

	public static void reset() {
		seen.clear();
	}

	public static void setSeen( Class<?> itemClass ) {
		seen.add( itemClass );
	}


	private static final String SEEN = "catalog";

	public static void storeInBundle( Bundle bundle ) {
		String[] names = new String[seen.size()];
		int i = 0;
		for (Class<?> c : seen) names[i++] = c.getName();
		bundle.put( SEEN, names );
	}

	public static void restoreFromBundle( Bundle bundle ) {
		seen.clear();
		String[] names = bundle.getStringArray( SEEN );
		if (names == null) return;
		for (String n : names) {
			try {
				seen.add( Class.forName( n ) );
			} catch (ClassNotFoundException e) {
				// a class no longer in the game
			}
		}
	}
}
