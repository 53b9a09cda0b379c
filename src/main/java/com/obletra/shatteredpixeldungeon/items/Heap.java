/*
 * Holds the items lying on one level cell in a linked list whose first element is the top. Items
 * arrive through drop, which merges stackables, and leave through pickUp; once emptied, the heap
 * removes itself from Dungeon.level.heaps and kills its sprite. pos, seen, type and the items are
 * saved, while the sprite is the new one made by the field's initializer.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

import java.util.LinkedList;

/**
 * A pile of items on one cell of the level. The item on top is the one picked up first.
 */
public class Heap implements Bundlable {

	/**
	 * Only open sets the type back to HEAP, and FOR_SALE is the one type that drop treats
	 * differently.
	 */
	public enum Type {
		HEAP,
		FOR_SALE,
		CHEST,
		LOCKED_CHEST,
		CRYSTAL_CHEST,
		TOMB,
		SKELETON,
		REMAINS
	}
	public Type type = Type.HEAP;

	public int pos = 0;

	// the scene links and places it (GameScene.add); until then it stands unplaced
	public ItemSprite sprite = new ItemSprite();
	public boolean seen = false;

	/**
	 * Index 0 is the top: drop adds there, and peek and pickUp read from there.
	 */
	public LinkedList<Item> items = new LinkedList<>();

	public int size() {
		return items.size();
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public Item peek() {
		return items.peek();
	}

	// the top item leaves the heap; an emptied heap is gone from the level
	public Item pickUp() {

		// Asking an empty heap for an item also cleans it up.
		if (items.isEmpty()) {
			destroy();
			return null;
		}
		Item item = items.removeFirst();
		// Taking the last item destroys the heap at once; the item already removed is still
		// returned.
		if (items.isEmpty()) {
			destroy();
		}

		return item;
	}

	// a chest, tomb, skeleton or remains is opened and becomes a plain heap
	public void open() {
		type = Type.HEAP;
	}

	// an item put on the heap goes on top, or joins a stack of its kind
	public void drop( Item item ) {

		// Stackable items merge with a similar stack already here; a shop heap never merges, so
		// each item for sale stays separate.
		if (item.stackable && type != Type.FOR_SALE) {
			for (Item i : items) {
				if (i.isSimilar( item )) {
					items.remove( i );
					// merge returns the stack already on the heap and leaves the dropped one at
					// quantity 0, so that stack moves to the top: a stack of 3 plus 2 dropped
					// gives one stack of 5. The break follows the removal, so the loop's iterator
					// is not used after the list changed.
					item = i.merge( item );
					break;
				}
			}
		}

		items.addFirst( item );
	}

	public void replace( Item a, Item b ) {
		int index = items.indexOf( a );
		// The position is kept, so replacing the top item leaves the new one on top; an item not
		// in the heap changes nothing.
		if (index != -1) {
			items.remove( index );
			items.add( index, b );
		}
	}

	public void destroy() {
		// The level's map entry is removed only when it points at this heap, so a different heap
		// now at the same cell is left in place.
		if (Dungeon.level != null && Dungeon.level.heaps.get( pos ) == this) {
			Dungeon.level.heaps.remove( pos );
		}
		if (sprite != null) {
			sprite.kill();
		}
		items.clear();
	}

	private static final String POS   = "pos";
	private static final String SEEN  = "seen";
	private static final String TYPE  = "type";
	private static final String ITEMS = "items";

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		pos = bundle.getInt( POS );
		seen = bundle.getBoolean( SEEN );
		type = bundle.getEnum( TYPE, Type.class );
		// The list is rebuilt in stored order, so the top item is still on top after loading.
		items = new LinkedList<>();
		for (Bundlable item : bundle.getCollection( ITEMS )) {
			items.add( (Item)item );
		}
	}

	@Override
	public void storeInBundle( Bundle bundle ) {
		bundle.put( POS, pos );
		bundle.put( SEEN, seen );
		bundle.put( TYPE, type );
		bundle.put( ITEMS, items );
	}
}
