package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.pots.InventoryPot;
import com.obletra.shatteredpixeldungeon.ui.Window;

import java.util.ArrayList;

/**
 * What a pot holds. With a listener its items are options and the chosen one goes to the
 * listener (null when the window is closed without a choice); without one it is a list to look at.
 */
public class WndPotTab extends Window {

	public enum Mode {
		USE
	}

	private final InventoryPot pot;
	private final WndBag.Listener listener;
	private final Mode mode;
	private final String title;

	// the listener has had its answer
	private boolean done = false;

	public WndPotTab( InventoryPot pot, WndBag.Listener listener, Mode mode, String title ) {
		this.pot = pot;
		this.listener = listener;
		this.mode = mode;
		this.title = title;
	}

	private ArrayList<Item> items() {
		return new ArrayList<>( pot.items );
	}

	@Override
	public String text() {
		if (listener != null) {
			return title;
		}
		StringBuilder text = new StringBuilder( title );
		for (Item item : items()) {
			text.append( "\n" ).append( item ).append( item.quantity() > 1 ? " x" + item.quantity() : "" );
		}
		return text.toString();
	}

	@Override
	public String[] options() {
		if (listener == null) {
			return new String[0];
		}
		ArrayList<String> names = new ArrayList<>();
		for (Item item : items()) {
			names.add( item + (item.quantity() > 1 ? " x" + item.quantity() : "") );
		}
		return names.toArray( new String[0] );
	}

	@Override
	public void onSelect( int index ) {
		ArrayList<Item> items = items();
		Item item = index >= 0 && index < items.size() ? items.get( index ) : null;
		done = true;
		super.hide();
		if (listener != null) {
			listener.onSelect( item );
		}
	}

	@Override
	public void hide() {
		if (done) {
			super.hide();
		} else {
			onSelect( -1 );
		}
	}
}
