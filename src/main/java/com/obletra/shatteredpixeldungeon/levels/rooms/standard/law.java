/*
 * Uses paintFloor with EMPTY_SP tiles, then placeMob with a new instance of the npcs package's law
 * class on the center cell.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.standard;

import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;

/**
 * The law room: a tiled floor with the law NPC (the FusionCage story) at the center.
 */
public class law extends StandardRoom {

	@Override
	public void paint( Level level ) {
		paintFloor( level, Terrain.EMPTY_SP );
		// the NPC's class has the room's name
		placeMob( level, new com.obletra.shatteredpixeldungeon.actors.mobs.npcs.law() );
	}
}
