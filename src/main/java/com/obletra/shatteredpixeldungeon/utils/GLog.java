/*
 * Keeps the game log as one static list shared by all callers. Each writer formats its text and
 * appends it, and drain hands over the list built so far and starts an empty one, so each line is
 * returned only once.
 */
package com.obletra.shatteredpixeldungeon.utils;

import com.obletra.shatteredpixeldungeon.messages.Messages;

import java.util.ArrayList;

/**
 * The game log: i (information), p (positive), n (negative), w (warning), h (highlight) append a
 * line; drain() hands the lines written since the last call to whoever prints them.
 */
public class GLog {

	private static ArrayList<String> lines = new ArrayList<>();

	public static void i( String text, Object... args ) {
		// Text without arguments is stored as given and never goes through Messages.format.
		if (args.length > 0) {
			text = Messages.format( text, args );
		}
		lines.add( text );
	}

	public static void p( String text, Object... args ) {
		i( text, args );
	}

	public static void n( String text, Object... args ) {
		i( text, args );
	}

	public static void w( String text, Object... args ) {
		i( text, args );
	}

	public static void h( String text, Object... args ) {
		i( text, args );
	}

	public static ArrayList<String> drain() {
		ArrayList<String> result = lines;
		lines = new ArrayList<>();
		return result;
	}
}
