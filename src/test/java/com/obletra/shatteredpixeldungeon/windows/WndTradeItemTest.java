package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class WndTradeItemTest {

	@Rule
	public TemporaryFolder save = new TemporaryFolder();

	private Hero hero;

	// an item the shop pays 30 gold for
	private static class Ware extends Item {
		@Override
		public int price() {
			return 30;
		}
	}

	@Before
	public void newGame() {
		System.setProperty( "obletra.save", save.getRoot().getPath() );
		Dungeon.seed = 1;
		Dungeon.init();
		hero = Dungeon.hero;
		while (GameScene.topWindow() != null) GameScene.topWindow().hide();
	}

	@Test
	public void sellingGivesTheItemsPriceForIt() {
		Item ware = new Ware();
		assertTrue( ware.collect( hero.belongings.backpack ) );
		Dungeon.gold = 5;

		// the shopkeeper's sell bag offers it, and the trade window sells it
		WndBag bag = GameScene.selectItem( null, WndBag.Mode.FOR_SALE, "sell" );
		assertTrue( bag.items().contains( ware ) );
		WndTradeItem trade = new WndTradeItem( ware, bag );
		GameScene.show( trade );
		assertEquals( 1, trade.options().length );
		trade.onSelect( 0 );

		assertEquals( 35, Dungeon.gold );
		assertFalse( hero.belongings.backpack.contains( ware ) );
		assertSame( bag, GameScene.topWindow() );
		assertFalse( bag.items().contains( ware ) );
	}

	@Test
	public void buyingIsRefusedWithoutTheGoldAndMovesTheItemWithIt() {
		Item ware = new Ware();
		Heap heap = new Heap();
		heap.type = Heap.Type.FOR_SALE;
		heap.drop( ware );

		Dungeon.gold = 29;
		new WndTradeItem( heap ).onSelect( 0 );
		assertEquals( 29, Dungeon.gold );
		assertSame( ware, heap.peek() );
		assertFalse( hero.belongings.backpack.contains( ware ) );

		Dungeon.gold = 50;
		new WndTradeItem( heap ).onSelect( 0 );
		assertEquals( 20, Dungeon.gold );
		assertTrue( heap.isEmpty() );
		assertTrue( hero.belongings.backpack.contains( ware ) );
		assertNull( GameScene.topWindow() );
	}
}
