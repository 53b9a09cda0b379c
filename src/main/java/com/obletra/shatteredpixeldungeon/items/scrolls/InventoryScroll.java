/*
 * doRead opens a bag selector filtered by mode. The shared static listener recovers the scroll
 * from curItem, which Scroll.execute set to the single scroll already detached. A choice runs
 * onItemSelected and then readAnimation, which charges the turn.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.watabou.noosa.audio.Sample;

/**
 * A scroll that works on an item the reader picks from his bag (of the kind `mode` allows). The
 * scroll is already out of the pack when the choice is made; giving up the choice puts it back
 * and costs nothing.
 */
public abstract class InventoryScroll extends Scroll {

	public WndBag.Mode mode = WndBag.Mode.ALL;

	@Override
	public void doRead() {
		GameScene.selectItem( itemSelector, mode, Messages.get( this, "inv_title" ) );
	}

	protected abstract void onItemSelected( Item item );

	protected static WndBag.Listener itemSelector = new WndBag.Listener() {
		@Override
		public void onSelect( Item item ) {

			// The cast relies on curItem still holding the scroll detached by Scroll.execute.
			InventoryScroll scroll = (InventoryScroll)curItem;

			if (item != null) {

				// The work happens before readAnimation, so the effect is applied before the turn
				// passes.
				scroll.onItemSelected( item );
				scroll.readAnimation();

				Sample.INSTANCE.play( "snd_read.mp3", 1f );

			} else {
				// nothing chosen: the scroll goes back into the pack
				scroll.collect( curUser.belongings.backpack );
			}
		}
	};
}
