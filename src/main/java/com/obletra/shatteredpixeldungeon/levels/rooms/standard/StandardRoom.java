/*
 * Gives ordinary rooms two helpers. paintFloor lays wall over the whole rectangle, then the floor
 * inside, then raises every door to REGULAR so the painter cuts real doors. placeMob puts a mob on
 * the center cell.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.standard;

import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.levels.painters.Painter;
import com.obletra.shatteredpixeldungeon.levels.rooms.Room;

/**
 * An ordinary room of a level: walls around a floor, doors on its walls. The builder lays the
 * standard rooms out along the level's path.
 */
public abstract class StandardRoom extends Room {

	// walls around a floor of the given kind; every door of the room is a regular door
	protected void paintFloor( Level level, int floor ) {
		Painter.fill( level, this, Terrain.WALL );
		Painter.fill( level, this, 1, floor );
		for (Door door : connected.values()) {
			door.set( Door.Type.REGULAR );
		}
	}

	// the room's NPC stands at its center
	protected void placeMob( Level level, Mob mob ) {
		// Two calls in one room put both mobs on the same center cell.
		mob.pos = level.pointToCell( center() );
		level.mobs.add( mob );
	}
}
