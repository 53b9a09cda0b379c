/*
 * Follows the entrance room's steps but stores level.exit and writes EXIT; paintFloor runs first
 * so the floor fill cannot cover the stairs.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.standard;

import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.levels.painters.Painter;

// the room with the stairs down, at least two cells in from the walls
public class ExitRoom extends StandardRoom {

	@Override
	public void paint( Level level ) {
		paintFloor( level, Terrain.EMPTY );
		level.exit = level.pointToCell( random( 2 ) );
		Painter.set( level, level.exit, Terrain.EXIT );
	}
}
