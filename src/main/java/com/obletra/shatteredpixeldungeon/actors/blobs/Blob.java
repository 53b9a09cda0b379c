/*
 * Blob keeps a per-cell amount for a whole level in two arrays and advances it by one TICK on each
 * act. evolve reads cur and writes off, and act then swaps the arrays so that the new state
 * becomes cur. Subclasses override evolve to work on the cells or characters holding the blob
 * first, then call super.evolve to spread it. seed and evolve keep volume and area in step. area
 * is not saved, so after a restore act rebuilds it with setupArea.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.effects.BlobEmitter;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.watabou.utils.Bundle;
import com.watabou.utils.Rect;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Something spread over the cells of a level (gas, fire, water...): cur[cell] is how much of it
 * each cell holds, volume the total. Each turn evolve() spreads it into off[] (each open cell
 * takes the average of itself and its open neighbours, less one), then cur and off swap. area
 * bounds the cells that hold some (right and bottom excluded).
 */
public class Blob extends Actor {

	{
		// BLOB_PRIO sets where blobs fall in the turn order among actors.
		actPriority = BLOB_PRIO;
	}

	/**
	 * The sum of cur: seed adds to it, evolve rebuilds it and restoreFromBundle recounts it.
	 */
	public int volume = 0;

	public int[] cur;
	/**
	 * A scratch buffer the same length as cur, swapped with it on every act.
	 */
	protected int[] off;

	public BlobEmitter emitter;

	public Rect area = new Rect();

	@Override
	public boolean act() {

		// Time is spent even when the blob is empty, so it keeps taking turns.
		spend( TICK );

		if (volume > 0) {

			if (area.isEmpty()) {
				setupArea();
			}

			// Reset here because evolve adds every new cell value back into it.
			volume = 0;

			evolve();
			// After the swap, cur holds the spread values and off holds the old ones, which the
			// next evolve overwrites.
			int[] tmp = off;
			off = cur;
			cur = tmp;

		} else {
			// Nothing is left, so the bounds collapse and include starts fresh on the next seed.
			area.set( 0, 0, 0, 0 );
		}

		return true;
	}

	// the bounds of the cells holding some
	public void setupArea() {
		int w = Dungeon.level.width();
		area.set( 0, 0, 0, 0 );
		// A full scan of the level; cell % w and cell / w give x and y.
		for (int cell = 0; cell < cur.length; cell++) {
			if (cur[cell] > 0) {
				include( cell % w, cell / w );
			}
		}
	}

	private void include( int x, int y ) {
		if (area.isEmpty()) {
			// The first cell gives a 1x1 rect, with right and bottom exclusive.
			area.set( x, y, x + 1, y + 1 );
		} else {
			area.set( Math.min( area.left, x ), Math.min( area.top, y ),
					Math.max( area.right, x + 1 ), Math.max( area.bottom, y + 1 ) );
		}
	}

	// the characters standing in the blob, but those immune to it
	protected ArrayList<Char> charsIn() {
		ArrayList<Char> chars = new ArrayList<>();
		int w = Dungeon.level.width();
		// Only cells inside area are checked, so area must cover every cell with cur > 0.
		for (int x = area.left; x < area.right; x++) {
			for (int y = area.top; y < area.bottom; y++) {
				int cell = x + y * w;
				Char ch = cur[cell] > 0 ? Actor.findChar( cell ) : null;
				// Tested against the blob's runtime class, so immunity to a parent such as Fire
				// also covers Inferno.
				if (ch != null && !ch.isImmune( getClass() )) {
					chars.add( ch );
				}
			}
		}
		return chars;
	}

	/**
	 * Spreads cur into off over the area and one cell around it; solid cells hold none. Sets volume
	 * and the new area.
	 */
	protected void evolve() {

		Level level = Dungeon.level;
		boolean[] blocking = level.solid;
		int w = level.width();
		int h = level.height();

		// Cells outside the scanned window stay at 0.
		Arrays.fill( off, 0 );

		// The window is area grown by one cell on each side (area.right and area.bottom are
		// already one past), clipped to the map.
		int left = Math.max( 0, area.left - 1 );
		int right = Math.min( w - 1, area.right );
		int top = Math.max( 0, area.top - 1 );
		int bottom = Math.min( h - 1, area.bottom );

		// Rebuilt by include as cells come out positive.
		area.set( 0, 0, 0, 0 );

		for (int y = top; y <= bottom; y++) {
			for (int x = left; x <= right; x++) {
				int cell = x + y * w;
				// Solid cells are neither read as neighbours nor written, so they stay at 0.
				if (blocking[cell]) {
					continue;
				}

				int sum = cur[cell];
				int count = 1;

				if (x > 0 && !blocking[cell - 1]) {
					sum += cur[cell - 1];
					count++;
				}
				if (x < w - 1 && !blocking[cell + 1]) {
					sum += cur[cell + 1];
					count++;
				}
				if (y > 0 && !blocking[cell - w]) {
					sum += cur[cell - w];
					count++;
				}
				if (y < h - 1 && !blocking[cell + w]) {
					sum += cur[cell + w];
					count++;
				}

				// The mean of the open cells less one, rounded down. A lone 10 with four open
				// neighbours gives 10 / 5 - 1 = 1 there and in each neighbour, so the total falls
				// from 10 to 5. A sum below the count gives 0.
				int value = sum >= count ? sum / count - 1 : 0;
				off[cell] = value;

				if (value > 0) {
					volume += value;
					include( x, y );
				}
			}
		}
	}

	public void seed( Level level, int cell, int amount ) {
		// The arrays are made on the first seed, sized to the level passed in.
		if (cur == null) {
			cur = new int[level.length()];
			off = new int[level.length()];
		}
		cur[cell] += amount;
		volume += amount;
		// A zero or negative amount leaves the area unchanged.
		if (amount > 0) {
			int w = level.width();
			include( cell % w, cell / w );
		}
	}

	// empties the cell (the caller keeps volume right)
	public void clear( int cell ) {
		if (cur != null) {
			cur[cell] = 0;
			off[cell] = 0;
		}
	}

	public void use( BlobEmitter emitter ) {
		this.emitter = emitter;
	}

	public String tileDesc() {
		return null;
	}

	// puts amount of the blob of that class on the cell of the current level
	public static <T extends Blob> T seed( int cell, int amount, Class<T> type ) {
		return seed( cell, amount, type, Dungeon.level );
	}

	@SuppressWarnings("unchecked")
	public static <T extends Blob> T seed( int cell, int amount, Class<T> type, Level level ) {
		// One blob per class per level; later seeds add to the existing one.
		T gas = (T)level.blobs.get( type );
		if (gas == null) {
			try {
				// This needs a no-argument constructor of any access; any reflection failure
				// becomes a RuntimeException.
				java.lang.reflect.Constructor<T> c = type.getDeclaredConstructor();
				c.setAccessible( true );
				gas = c.newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException( e );
			}
			level.blobs.put( type, gas );
		}
		gas.seed( level, cell, amount );
		return gas;
	}

	private static final String CUR = "cur";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		// An empty blob saves no cells, and restore then leaves cur as it was.
		if (volume > 0) {
			bundle.put( CUR, cur );
		}
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		int[] data = bundle.getIntArray( CUR );
		if (data != null) {
			cur = data;
			off = new int[cur.length];
			volume = 0;
			// Volume is recounted from the saved cells; area is left for act to rebuild.
			for (int v : cur) {
				volume += v;
			}
		}
	}
}
