/*
 * Lays rooms onto a level in a fixed order: shift, size, paint each room, cut doors, decorate.
 * Each step relies on the one before it. Rooms paint at their shifted coordinates. Door cells are
 * cut only after room walls have covered them and after the rooms have set each door's type.
 * decorate sees the finished map. The static helpers write straight into level.map with no bounds
 * checks, and paint always returns true.
 */
package com.obletra.shatteredpixeldungeon.levels.painters;

import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.levels.rooms.Room;
import com.watabou.utils.Point;
import com.watabou.utils.Random;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Turns the builder's rooms into the level's map: the level gets the size of the rooms' extent
 * with one cell of wall around it, each room paints itself, then the doors are cut. The static
 * helpers are what the rooms paint with.
 */
public class Painter {

	public static void set( Level level, int cell, int value ) {
		level.map[cell] = value;
	}

	/**
	 * The index is row-major: with width 20, (3, 2) is cell 3 + 2 * 20 = 43. An x past the width
	 * lands on the next row instead of failing, so callers keep x within 0 to width - 1.
	 */
	public static void set( Level level, int x, int y, int value ) {
		set( level, x + y * level.width(), value );
	}

	public static void set( Level level, Point p, int value ) {
		set( level, p.x, p.y, value );
	}

	/**
	 * Covers columns x to x + w - 1 and rows y to y + h - 1; a w or h of 0 or less paints nothing.
	 */
	public static void fill( Level level, int x, int y, int w, int h, int value ) {
		for (int j = y; j < y + h; j++) {
			for (int i = x; i < x + w; i++) {
				set( level, i, j, value );
			}
		}
	}

	// the whole room, walls included
	public static void fill( Level level, Room room, int value ) {
		fill( level, room.left, room.top, room.width(), room.height(), value );
	}

	// the room less m cells on every side (1: the inside of the walls)
	public static void fill( Level level, Room room, int m, int value ) {
		fill( level, room.left + m, room.top + m, room.width() - m * 2, room.height() - m * 2, value );
	}

	// n cells in a straight line from a door into the room; gives the last of them
	public static Point drawInside( Level level, Room room, Point from, int n, int value ) {
		// The step points away from the wall the door is on. A door that is on neither the left,
		// right nor top wall is treated as being on the bottom wall. With n = 0 nothing is
		// painted.
		int dx = 0, dy = 0;
		if (from.x == room.left) {
			dx = 1;
		} else if (from.x == room.right) {
			dx = -1;
		} else if (from.y == room.top) {
			dy = 1;
		} else {
			dy = -1;
		}
		Point p = new Point( from );
		for (int i = 0; i < n; i++) {
			p.offset( dx, dy );
			set( level, p, value );
		}
		return p;
	}

	// from one cell to the other in straight or diagonal steps, both ends included
	public static void drawLine( Level level, Point from, Point to, int value ) {
		int x = from.x, y = from.y;
		set( level, x, y, value );
		// Both coordinates step toward the target until one of them matches, then only the other
		// moves: from (2, 5) to (6, 3) this paints (3, 4), (4, 3), (5, 3), (6, 3).
		while (x != to.x || y != to.y) {
			x += Integer.signum( to.x - x );
			y += Integer.signum( to.y - y );
			set( level, x, y, value );
		}
	}

	public boolean paint( Level level, ArrayList<Room> rooms ) {
		int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
		int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
		for (Room r : rooms) {
			minX = Math.min( minX, r.left );
			minY = Math.min( minY, r.top );
			maxX = Math.max( maxX, r.right );
			maxY = Math.max( maxY, r.bottom );
		}

		// the rooms and their doors move so the extent starts at (1, 1); a door shared by two
		// rooms moves once
		int dx = 1 - minX, dy = 1 - minY;
		// Connected rooms hold the same Door object in both maps, so each door must move only the
		// first time it is seen. The set compares by identity, so two separate doors at equal
		// coordinates each still move.
		Set<Room.Door> moved = Collections.newSetFromMap( new IdentityHashMap<>() );
		for (Room r : rooms) {
			r.set( r.left + dx, r.top + dy, r.right + dx, r.bottom + dy );
			for (Room.Door door : r.connected.values()) {
				if (moved.add( door )) {
					door.offset( dx, dy );
				}
			}
		}

		// Example: rooms spanning x from -4 to 10 shift to 1 to 15, and a width of 10 - (-4) + 3 =
		// 17 gives columns 0 to 16, with one border column on each side.
		level.setSize( maxX - minX + 3, maxY - minY + 3 );

		for (Room r : rooms) {
			r.paint( level );
		}

		// This must follow the room painting: room wall fills cover the door cells, and painting
		// is what sets each door's type.
		paintDoors( level, rooms );

		decorate( level, rooms );

		return true;
	}

	/**
	 * REGULAR doors become DOOR and every other type becomes EMPTY floor; a door shared by two
	 * rooms is visited once from each room and gets the same value both times.
	 */
	protected void paintDoors( Level level, ArrayList<Room> rooms ) {
		for (Room r : rooms) {
			for (Room.Door door : r.connected.values()) {
				set( level, door, door.type == Room.Door.Type.REGULAR ? Terrain.DOOR : Terrain.EMPTY );
			}
		}
	}

	// what a painter adds over the painted rooms
	protected void decorate( Level level, ArrayList<Room> rooms ) {
	}

	/**
	 * A patchy area of the map: each cell is in with the chance fill, then smoothness times each
	 * cell takes the side most of the cells around it (itself included) are on.
	 */
	protected static boolean[] patch( int w, int h, float fill, int smoothness ) {
		boolean[] cur = new boolean[w * h];
		for (int i = 0; i < cur.length; i++) {
			cur[i] = Random.Float() < fill;
		}
		for (int s = 0; s < smoothness; s++) {
			// A fresh array for each pass means every cell is judged only on the previous pass;
			// updating in place would let cells changed earlier in the pass sway their neighbours.
			boolean[] next = new boolean[w * h];
			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					int in = 0, all = 0;
					for (int j = Math.max( 0, y - 1 ); j <= Math.min( h - 1, y + 1 ); j++) {
						for (int i = Math.max( 0, x - 1 ); i <= Math.min( w - 1, x + 1 ); i++) {
							all++;
							if (cur[i + j * w]) in++;
						}
					}
					// This is a strict majority of the window clipped to the grid: an inner cell
					// needs 5 of 9, an edge cell 4 of 6, and a corner 3 of 4; a tie goes out.
					next[x + y * w] = in * 2 > all;
				}
			}
			cur = next;
		}
		return cur;
	}
}
