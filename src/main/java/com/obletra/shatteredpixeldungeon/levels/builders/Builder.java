/*
 * Gives concrete builders their geometry: setSize picks a size, fits tests a room against those
 * placed, sharedDoor finds a door cell on a common wall, and placeNextTo combines the three. Rooms
 * are inclusive rectangles, so left 0 to right 5 is six cells wide.
 */
package com.obletra.shatteredpixeldungeon.levels.builders;

import com.obletra.shatteredpixeldungeon.levels.rooms.Room;
import com.watabou.utils.Random;

import java.util.ArrayList;

/**
 * Lays a level's rooms out: gives each room its place and size so that no two overlap (rooms
 * that touch share a wall) and joins them by doors on their shared walls.
 */
public abstract class Builder {

	// the rooms placed and connected, or null if no layout was found this time
	public abstract ArrayList<Room> build( ArrayList<Room> rooms );

	// a size between the room's least and largest, walls included, with its top left corner at (x, y)
	protected static void setSize( Room r, int x, int y ) {
		// IntRange includes both ends; the max keeps the range from running backwards when a
		// largest size is below the least.
		int w = Random.IntRange( r.minWidth(), Math.max( r.minWidth(), r.maxWidth() ) );
		int h = Random.IntRange( r.minHeight(), Math.max( r.minHeight(), r.maxHeight() ) );
		r.set( x, y, x + w - 1, y + h - 1 );
	}

	// the room overlaps none of the placed ones by more than a shared wall
	protected static boolean fits( Room r, ArrayList<Room> placed ) {
		for (Room p : placed) {
			// Counted with both ends included: spans 0..5 and 5..9 overlap by 1, only a shared
			// wall, and fit; 0..5 and 4..9 overlap by 2 and do not.
			int overlapW = Math.min( r.right, p.right ) - Math.max( r.left, p.left ) + 1;
			int overlapH = Math.min( r.bottom, p.bottom ) - Math.max( r.top, p.top ) + 1;
			if (overlapW > 1 && overlapH > 1) {
				return false;
			}
		}
		return true;
	}

	// a door on the wall the two rooms share, off the corners of both; null if they share no such wall
	protected static Room.Door sharedDoor( Room a, Room b ) {
		if (a.right == b.left || a.left == b.right) {
			int x = a.right == b.left ? a.right : a.left;
			// Rooms sharing rows 2..8 of a wall get a door on a row from 3 to 7.
			int top = Math.max( a.top, b.top ) + 1, bottom = Math.min( a.bottom, b.bottom ) - 1;
			if (top <= bottom) {
				return new Room.Door( x, Random.IntRange( top, bottom ) );
			}
		}
		if (a.bottom == b.top || a.top == b.bottom) {
			int y = a.bottom == b.top ? a.bottom : a.top;
			int left = Math.max( a.left, b.left ) + 1, right = Math.min( a.right, b.right ) - 1;
			if (left <= right) {
				return new Room.Door( Random.IntRange( left, right ), y );
			}
		}
		return null;
	}

	/**
	 * Places next against one side of prev, the side that faces angle (degrees, 0 to the right,
	 * 90 down) tried first and the opposite one last, and joins the two by a door. False if no
	 * place was free.
	 */
	protected static boolean placeNextTo( Room prev, Room next, float angle, ArrayList<Room> placed ) {
		// The size is picked once, so all twenty tries, five per side, move the same rectangle.
		setSize( next, 0, 0 );
		int w = next.width(), h = next.height();

		// 100 degrees rounds to 1, down; -90 rounds to -1, which floorMod turns into 3, up.
		int first = Math.floorMod( Math.round( angle / 90f ), 4 );
		// For first = 1 the order is 1, 2, 0, 3.
		int[] sides = { first, (first + 1) % 4, (first + 3) % 4, (first + 2) % 4 };
		for (int side : sides) {
			for (int tries = 0; tries < 5; tries++) {
				int l, t;
				switch (side) {
					case 0: default:
						l = prev.right;
						// At least three rows stay shared with prev's wall: t = prev.bottom - 2
						// shares exactly its top three, leaving sharedDoor one cell between the
						// corners.
						t = Random.IntRange( prev.top - h + 3, prev.bottom - 2 );
						break;
					case 1:
						t = prev.bottom;
						l = Random.IntRange( prev.left - w + 3, prev.right - 2 );
						break;
					case 2:
						l = prev.left - w + 1;
						t = Random.IntRange( prev.top - h + 3, prev.bottom - 2 );
						break;
					case 3:
						t = prev.top - h + 1;
						l = Random.IntRange( prev.left - w + 3, prev.right - 2 );
						break;
				}
				next.set( l, t, l + w - 1, t + h - 1 );
				if (fits( next, placed )) {
					next.connect( prev, sharedDoor( prev, next ) );
					placed.add( next );
					return true;
				}
			}
		}
		return false;
	}
}
