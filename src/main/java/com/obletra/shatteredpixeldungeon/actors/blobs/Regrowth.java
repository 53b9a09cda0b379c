/*
 * Turns floor under active cells of this blob into grass, and into high grass where a cell's
 * amount is large and nothing occupies it, redrawing each tile that changes. evolve first runs the
 * base Blob step and then scans the blob's bounding area, reading off to decide whether a cell is
 * active and cur for the high-grass threshold. Field of view is refreshed once after the scan. use
 * attaches a leaf particle emitter.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.effects.BlobEmitter;
import com.obletra.shatteredpixeldungeon.effects.particles.LeafParticle;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;

public class Regrowth extends Blob {

	@Override
	public void evolve() {

		Char ch;
		super.evolve();

		if (volume > 0) {
			for (int i = area.left; i < area.right; i++) {
				for (int j = area.top; j < area.bottom; j++) {
					// Cells are stored row by row: x=3, y=2 on a level 32 wide gives index
					// 3+2*32=67.
					int pos = i + j * Dungeon.level.width;
					if (off[pos] > 0) {
						int terr = Terrain.GRASS;
						switch (Dungeon.level.map[pos]) {
							case Terrain.EMPTY:
							case Terrain.EMBERS:
							case Terrain.EMPTY_DECO:
								// Bare floor becomes high grass only when cur exceeds 9 and no
								// character stands there, otherwise grass; for example cur 10 on
								// an empty cell gives high grass, while cur 9 gives grass.
								if (cur[pos] > 9 && Actor.findChar(pos) == null)
									terr = Terrain.HIGH_GRASS;
								else
									terr = Terrain.GRASS;
								break;
							case Terrain.GRASS:
								// Existing grass is raised only if no plant is on the tile either;
								// otherwise terr keeps the current terrain and nothing is written.
								if (cur[pos] > 9 && Dungeon.level.plants.get(pos) == null && Actor.findChar(pos) == null)
									terr = Terrain.HIGH_GRASS;
								else
									terr = Dungeon.level.map[pos];
								break;
							default:
								terr = Dungeon.level.map[pos];
								break;
						}
						// Only real changes are written and redrawn, so tiles that stay the same
						// cause no map update.
						if (terr != Dungeon.level.map[pos]) {
							Level.set(pos, terr, Dungeon.level);
							GameScene.updateMap(pos);
						}
						ch = Actor.findChar(pos);
						if (ch != null && !ch.isImmune(getClass()) && off[pos] > 1) {
						}
					}
				}
			}
			Dungeon.observe(9);
		}
	}

	@Override
	public void use(BlobEmitter emitter) {
		this.emitter = emitter;
		emitter.start(LeafParticle.LEVEL_SPECIFIC, 0.2f, 0);
	}
}
