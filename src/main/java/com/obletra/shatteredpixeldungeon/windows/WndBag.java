/*
 * Builds an item choice from the hero's belongings. items() filters them by mode, options() names
 * them in the same order, and onSelect rebuilds the list to map the chosen index back to an item
 * before passing it to the listener. hide and onSelect share the done flag, so closing without a
 * choice still reaches the listener with null.
 */
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Recipe;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTransmutation;
import com.obletra.shatteredpixeldungeon.items.armor.Armor;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.ui.Window;

import java.util.ArrayList;

/**
 * The hero's bag, opened for the choice of an item: it offers the items that fit the mode,
 * equipped ones first, and hands the chosen one to the listener (null when the bag is closed
 * without a choice).
 */
public class WndBag extends Window {

	public enum Mode {
		ALL,
		ARMOR,
		WEAPON,
		FOR_SALE,
		TRANMSUTABLE,
		MINECRAFT,
		UPGRADEABLE,
		ALCHEMY
	}

	public interface Listener {
		void onSelect( Item item );
	}

	private final Listener listener;
	private final Mode mode;
	private final String title;

	// the listener has had its answer
	private boolean done = false;

	public WndBag( Listener listener, Mode mode, String title ) {
		this.listener = listener;
		this.mode = mode;
		this.title = title;
	}

	// the items on offer now, in the order of the options
	public ArrayList<Item> items() {
		Hero hero = Dungeon.hero;
		ArrayList<Item> items = new ArrayList<>();
		// The order follows the belongings iterator. options() and onSelect each call this method,
		// so an index matches the same item only while the belongings stay unchanged between the
		// two calls.
		for (Item item : hero.belongings) {
			if (fits( item, hero )) {
				items.add( item );
			}
		}
		return items;
	}

	private boolean fits( Item item, Hero hero ) {
		switch (mode) {
			case ARMOR:
				return item instanceof Armor;
			case WEAPON:
				return item instanceof Weapon;
			case FOR_SALE:
				// Items with no price, and anything the hero is wearing, are not offered for sale.
				return item.price() > 0 && !item.isEquipped( hero );
			case TRANMSUTABLE:
				return ScrollOfTransmutation.canTransmute( item );
			case UPGRADEABLE:
				return item.isUpgradable();
			case MINECRAFT:
				// anything the pot can store: what is not worn
				return !item.isEquipped( hero );
			case ALCHEMY:
				return Recipe.usableInRecipe( item );
			default:
				return true;
		}
	}

	@Override
	public String text() {
		return title;
	}

	@Override
	public String[] options() {
		Hero hero = Dungeon.hero;
		ArrayList<String> names = new ArrayList<>();
		for (Item item : items()) {
			names.add( item + (item.quantity() > 1 ? " x" + item.quantity() : "")
					+ (item.isEquipped( hero ) ? " (equipped)" : "") );
		}
		return names.toArray( new String[0] );
	}

	// the item at index is chosen; any other index closes the bag without a choice
	@Override
	public void onSelect( int index ) {
		ArrayList<Item> items = items();
		// An index outside the list, such as the -1 that hide sends, yields null.
		Item item = index >= 0 && index < items.size() ? items.get( index ) : null;
		// done is set before the window closes, so a later hide() closes it directly and does not
		// report a second, empty choice.
		done = true;
		super.hide();
		if (listener != null) {
			listener.onSelect( item );
		}
	}

	// closing the bag gives up the choice
	@Override
	public void hide() {
		if (done) {
			super.hide();
		} else {
			onSelect( -1 );
		}
	}
}
