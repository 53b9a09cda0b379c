/*
 * Places a heap's or a flying item's sprite at the top-left corner of its cell on the current
 * level. drop does nothing, and Glowing only holds a colour and a pulse period.
 */
package com.obletra.shatteredpixeldungeon.sprites;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.tiles.DungeonTilemap;
import com.watabou.noosa.MovieClip;
import com.watabou.utils.PointF;

/**
 * An item on the map (a heap's top item) or in flight. Nothing is drawn.
 */
public class ItemSprite extends MovieClip {

	public Heap heap;

	public void link( Heap heap ) {
		// Unlike CharSprite.link, heap.sprite is not set here; GameScene.addHeapSprite sets it.
		this.heap = heap;
		place( heap.pos );
	}

	public void place( int cell ) {
		// Without a level the sprite keeps its old position; width and height are never set,
		// unlike CharSprite.place.
		if (Dungeon.level == null) return;
		PointF p = DungeonTilemap.tileToWorld( cell );
		x = p.x;
		y = p.y;
	}

	// the item falls onto its cell (from another cell): it lies there at once
	public void drop() {
	}

	public void drop( int from ) {
	}

	// a glow around an item: its colour and the period of its pulse, in seconds
	public static class Glowing {

		public int color;
		public float period;

		public Glowing( int color, float period ) {
			this.color = color;
			this.period = period;
		}
	}
}
