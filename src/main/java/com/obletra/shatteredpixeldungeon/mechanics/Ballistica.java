/*
 * Computes the cells a straight shot crosses from a source toward a target and beyond. build walks
 * the line one cell at a time from the source, which is always path's first entry. The walk stops
 * at the map edge, the range, a solid cell or a character, as the flags ask. collide records the
 * stop; when the walk leaves the map, the constructor takes path's last cell instead.
 */
package com.obletra.shatteredpixeldungeon.mechanics;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.levels.Level;

import java.util.ArrayList;
import java.util.List;

/**
 * A straight line from one cell through another, on to the edge of the level: the path a bolt,
 * a thrown item or a blink follows. The flags say what stops it: the target cell, a character, a
 * solid cell (it stops on the last open cell before it). path[dist] is collisionPos, where it
 * stops; with nothing in the way that is the last cell of the line. A third argument beyond the
 * flags (10, 50, 100 from the throwing items) is a range: the path stops as a projectile does,
 * and at that many cells at the most.
 */
public class Ballistica {

	public static final int STOP_TARGET = 1;
	public static final int STOP_CHARS = 2;
	public static final int STOP_SOLID = 4;

	public static final int PROJECTILE = STOP_TARGET | STOP_CHARS | STOP_SOLID;
	public static final int MAGIC_BOLT = STOP_CHARS | STOP_SOLID;
	public static final int WONT_STOP = 0;

	public ArrayList<Integer> path = new ArrayList<>();
	public Integer sourcePos;
	public Integer collisionPos = null;
	public Integer dist = 0;

	public Ballistica( int from, int to, int params ) {
		sourcePos = from;
		int range = Integer.MAX_VALUE;
		// Any params above PROJECTILE (7) is a range: 10 becomes range 10 with all three stop
		// flags.
		if (params > PROJECTILE) {
			range = params;
			params = PROJECTILE;
		}
		build( from, to, range,
				(params & STOP_TARGET) != 0,
				(params & STOP_CHARS) != 0,
				(params & STOP_SOLID) != 0 );
		if (collisionPos == null) {
			dist = path.size() - 1;
			collisionPos = path.get( dist );
		}
	}

	private void build( int from, int to, int range, boolean stopTarget, boolean stopChars, boolean stopSolid ) {
		Level level = Dungeon.level;
		int w = level.width();
		int h = level.height();

		int x0 = from % w, y0 = from / w;
		int dx = to % w - x0, dy = to / w - y0;

		path.add( from );
		if (dx == 0 && dy == 0) {
			return;
		}

		// steps along the longer axis, the shorter one following by an error term
		int steps = Math.max( Math.abs( dx ), Math.abs( dy ) );
		int sx = Integer.signum( dx ), sy = Integer.signum( dy );
		boolean alongX = Math.abs( dx ) >= Math.abs( dy );
		int major = alongX ? Math.abs( dx ) : Math.abs( dy );
		int minor = alongX ? Math.abs( dy ) : Math.abs( dx );

		int x = x0, y = y0;
		// Starting err at half of major rounds the minor axis to the nearest cell. From (0, 0) to
		// (4, 2): major 4, minor 2, err 2, which gives (1, 1), (2, 1), (3, 2), (4, 2) and reaches
		// the target at i = 4 = steps.
		int err = major / 2;
		for (int i = 1; ; i++) {
			if (alongX) {
				x += sx;
			} else {
				y += sy;
			}
			err += minor;
			if (err >= major) {
				err -= major;
				if (alongX) {
					y += sy;
				} else {
					x += sx;
				}
			}

			if (x < 0 || y < 0 || x >= w || y >= h) {
				return;
			}
			// i counts cells past the source, so a range of 10 keeps at most 10 of them and stops
			// on the last one kept.
			if (i > range) {
				collide( path.size() - 1 );
				return;
			}

			int cell = x + y * w;

			// A solid cell is never added; the stop is the open cell before it, which is the
			// source itself when the first step is solid.
			if (stopSolid && level.solid[cell]) {
				collide( path.size() - 1 );
				return;
			}

			path.add( cell );

			// A character's cell is added before the check and becomes the stop; the source cell
			// is never checked for a character, since i starts at 1.
			if ((stopChars && Actor.findChar( cell ) != null) || (stopTarget && i == steps)) {
				collide( path.size() - 1 );
				return;
			}
		}
	}

	private void collide( int index ) {
		dist = index;
		collisionPos = path.get( index );
	}

	// the cells of the path from index start to index end, both included
	public List<Integer> subPath( int start, int end ) {
		// Only end is clamped to the path; start must already lie within it, and the result is a
		// new list, so changing it leaves path alone.
		end = Math.min( end, path.size() - 1 );
		return new ArrayList<>( path.subList( start, end + 1 ) );
	}
}
