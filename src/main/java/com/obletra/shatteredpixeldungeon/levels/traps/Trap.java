/*
 * Holds a trap's cell, visibility and readiness, and saves all three in a bundle. trigger clears
 * active first, then shows the trap, turns its cell into INACTIVE_TRAP, redraws it, and runs
 * activate last. An effect that triggers the same trap again therefore finds it spent.
 */
package com.obletra.shatteredpixeldungeon.levels.traps;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

/**
 * A trap on a cell of the level. Stepping on it triggers it once: it is used up (its cell shows
 * an inactive trap) and its effect, activate(), takes place at pos. A trap made only for its
 * effect (not on the level) is activated directly.
 */
public abstract class Trap implements Bundlable {

	public int pos;

	public boolean visible;
	public boolean active = true;

	/**
	 * Returns the trap so calls such as reveal() can be chained.
	 */
	public Trap set( int pos ) {
		this.pos = pos;
		return this;
	}

	public Trap reveal() {
		visible = true;
		GameScene.updateMap( pos );
		return this;
	}

	public void trigger() {
		if (active) {
			active = false;
			visible = true;
			Level.set( pos, Terrain.INACTIVE_TRAP, Dungeon.level );
			GameScene.updateMap( pos );
			activate();
		}
	}

	// what the trap does at pos
	public abstract void activate();

	private static final String POS = "pos";
	private static final String VISIBLE = "visible";
	private static final String ACTIVE = "active";

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		// The keys must match storeInBundle's; a trap saved after firing comes back inactive and
		// will not fire again.
		pos = bundle.getInt( POS );
		visible = bundle.getBoolean( VISIBLE );
		active = bundle.getBoolean( ACTIVE );
	}

	@Override
	public void storeInBundle( Bundle bundle ) {
		bundle.put( POS, pos );
		bundle.put( VISIBLE, visible );
		bundle.put( ACTIVE, active );
	}
}
