/*
 * Floods the blob's area: each active cell on floor, grass, embers, special floor, high grass or
 * decorated floor becomes water, and each trap tile, hidden, armed or inactive, becomes water with
 * its trap removed. All other terrain is left unchanged. The scan runs after the base Blob step,
 * and use attaches a shaft particle emitter.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.effects.BlobEmitter;
import com.obletra.shatteredpixeldungeon.effects.particles.ShaftParticle;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;

public class u4e0bu96e8 extends Blob {

	@Override
	public void evolve() {
		super.evolve();

		for (int i = area.left; i < area.right; i++) {
			for (int j = area.top; j < area.bottom; j++) {

				int pos = i + j * Dungeon.level.width;
				// A cell counts as active when its off value is positive.
				if (off[pos] > 0) {
					switch (Dungeon.level.map[pos]) {
						case Terrain.EMPTY:
						case Terrain.GRASS:
						case Terrain.EMBERS:
						case Terrain.EMPTY_SP:
						case Terrain.HIGH_GRASS:
						case Terrain.EMPTY_DECO:
							Level.set(pos, Terrain.WATER, Dungeon.level);
							GameScene.updateMap(pos);
							break;
						case Terrain.SECRET_TRAP:
						case Terrain.TRAP:
						case Terrain.INACTIVE_TRAP:
							Level.set(pos, Terrain.WATER, Dungeon.level);
							// The trap entry is dropped along with the tile, otherwise the traps
							// collection would still hold a trap at a cell that is now water.
							Dungeon.level.traps.remove(pos);
							GameScene.updateMap(pos);
							break;
					}

				}
			}
		}
	}


	@Override
	public String tileDesc() {
		return Messages.get(this, "desc");
	}

	@Override
	public void use( BlobEmitter emitter ) {
		this.emitter = emitter;
		emitter.start( ShaftParticle.FACTORY, 0.9f, 0 );

	}
}
