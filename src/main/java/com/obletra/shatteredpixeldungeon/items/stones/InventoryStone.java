/*
 * Using a stone runs execute, which takes one stone out of the backpack and calls activate at the
 * user's cell; throwing reaches activate through Runestone.onThrow instead. activate stores the
 * stone in the shared curItem and opens the bag filtered by mode. The static itemSelector later
 * reads curItem back. It then either hands the chosen item to the subclass's onItemSelected or
 * returns the stone to the pack. Subclasses call useAnimation when the effect lands to spend the
 * user's turn.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/**
 * A stone used on an item the user picks from his bag (of the kind `mode` allows), through the
 * "USE" action or by throwing it. The stone is out of the pack before the choice; giving up the
 * choice puts it back.
 */
public abstract class InventoryStone extends Runestone {

	public static final String AC_USE = "USE";

	protected static final float TIME_TO_USE = 1f;

	/**
	 * This is the bag filter; subclasses set it in their initialiser, e.g. WEAPON.
	 */
	public WndBag.Mode mode = WndBag.Mode.ALL;

	{
		defaultAction = AC_USE;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_USE );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		// The action runs only when neither freeze nor shatter is set and the action is AC_USE;
		// super.execute has already handled the other actions.
		if (!freeze && !shatter && action.equals( AC_USE )) {
			// curUser must be set before activate, because itemSelector and useAnimation read it.
			curUser = hero;
			((InventoryStone)detach( hero.belongings.backpack )).activate( hero.pos );
		}
	}

	// the stone taken out (used or thrown) waits for the choice
	@Override
	protected void activate( int cell ) {
		// itemSelector is static and holds no stone of its own, so curItem is how it finds which
		// stone opened the bag.
		curItem = this;
		GameScene.selectItem( itemSelector, mode, Messages.get( this, "inv_title" ) );
	}

	// the user spends his turn on the stone
	public void useAnimation() {
		// This spends TIME_TO_USE, one turn, and clears ready before the operate animation and the
		// sound.
		curUser.spend( TIME_TO_USE );
		curUser.ready = false;
		curUser.sprite.operate( curUser.pos );

		Sample.INSTANCE.play( "snd_read.mp3", 1f );
	}

	protected abstract void onItemSelected( Item item );

	/**
	 * One listener is shared by every InventoryStone. It works only while curItem still holds the
	 * stone that opened the bag.
	 */
	protected static WndBag.Listener itemSelector = new WndBag.Listener() {
		@Override
		public void onSelect( Item item ) {

			// The cast holds because activate set curItem to an InventoryStone just before opening
			// the bag.
			InventoryStone stone = (InventoryStone)curItem;

			if (item != null) {
				stone.onItemSelected( item );
			} else {
				// nothing chosen: the stone goes back into the pack
				stone.collect( curUser.belongings.backpack );
			}
		}
	};
}
