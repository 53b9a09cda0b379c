/*
 * Reuses the bag window over a pot's contents. items() copies pot.items instead of filtering the
 * belongings, so the base onSelect maps indices into the pot. Whether the window is a choice is
 * fixed at construction by whether a listener was given.
 */
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.pots.InventoryPot;

import java.util.ArrayList;

/**
 * What a pot holds. With a listener it is a bag of the pot's items, and the chosen one goes to the
 * listener (null when the window is closed without a choice); without one it is a list to look at.
 */
public class WndPotTab extends WndBag {

	public enum Mode {
		USE
	}

	private final InventoryPot pot;
	private final boolean choice;

	public WndPotTab( InventoryPot pot, WndBag.Listener listener, Mode mode, String title ) {
		super( listener, WndBag.Mode.ALL, title );
		this.pot = pot;
		this.choice = listener != null;
	}

	@Override
	public ArrayList<Item> items() {
		return new ArrayList<>( pot.items );
	}

	@Override
	public String text() {
		if (choice) {
			return super.text();
		}
		// Without a listener, the contents are written into the text, each with its quantity when
		// above one, and no options are offered.
		StringBuilder text = new StringBuilder( super.text() );
		for (Item item : items()) {
			text.append( "\n" ).append( item ).append( item.quantity() > 1 ? " x" + item.quantity() : "" );
		}
		return text.toString();
	}

	@Override
	public String[] options() {
		return choice ? super.options() : new String[0];
	}
}
