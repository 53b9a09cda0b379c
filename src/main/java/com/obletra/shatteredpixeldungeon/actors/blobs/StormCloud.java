/*
 * Each turn, before spreading, turns open ground under the cloud into water and redraws each
 * changed cell. Only cells with cur > 0 inside area are visited.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;

/**
 * A storm cloud: it rains under it, so the open floor it covers (floor, grass, embers) turns to
 * water.
 */
public class StormCloud extends Blob {

	@Override
	protected void evolve() {

		Level level = Dungeon.level;
		int w = level.width();
		for (int x = area.left; x < area.right; x++) {
			for (int y = area.top; y < area.bottom; y++) {
				int cell = x + y * w;
				if (cur[cell] > 0) {
					// Only the six listed tiles change; any other terrain, water included, falls
					// through the switch untouched.
					switch (level.map[cell]) {
						case Terrain.EMPTY:
						case Terrain.EMPTY_SP:
						case Terrain.EMPTY_DECO:
						case Terrain.GRASS:
						case Terrain.HIGH_GRASS:
						case Terrain.EMBERS:
							Level.set( cell, Terrain.WATER, level );
							GameScene.updateMap( cell );
							break;
					}
				}
			}
		}

		super.evolve();
	}
}
