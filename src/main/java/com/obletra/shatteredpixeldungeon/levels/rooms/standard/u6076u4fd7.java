/*
 * Paints an EMPTY_DECO floor with paintFloor, so its doors turn regular, then places a new 木棍 NPC
 * on the center cell through placeMob.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.standard;

import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.木棍;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;

/**
 * The 恶俗 room: a decorated floor with the NPC 木棍 (who gives one 木棍 weapon) at the center.
 */
public class u6076u4fd7 extends StandardRoom {

	@Override
	public void paint( Level level ) {
		paintFloor( level, Terrain.EMPTY_DECO );
		placeMob( level, new 木棍() );
	}
}
