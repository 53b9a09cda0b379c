/*
 * Seeds 10 of Freezing on each cell pos + offset from PathFinder.NEIGHBOURS9 that is not solid, so
 * walls get none, and adds each seeded blob to the scene.
 */
package com.obletra.shatteredpixeldungeon.levels.traps;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Freezing;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.watabou.utils.PathFinder;

// freezing cold spreads over the trap's cell and the open cells around it
public class FrostTrap extends Trap {

	@Override
	public void activate() {
		for (int i : PathFinder.NEIGHBOURS9) {
			if (!Dungeon.level.solid[pos + i]) {
				GameScene.add( Blob.seed( pos + i, 10, Freezing.class ) );
			}
		}
	}
}
