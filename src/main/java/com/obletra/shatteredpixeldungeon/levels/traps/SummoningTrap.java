/*
 * Collects the passable, unoccupied cells around pos, then takes one cell out of that list for
 * each mob created, so no two mobs share a cell. Each mob is set to HUNTING before it joins the
 * scene.
 */
package com.obletra.shatteredpixeldungeon.levels.traps;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;

// one to three mobs of the level's kind appear, hunting, on the free cells around the trap
public class SummoningTrap extends Trap {

	@Override
	public void activate() {
		ArrayList<Integer> free = new ArrayList<>();
		for (int n : PathFinder.NEIGHBOURS8) {
			int c = pos + n;
			if (Dungeon.level.passable[c] && Actor.findChar( c ) == null) {
				free.add( c );
			}
		}

		int n = Random.IntRange( 1, 3 );
		// Stops early when the cells run out, so with two free cells and n = 3 only two mobs come;
		// a null from createMob ends it too.
		for (int i = 0; i < n && !free.isEmpty(); i++) {
			Mob mob = Dungeon.level.createMob();
			if (mob == null) {
				return;
			}
			mob.pos = free.remove( Random.index( free ) );
			mob.state = mob.HUNTING;
			GameScene.add( mob );
		}
	}
}
