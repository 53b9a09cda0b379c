/*
 * Paints EMPTY_SP tiles through paintFloor, which also makes every door regular, then places one
 * new NPC of the imported class on the center cell through placeMob, which changes no tile.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.standard;

import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u857eu7c73u8389u4e9a_u65afu5361u96f7u7279;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;

/**
 * The 500 room: a tiled floor with the NPC drawn by the sprite _500 (Remilia of the doll-murder
 * case) at the center.
 */
public class _500 extends StandardRoom {

	@Override
	public void paint( Level level ) {
		paintFloor( level, Terrain.EMPTY_SP );
		placeMob( level, new u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u857eu7c73u8389u4e9a_u65afu5361u96f7u7279() );
	}
}
