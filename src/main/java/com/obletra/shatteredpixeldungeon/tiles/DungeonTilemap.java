/*
 * Converts a cell index to world pixels by splitting it into a column and a row using the current
 * level's width.
 */
package com.obletra.shatteredpixeldungeon.tiles;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.watabou.utils.PointF;

/**
 * Where the cells of the current level lie in the world: one tile of SIZE pixels per cell.
 */
public class DungeonTilemap {

	public static final int SIZE = 16;

	// the top left corner of the cell
	public static PointF tileToWorld( int pos ) {
		// Dungeon.level must be set. Cell 35 on a width-32 level is column 3, row 1, giving (48,
		// 16); tileCenterToWorld gives (56, 24).
		int w = Dungeon.level.width();
		return new PointF( (pos % w) * SIZE, (pos / w) * SIZE );
	}

	public static PointF tileCenterToWorld( int pos ) {
		int w = Dungeon.level.width();
		return new PointF( (pos % w + 0.5f) * SIZE, (pos / w + 0.5f) * SIZE );
	}
}
