package com.obletra.shatteredpixeldungeon.effects;

/**
 * A splash of colour on a cell. Nothing is drawn.
 */
public class Splash {

	/**
	 * Takes a cell, a colour and a count and does nothing with them.
	 */
	public static void at( int cell, final int color, int n ) {
	}
}
