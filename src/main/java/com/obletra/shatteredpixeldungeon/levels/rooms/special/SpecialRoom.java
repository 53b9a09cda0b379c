/*
 * Widens the size limit to 10 by 10 while keeping Room's minimum of 5, and leaves painting to each
 * subclass.
 */
package com.obletra.shatteredpixeldungeon.levels.rooms.special;

import com.obletra.shatteredpixeldungeon.levels.rooms.Room;

/**
 * A room with a purpose of its own (a shop, a room of NPCs...): the builder hangs it off the
 * level's other rooms by a single door, which entrance() gives.
 */
public abstract class SpecialRoom extends Room {

	@Override
	public int maxWidth() {
		return 10;
	}

	@Override
	public int maxHeight() {
		return 10;
	}
}
