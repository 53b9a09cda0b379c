/*
 * Shows an item and, when options is true, lists its actions for the hero as choices. The action
 * list is kept so that a chosen index maps back to its action name, which item.execute runs after
 * both this window and the owner bag are closed.
 */
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;

import java.util.ArrayList;

/**
 * An item's description, with its actions as options when asked for: choosing one closes the
 * window (and the bag it was opened from) and runs the action.
 */
public class WndItem extends WndOptions {

	private final WndBag owner;
	private final Item item;
	private final ArrayList<String> actions;

	public WndItem( final WndBag owner, final Item item, final boolean options ) {
		// With options false the list is empty, so the window offers no choices.
		this( owner, item, options ? item.actions( Dungeon.hero ) : new ArrayList<String>() );
	}

	private WndItem( WndBag owner, Item item, ArrayList<String> actions ) {
		super( Messages.titleCase( item.toString() ), item.info(), actions.toArray( new String[0] ) );
		this.owner = owner;
		this.item = item;
		this.actions = actions;
	}

	@Override
	public void onSelect( int index ) {
		super.onSelect( index );
		if (owner != null) {
			owner.hide();
		}
		item.execute( Dungeon.hero, actions.get( index ) );
	}
}
