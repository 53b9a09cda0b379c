/*
 * Holds the journal as one static list of Records, each either a landmark at a depth or a key
 * class at a depth with a count. The add and remove overloads look lines up through find and keep
 * at most one line per landmark or key kind and depth. Storing turns each line into text of name,
 * depth and quantity, and restoring parses that text back.
 */
package com.obletra.shatteredpixeldungeon.journal;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.keys.Key;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/**
 * The journal: the landmarks the hero has found, by depth, and the keys picked up (how many of
 * each kind for each depth).
 */
public class Notes {

	public enum Landmark {
		WELL_OF_AWARENESS
	}

	// one line of the journal: a landmark, or a kind of key with its count
	public static class Record {
		public Landmark landmark;
		public Class<? extends Key> key;
		public int depth;
		public int quantity;

		public boolean isKey() {
			return key != null;
		}
	}

	public static ArrayList<Record> records = new ArrayList<>();

	public static void reset() {
		records.clear();
	}

	private static Record find( Landmark landmark, Class<? extends Key> key, int depth ) {
		for (Record r : records) {
			// Matches by reference: landmark lookups pass key null and key lookups pass landmark
			// null, so the two kinds never match each other.
			if (r.landmark == landmark && r.key == key && r.depth == depth) return r;
		}
		return null;
	}

	// A landmark of the current depth; each is noted once.
	public static boolean add( Landmark landmark ) {
		if (find( landmark, null, Dungeon.depth ) != null) return false;
		Record r = new Record();
		r.landmark = landmark;
		r.depth = Dungeon.depth;
		records.add( r );
		return true;
	}

	public static boolean remove( Landmark landmark ) {
		// If nothing matches, find returns null and remove(null) finds no such element in the
		// list, so the result is false.
		return records.remove( find( landmark, null, Dungeon.depth ) );
	}

	// A picked-up key: its kind for its depth counts up by the key's quantity.
	public static boolean add( Key key ) {
		Record r = find( null, key.getClass(), key.depth );
		if (r == null) {
			r = new Record();
			r.key = key.getClass();
			r.depth = key.depth;
			records.add( r );
		}
		r.quantity += key.quantity();
		// Always true; a second key of the same kind and depth only raises the count.
		return true;
	}

	// A used key: its count goes down, and the line goes at zero.
	public static boolean remove( Key key ) {
		Record r = find( null, key.getClass(), key.depth );
		if (r == null) return false;
		r.quantity -= key.quantity();
		// Removing 2 from a count of 1 goes below zero and also drops the line.
		if (r.quantity <= 0) records.remove( r );
		return true;
	}


	private static final String RECORDS = "journal";

	public static void storeInBundle( Bundle bundle ) {
		String[] lines = new String[records.size()];
		for (int i = 0; i < lines.length; i++) {
			Record r = records.get( i );
			// Landmark lines store quantity 0, for example "WELL_OF_AWARENESS 3 0".
			lines[i] = (r.isKey() ? r.key.getName() : r.landmark.name()) + " " + r.depth + " " + r.quantity;
		}
		bundle.put( RECORDS, lines );
	}

	@SuppressWarnings("unchecked")
	public static void restoreFromBundle( Bundle bundle ) {
		records.clear();
		String[] lines = bundle.getStringArray( RECORDS );
		if (lines == null) return;
		for (String line : lines) {
			String[] f = line.split( " " );
			Record r = new Record();
			try {
				// A name that is not a landmark is tried as a class name; an unknown class drops
				// only that line.
				r.landmark = Landmark.valueOf( f[0] );
			} catch (IllegalArgumentException e) {
				try {
					r.key = (Class<? extends Key>)Class.forName( f[0] );
				} catch (ClassNotFoundException e2) {
					continue;
				}
			}
			r.depth = Integer.parseInt( f[1] );
			r.quantity = Integer.parseInt( f[2] );
			records.add( r );
		}
	}
}
