/*
 * Negates a boolean map element by element, into a given array or a new one.
 */
package com.obletra.shatteredpixeldungeon.utils;

/**
 * Operations over whole boolean maps.
 */
public class BArray {

	// the negation of a, written into result (a new array when result is null)
	public static boolean[] not( boolean[] a, boolean[] result ) {
		// A given result must be at least as long as a; passing a itself negates in place, as each
		// element is read before it is written.
		if (result == null) {
			result = new boolean[a.length];
		}
		for (int i = 0; i < a.length; i++) {
			result[i] = !a[i];
		}
		return result;
	}
}
