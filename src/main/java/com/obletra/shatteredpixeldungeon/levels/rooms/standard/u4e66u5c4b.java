/*
 * Does paintFloor's work by hand so the outer ring can be BOOKSHELF instead of wall. The doors are
 * raised to REGULAR so the painter later cuts them through the shelves, and a new Guide goes on
 * the center cell.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.standard;

import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.Guide;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.levels.painters.Painter;

/**
 * The book house (书屋): bookshelves for walls, the Guide NPC at the center.
 */
public class u4e66u5c4b extends StandardRoom {

	@Override
	public void paint( Level level ) {
		Painter.fill( level, this, Terrain.BOOKSHELF );
		Painter.fill( level, this, 1, Terrain.EMPTY_SP );
		for (Door door : connected.values()) {
			door.set( Door.Type.REGULAR );
		}
		placeMob( level, new Guide() );
	}
}
