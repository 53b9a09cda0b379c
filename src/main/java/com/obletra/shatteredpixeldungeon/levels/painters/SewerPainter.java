/*
 * Fills bare floor with random patches once rooms and doors are painted. setWater and setGrass
 * pick each layer's fill chance and number of smoothing passes, and they return the painter so
 * calls can be chained. A layer never set keeps fill 0 and adds nothing. Grass claims only cells
 * still EMPTY after water, so it never replaces water.
 */
package com.obletra.shatteredpixeldungeon.levels.painters;

import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.levels.rooms.Room;

import java.util.ArrayList;

/**
 * A painter that lays patches of water and then of grass over the bare floor of the painted
 * rooms; the middle of a grass patch grows high.
 */
public class SewerPainter extends Painter {

	private float waterFill = 0;
	private int waterSmoothness;

	private float grassFill = 0;
	private int grassSmoothness;

	public SewerPainter setWater( float fill, int smoothness ) {
		waterFill = fill;
		waterSmoothness = smoothness;
		return this;
	}

	public SewerPainter setGrass( float fill, int smoothness ) {
		grassFill = fill;
		grassSmoothness = smoothness;
		return this;
	}

	@Override
	protected void decorate( Level level, ArrayList<Room> rooms ) {
		int w = level.width(), h = level.height();

		boolean[] water = patch( w, h, waterFill, waterSmoothness );
		for (int i = 0; i < level.length(); i++) {
			if (water[i] && level.map[i] == Terrain.EMPTY) {
				level.map[i] = Terrain.WATER;
			}
		}

		boolean[] grass = patch( w, h, grassFill, grassSmoothness );
		for (int i = 0; i < level.length(); i++) {
			if (grass[i] && level.map[i] == Terrain.EMPTY) {
				int x = i % w, y = i / w;
				// The test reads the grass patch, not the map, so the 3 by 3 block may cover
				// walls. The inner && in the loop condition stops at the first miss, and it keeps
				// edge cells from indexing outside the array.
				boolean inner = x > 0 && y > 0 && x < w - 1 && y < h - 1;
				for (int j = y - 1; inner && j <= y + 1; j++) {
					for (int k = x - 1; k <= x + 1; k++) {
						if (!grass[k + j * w]) inner = false;
					}
				}
				level.map[i] = inner ? Terrain.HIGH_GRASS : Terrain.GRASS;
			}
		}
	}
}
