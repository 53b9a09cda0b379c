/*
 * Paints EMPTY_SP tiles through paintFloor and adds one new NPC of the imported class on the
 * center cell through placeMob.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.standard;

import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u987eu5ba2;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;

/**
 * The phone room (手机): a tiled floor with the customer NPC (顾客) at the center.
 */
public class u624bu673a extends StandardRoom {

	@Override
	public void paint( Level level ) {
		paintFloor( level, Terrain.EMPTY_SP );
		placeMob( level, new u987eu5ba2() );
	}
}
