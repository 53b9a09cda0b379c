/*
 * Paints a bare floor, then stores the picked cell as level.entrance before writing ENTRANCE over
 * it. In a 5-wide room random(2) leaves only the middle column.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.standard;

import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.levels.painters.Painter;

/**
 * The room with the stairs up. They stand at least two cells in from the walls, so every cell
 * around them is floor (一楼 puts its NPC on the cell left of them).
 */
public class EntranceRoom extends StandardRoom {

	@Override
	public void paint( Level level ) {
		paintFloor( level, Terrain.EMPTY );
		level.entrance = level.pointToCell( random( 2 ) );
		Painter.set( level, level.entrance, Terrain.ENTRANCE );
	}
}
