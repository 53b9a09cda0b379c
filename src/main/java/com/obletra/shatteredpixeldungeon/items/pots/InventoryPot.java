/*
 * PUT becomes the default action, checked only after the base Pot has handled the action. If the
 * pot has room, PUT opens a bag selector filtered by mode. The shared static itemSelector recovers
 * the pot from curItem, moves the chosen stack out of the backpack into items, and lets the
 * subclass react. Only then does the hero's turn pass.
 */
package com.obletra.shatteredpixeldungeon.items.pots;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/**
 * A pot that works on what is put into it. "PUT" lets the user pick an item from his bag (of the
 * kind `mode` allows); the whole stack goes into the pot, and onItemSelected() works on it there
 * (it may change, replace or remove it in `items`). Putting in takes a turn; a full pot takes
 * nothing more.
 */
public abstract class InventoryPot extends Pot {

	public static final String AC_PUT = "PUT";

	public WndBag.Mode mode = WndBag.Mode.ALL;

	{
		defaultAction = AC_PUT;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_PUT );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (!freeze && !shatter && action.equals( AC_PUT )) {
			// Fullness counts entries, not quantities. A size-3 pot holding three single items is
			// full, while one stack of ten counts as one entry.
			if (items.size() >= size) {
				GLog.w( Messages.get( InventoryPot.class, "full" ) );
			} else {
				// curUser and curItem are static and are read back by itemSelector, so they must
				// be set before the selector opens.
				curUser = hero;
				curItem = this;
				GameScene.selectItem( itemSelector, mode, Messages.get( this, "inv_title" ) );
			}
		}
	}

	// works on the item just put into the pot
	protected abstract void onItemSelected( Item item );

	protected static WndBag.Listener itemSelector = new WndBag.Listener() {
		@Override
		public void onSelect( Item item ) {

			// Cancelling the selector returns here without spending any time.
			if (item == null) {
				return;
			}

			InventoryPot pot = (InventoryPot)curItem;

			// The pot cannot be put into itself, and equipped items are refused; neither refusal
			// spends time.
			if (item == pot || item.isEquipped( curUser )) {
				GLog.w( Messages.get( InventoryPot.class, "cant_put" ) );
				return;
			}

			// The stack leaves the backpack before it is added, so it never sits in both places.
			item.detachAll( curUser.belongings.backpack );
			pot.items.add( item );
			// onItemSelected runs after the item is already in items, so the subclass finds it
			// there and may swap or drop it.
			pot.onItemSelected( item );

			// The turn is charged only after a successful put.
			curUser.spend( TIME_TO_USE );
			curUser.ready = false;
			curUser.sprite.operate( curUser.pos );
			Sample.INSTANCE.play( "snd_drink.mp3", 1f );
		}
	};
}
