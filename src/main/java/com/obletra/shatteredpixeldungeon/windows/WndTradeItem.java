/*
 * Runs one shop trade as a window with a single option. The heap field sets the direction: null
 * means a sale from the pack, and non-null means buying the heap's top item. Choosing closes the
 * window, then sell or buy moves the item and changes Dungeon.gold by the item's price at that
 * moment.
 */
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * A trade at the shop, for the item's price in gold (Dungeon.gold): the hero sells an item from
 * the pack, or buys the item lying for sale on a shop heap, which is refused without the gold.
 */
public class WndTradeItem extends WndOptions {

	private final Item item;

	// the shop heap the item is bought from; null when the hero sells
	private final Heap heap;

	// the hero sells item; owner is the sell bag, which stays open under this window for the next sale
	public WndTradeItem( Item item, WndBag owner ) {
		super( Messages.titleCase( item.toString() ), item.info(),
				Messages.get( WndTradeItem.class, "sell", item.price() ) );
		this.item = item;
		this.heap = null;
	}

	// the hero buys the item on top of the heap
	public WndTradeItem( Heap heap ) {
		super( Messages.titleCase( heap.peek().toString() ), heap.peek().info(),
				Messages.get( WndTradeItem.class, "buy", heap.peek().price() ) );
		this.item = heap.peek();
		this.heap = heap;
	}

	@Override
	public void onSelect( int index ) {
		super.onSelect( index );
		if (heap == null) {
			sell();
		} else {
			buy();
		}
	}

	private void sell() {
		Hero hero = Dungeon.hero;
		// The price is read before detachAll takes the whole stack out of the backpack.
		int price = item.price();
		item.detachAll( hero.belongings.backpack );
		Dungeon.gold += price;
		GLog.i( Messages.get( WndTradeItem.class, "sold", item.name(), price ) );
	}

	private void buy() {
		Hero hero = Dungeon.hero;
		int price = item.price();
		// Gold below the price changes nothing but the log; gold exactly equal to the price is
		// enough.
		if (Dungeon.gold < price) {
			GLog.w( Messages.get( WndTradeItem.class, "no_gold" ) );
			return;
		}
		// The heap gives up the item before the gold is taken. Any drop below goes to heap.pos,
		// the shop cell, not the hero's cell.
		heap.pickUp();
		Dungeon.gold -= price;
		GLog.i( Messages.get( WndTradeItem.class, "bought", item.name(), price ) );
		// a full pack leaves the bought item on the floor
		if (!item.doPickUp( hero )) {
			Dungeon.level.drop( item, heap.pos ).sprite.drop();
		}
	}
}
