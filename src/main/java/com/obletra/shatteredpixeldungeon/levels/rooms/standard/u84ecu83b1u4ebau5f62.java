/*
 * Paints a plain EMPTY floor with paintFloor and places one new instance of the npcs package's
 * class on the center cell.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.standard;

import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;

/**
 * The room of the Hourai doll A (蓬莱人形): a bare floor with the doll at the center.
 */
public class u84ecu83b1u4ebau5f62 extends StandardRoom {

	@Override
	public void paint( Level level ) {
		paintFloor( level, Terrain.EMPTY );
		// the NPC's class has the room's name
		placeMob( level, new com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u84ecu83b1u4ebau5f62() );
	}
}
