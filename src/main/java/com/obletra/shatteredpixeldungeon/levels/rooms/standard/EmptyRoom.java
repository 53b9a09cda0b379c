/*
 * Paints only through paintFloor with EMPTY, so its doors become regular and a decorating painter
 * may later turn its floor to water or grass.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.standard;

import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;

// walls and a bare floor
public class EmptyRoom extends StandardRoom {

	@Override
	public void paint( Level level ) {
		paintFloor( level, Terrain.EMPTY );
	}
}
