/*
 * Static helpers that build a fresh Emitter on each call and place it at a cell's world position.
 * get uses the tile origin from tileToWorld, and center uses tileCenterToWorld.
 */
package com.obletra.shatteredpixeldungeon.effects;

import com.obletra.shatteredpixeldungeon.tiles.DungeonTilemap;
import com.watabou.noosa.particles.Emitter;
import com.watabou.utils.PointF;

/**
 * An emitter of particles on a cell of the level. Nothing is drawn.
 */
public class CellEmitter {

	// over the whole cell
	public static Emitter get( int cell ) {
		PointF p = DungeonTilemap.tileToWorld( cell );
		// A new Emitter on each call, returned without being added to any group.
		Emitter emitter = new Emitter();
		emitter.pos( p.x, p.y );
		return emitter;
	}

	// from the centre of the cell
	public static Emitter center( int cell ) {
		PointF p = DungeonTilemap.tileCenterToWorld( cell );
		Emitter emitter = new Emitter();
		emitter.pos( p.x, p.y );
		return emitter;
	}
}
