/*
 * evolve replaces Blob's spreading: it copies cur into off unchanged, so after act swaps the
 * arrays the water is still where it was. When the hero stands on the well, or failing that a
 * non-empty heap lies on it, the subclass's affectHero or affectItem runs on the hero or on the
 * heap's top item. A success empties the well.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.journal.Notes;

import java.util.Arrays;

/**
 * The water of a well: it stays in its cell (pos) and does not spread. The hero standing in the
 * well drinks it (affectHero), an item lying in it is dipped (affectItem); once it has worked the
 * well is dry.
 */
public abstract class WellWater extends Blob {

	// the well's cell
	public int pos = -1;

	@Override
	protected void evolve() {
		// Copying cell by cell keeps the water still; pos ends at the last cell that holds any.
		Arrays.fill( off, 0 );
		volume = 0;
		for (int cell = 0; cell < cur.length; cell++) {
			if (cur[cell] > 0) {
				pos = cell;
				off[cell] = cur[cell];
				volume += off[cell];
			}
		}

		if (volume > 0 && pos >= 0) {
			boolean used = false;
			Hero hero = Dungeon.hero;
			// The hero takes precedence; an item on the well is tried only when he is not standing
			// there.
			if (hero != null && hero.pos == pos) {
				used = affectHero( hero );
			} else {
				Heap heap = Dungeon.level.heaps.get( pos );
				if (heap != null && !heap.isEmpty()) {
					used = affectItem( heap.peek() ) != null;
				}
			}
			if (used) {
				// Emptying off leaves cur empty after the swap, so the next act collapses area.
				off[pos] = 0;
				volume = 0;
			}
		}
	}

	// true if the water worked on the hero
	public abstract boolean affectHero( Hero hero );

	// the item changed by the water, or null if nothing happened
	public abstract Item affectItem( Item item );

	public abstract Notes.Landmark record();
}
