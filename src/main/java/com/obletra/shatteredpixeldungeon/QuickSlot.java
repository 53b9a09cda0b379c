/*
 * Keeps up to four quick-use items by reference. When an item leaves the hero, callers either
 * empty its slots or swap in an empty item of the same class. The save stores only class names;
 * restoring looks each class up in the hero's belongings again and falls back to such a
 * placeholder.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.watabou.utils.Bundle;

/**
 * The items the hero keeps at hand, one a slot. A slot whose item has left the hero may keep a
 * placeholder: an empty item of the same class (quantity 0).
 */
public class QuickSlot {

	public static final int SIZE = 4;

	public Item[] slots = new Item[SIZE];

	// Empties every slot that holds this item.
	public void clearItem( Item item ) {
		for (int i = 0; i < SIZE; i++) {
			// Compared with ==, so a different item of the same class in another slot stays.
			if (slots[i] == item) slots[i] = null;
		}
	}

	// Every slot that holds this item keeps an empty item of its class in its place.
	public void convertToPlaceholder( Item item ) {
		for (int i = 0; i < SIZE; i++) {
			if (slots[i] == item) slots[i] = placeholder( item.getClass() );
		}
	}

	private static Item placeholder( Class<? extends Item> cl ) {
		try {
			// Needs a no-argument constructor; if the class lacks one or it throws, the slot is
			// left empty.
			Item p = cl.getDeclaredConstructor().newInstance();
			p.quantity( 0 );
			return p;
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	private static final String SLOTS = "slots";

	// The class of each slot's item ("" for an empty slot).
	public void storeInBundle( Bundle bundle ) {
		String[] names = new String[SIZE];
		for (int i = 0; i < SIZE; i++) {
			// Only the class is saved, so which of several items of one class was slotted is not
			// kept.
			names[i] = slots[i] == null ? "" : slots[i].getClass().getName();
		}
		bundle.put( SLOTS, names );
	}

	// Each slot gets the hero's item of the stored class, or a placeholder of it.
	@SuppressWarnings("unchecked")
	public void restoreFromBundle( Bundle bundle, Hero hero ) {
		String[] names = bundle == null ? null : bundle.getStringArray( SLOTS );
		// With no bundle or no key, every slot stays as it was.
		if (names == null) return;
		for (int i = 0; i < SIZE && i < names.length; i++) {
			// An empty string marks a slot that was saved empty.
			if (names[i].isEmpty()) continue;
			try {
				Class<? extends Item> cl = (Class<? extends Item>)Class.forName( names[i] );
				Item item = hero.belongings.getItem( cl );
				slots[i] = item != null ? item : placeholder( cl );
			} catch (ClassNotFoundException e) {
				// A class name that cannot be loaded empties that slot.
				slots[i] = null;
			}
		}
	}
}
