/*
 * Paints a plain EMPTY floor through paintFloor and puts one new instance of the imported NPC on
 * the center cell via placeMob.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.standard;

import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.屠自古;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;

/**
 * 屠自古's room: a bare floor with the NPC 屠自古 at the center.
 */
public class u5c60u81eau53e4 extends StandardRoom {

	@Override
	public void paint( Level level ) {
		paintFloor( level, Terrain.EMPTY );
		placeMob( level, new 屠自古() );
	}
}
