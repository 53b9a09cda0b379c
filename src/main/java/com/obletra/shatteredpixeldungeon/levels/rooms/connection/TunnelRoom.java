/*
 * Every cell starts as wall, then each door gets a floor path. The path goes one step in from the
 * door, then along that row to the center's column, then straight to the center. Marking doors
 * TUNNEL lets a neighbour's REGULAR win, since Door.set keeps the stronger type.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.connection;

import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.levels.painters.Painter;
import com.obletra.shatteredpixeldungeon.levels.rooms.Room;
import com.watabou.utils.Point;

/**
 * A short passage the builder puts between two rooms: inside its walls only a corridor of floor
 * runs from each of its doors to its center; its doors are open gaps.
 */
public class TunnelRoom extends Room {

	@Override
	public int minWidth() {
		return 3;
	}

	@Override
	public int maxWidth() {
		return 5;
	}

	@Override
	public int minHeight() {
		return 3;
	}

	@Override
	public int maxHeight() {
		return 5;
	}

	@Override
	public void paint( Level level ) {
		Painter.fill( level, this, Terrain.WALL );
		Point c = center();
		for (Door door : connected.values()) {
			door.set( Door.Type.TUNNEL );
			// Example, if the center is (2, 2): a door at (0, 3) starts the path at (1, 3), turns
			// at (2, 3) and ends at (2, 2).
			Point start = Painter.drawInside( level, this, door, 1, Terrain.EMPTY );
			Point turn = new Point( c.x, start.y );
			Painter.drawLine( level, start, turn, Terrain.EMPTY );
			Painter.drawLine( level, turn, c, Terrain.EMPTY );
		}
	}
}
