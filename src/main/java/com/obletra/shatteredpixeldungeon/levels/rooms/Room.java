/*
 * The connected map, keyed by the neighbour, holds one Door object shared by both rooms, so a door
 * changed through one room is changed for the other. Its insertion order decides what entrance()
 * returns. Size limits default to 5 to 9 cells each way, walls included, and subclasses narrow or
 * widen them.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms;

import com.obletra.shatteredpixeldungeon.levels.Level;
import com.watabou.utils.Point;
import com.watabou.utils.Random;
import com.watabou.utils.Rect;

import java.util.LinkedHashMap;

/**
 * A room of a level: its walls run along left, top, right and bottom (all four are cells of the
 * room), the inside is what lies between. Rooms that touch share a wall, and each connection is a
 * door on that shared wall, kept in connected under the other room.
 */
public abstract class Room extends Rect {

	public LinkedHashMap<Room, Door> connected = new LinkedHashMap<>();

	// the size the builder gives the room, walls included
	public int minWidth() {
		return 5;
	}

	public int maxWidth() {
		return 9;
	}

	public int minHeight() {
		return 5;
	}

	public int maxHeight() {
		return 9;
	}

	// walls included
	@Override
	public int width() {
		// Both edges count: left 2 and right 6 give a width of 5.
		return right - left + 1;
	}

	@Override
	public int height() {
		return bottom - top + 1;
	}

	// the first door of the room: the one the room was reached by
	public Door entrance() {
		// Throws NoSuchElementException when the room has no connections yet.
		return connected.values().iterator().next();
	}

	// a random cell at least m cells in from the walls' outer line (1: anywhere inside the walls)
	public Point random( int m ) {
		// With m = 2 in a room from left 0 to right 4, x ranges from 2 to 2, so only the middle
		// column is possible.
		return new Point( Random.IntRange( left + m, right - m ), Random.IntRange( top + m, bottom - m ) );
	}

	public Point random() {
		return random( 1 );
	}

	public abstract void paint( Level level );

	// joins two rooms that share a wall by one door, placed where both see it as inside their wall
	public void connect( Room other, Door door ) {
		// Connecting the same room again replaces the earlier door in both maps but keeps each
		// map's original order.
		connected.put( other, door );
		other.connected.put( this, door );
	}

	public static class Door extends Point {

		// in increasing order: a door set twice keeps the stronger kind
		public enum Type {
			EMPTY, TUNNEL, REGULAR
		}

		public Type type = Type.EMPTY;

		public Door( int x, int y ) {
			super( x, y );
		}

		public void set( Type type ) {
			// Compares by declaration order: TUNNEL then REGULAR ends as REGULAR, and REGULAR then
			// TUNNEL stays REGULAR.
			if (type.compareTo( this.type ) > 0) {
				this.type = type;
			}
		}
	}
}
