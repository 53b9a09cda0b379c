/*
 * Floods the blob's area after the u7d2bu96e82 evolve: each active cell on floor, grass, embers,
 * special floor, high grass or decorated floor becomes water, and each trap tile becomes water
 * with its trap removed. Other terrain is left alone. The constructor passes 0 to the parent, and
 * use starts a Speck emitter with type 108.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.effects.BlobEmitter;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;

public class u7d2bu96e8 extends u7d2bu96e82 {

	public u7d2bu96e8() {
		super(0);
	}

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
							// Removing the trap keeps the traps collection from holding an entry
							// at a cell that is now water.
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
		emitter.start( Speck.factory( 108, false ), 0.4f, 0 );
	}
}
