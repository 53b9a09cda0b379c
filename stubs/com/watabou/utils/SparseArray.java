// Stand-in for the game engine's utility class of this name (the engine is not served by any registry).
// Things kept by cell; values() is a copy, so a loop over it may take things away (Shopkeeper.destroy does).
package com.watabou.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class SparseArray<T> extends HashMap<Integer, T> {

	@Override
	public Collection<T> values() {
		return new ArrayList<>( super.values() );
	}
}
