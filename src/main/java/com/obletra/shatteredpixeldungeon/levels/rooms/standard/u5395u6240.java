/*
 * Paints EMPTY_SP tiles through paintFloor, which also makes every door regular, and places a new
 * Toilet on the center cell.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.standard;

import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.Toilet;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;

/**
 * The toilet room (厕所): a tiled floor with the Toilet NPC at the center.
 */
public class u5395u6240 extends StandardRoom {

	@Override
	public void paint( Level level ) {
		paintFloor( level, Terrain.EMPTY_SP );
		placeMob( level, new Toilet() );
	}
}
