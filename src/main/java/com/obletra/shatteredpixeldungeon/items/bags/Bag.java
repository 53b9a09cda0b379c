/*
 * items holds only the direct contents, while iteration and contains() also descend into bags held
 * inside. collect() first places the bag itself through Item's logic, and only if that succeeds
 * does grabItems() sweep matching loose items out of the container, limited by canHold() and
 * capacity(). A plain Bag accepts nothing through canHold(), so only subclasses pull items in.
 */
package com.obletra.shatteredpixeldungeon.items.bags;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A container of items. The hero's backpack is a plain Bag; the bags inside it (pouch, holders,
 * bandolier) take the kinds of items they can hold. Going through a bag visits every item in it,
 * the bags inside it and their contents too.
 */
public class Bag extends Item implements Iterable<Item> {

	{
		image = ItemSpriteSheet.SOMETHING;
		unique = true;
	}

	public ArrayList<Item> items = new ArrayList<>();

	// how many items fit; the backpack grows by Dungeon.背包 (the 背包 scroll)
	public int capacity() {
		return 20 + Dungeon.背包;
	}

	// whether an item collected into the bag around this one goes in here
	public boolean canHold( Item item ) {
		return false;
	}

	@Override
	public boolean collect( Bag container ) {
		if (super.collect( container )) {
			grabItems( container );
			return true;
		} else {
			return false;
		}
	}

	// a bag coming into a container takes the loose items there that it can hold
	public void grabItems( Bag container ) {
		// Loops over an array copy because items are removed from container.items inside the loop;
		// an item this bag fails to collect is put back at the end of the list.
		for (Item item : container.items.toArray( new Item[0] )) {
			// Size is checked before each item, so grabbing stops once the bag is full and the
			// remaining matches stay in the container.
			if (item != this && canHold( item ) && items.size() < capacity()) {
				container.items.remove( item );
				if (!item.collect( this )) {
					container.items.add( item );
				}
			}
		}
	}

	public void clear() {
		items.clear();
	}

	public boolean contains( Item item ) {
		for (Item i : items) {
			if (i == item) {
				return true;
			} else if (i instanceof Bag && ((Bag)i).contains( item )) {
				return true;
			}
		}
		return false;
	}

	@Override
	public Iterator<Item> iterator() {
		ArrayList<Item> all = new ArrayList<>();
		for (Item item : items) {
			all.add( item );
			if (item instanceof Bag) {
				// Iterating the inner bag calls this method again, so nesting at any depth is
				// flattened into one fresh list on every call.
				for (Item inner : (Bag)item) {
					all.add( inner );
				}
			}
		}
		return all.iterator();
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	private static final String ITEMS = "inventory";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( ITEMS, items );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		// A new list replaces the old one, so restoring never keeps items from before.
		items = new ArrayList<>();
		for (Bundlable item : bundle.getCollection( ITEMS )) {
			items.add( (Item)item );
		}
	}
}
