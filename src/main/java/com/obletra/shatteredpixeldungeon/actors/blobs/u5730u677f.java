/*
 * Resets every active cell in the blob's bounding area to plain floor, whatever terrain it held,
 * and redraws each of those tiles after the base Blob step. use attaches a leaf particle emitter.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.effects.BlobEmitter;
import com.obletra.shatteredpixeldungeon.effects.particles.LeafParticle;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;

public class u5730u677f extends Blob {

	@Override
	public void evolve() {

		super.evolve();

		for (int i = area.left; i < area.right; i++) {
			for (int j = area.top; j < area.bottom; j++) {

				int pos = i + j * Dungeon.level.width;
				// Only cells whose off value is positive are touched; the rest of the area keeps
				// its terrain.
				if (off[pos] > 0) {
					if (Dungeon.level.map[pos] != Terrain.EMPTY){
						Level.set(pos, Terrain.EMPTY, Dungeon.level);
						GameScene.updateMap(pos);
					}else {
						Level.set(pos, Terrain.EMPTY, Dungeon.level);
						GameScene.updateMap(pos);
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
		emitter.start( LeafParticle.LEVEL_SPECIFIC, 0.2f, 0 );
	}
}
