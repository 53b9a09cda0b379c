/*
 * Collects the items stuck in a character and drops them all on its cell when the buff is
 * detached; the list is saved and restored with the buff.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/**
 * The thrown weapons stuck in a character. They fall to its cell when the buff goes (when the
 * character dies).
 */
public class PinCushion extends Buff {

	/**
	 * Held by the buff until it drops them; stick keeps order and duplicates.
	 */
	private ArrayList<Item> items = new ArrayList<>();

	public void stick( Item item ) {
		items.add( item );
	}

	@Override
	public void detach() {
		// Without a level nothing drops and the items stay in the list.
		if (target != null && Dungeon.level != null) {
			for (Item item : items) {
				Dungeon.level.drop( item, target.pos );
			}
			// Cleared so a second detach drops nothing.
			items.clear();
		}
		super.detach();
	}

	private static final String ITEMS = "items";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( ITEMS, items );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		// Appended to the list a new instance starts with, which is empty.
		for (Bundlable b : bundle.getCollection( ITEMS )) {
			items.add( (Item)b );
		}
	}
}
