/*
 * Item that carries one depth number and writes it into the save bundle, so a key keeps its depth
 * across save and load.
 */
package com.obletra.shatteredpixeldungeon.items.keys;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.watabou.utils.Bundle;

// A key opens something on one depth; a picked-up key is kept in the journal (Notes).
public class Key extends Item {

	/**
	 * Defaults to 0 until whoever creates the key sets it.
	 */
	public int depth;

	/**
	 * Bundle key that storeInBundle and restoreFromBundle must share, or a loaded key loses its
	 * depth.
	 */
	private static final String DEPTH = "depth";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( DEPTH, depth );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		depth = bundle.getInt( DEPTH );
	}
}
