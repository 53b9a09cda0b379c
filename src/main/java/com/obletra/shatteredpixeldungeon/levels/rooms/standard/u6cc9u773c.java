/*
 * Paints a bare floor, overwrites the 3 by 3 block around center() with WATER, and only then
 * places the NPC, so it stands on the middle water cell.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.standard;

import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.泉眼;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.levels.painters.Painter;
import com.watabou.utils.Point;

/**
 * The spring room (泉眼): the spring NPC at the center, water on the cells around it.
 */
public class u6cc9u773c extends StandardRoom {

	// big enough for a ring of water with floor outside it
	@Override
	public int minWidth() {
		return 7;
	}

	@Override
	public int minHeight() {
		return 7;
	}

	@Override
	public void paint( Level level ) {
		paintFloor( level, Terrain.EMPTY );
		Point c = center();
		// Example for a 7-wide room from left 0 whose center column is 3: water covers columns 2
		// to 4, leaving floor in columns 1 and 5.
		for (int y = c.y - 1; y <= c.y + 1; y++) {
			for (int x = c.x - 1; x <= c.x + 1; x++) {
				Painter.set( level, x, y, Terrain.WATER );
			}
		}
		placeMob( level, new 泉眼() );
	}
}
