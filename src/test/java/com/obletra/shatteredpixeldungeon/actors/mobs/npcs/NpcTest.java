package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Launcher;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.HammerItem;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagicalInfusionStone;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.WoodenClub;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;
import com.obletra.shatteredpixeldungeon.windows.WndTradeItem;
import com.watabou.utils.Bundle;
import com.watabou.utils.PathFinder;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

// The first floor's NPCs as a player meets them: typed commands through the Launcher.
public class NpcTest {

	@Rule
	public TemporaryFolder save = new TemporaryFolder();

	private Launcher game;

	@Before
	public void start() {
		System.setProperty( "obletra.save", save.getRoot().getPath() );
		game = new Launcher( new PrintStream( new ByteArrayOutputStream(), true, StandardCharsets.UTF_8 ) );
		game.newGame( HeroClass.WARRIOR, 3 );
		while (GameScene.topWindow() != null) GameScene.topWindow().hide();
		// the whole floor known, as a map would show it: one tap walks anywhere
		Arrays.fill( Dungeon.level.mapped, true );
	}

	private void tap( int cell ) {
		int w = Dungeon.level.width();
		game.command( "go " + (cell % w) + " " + (cell / w) );
	}

	// walks to a free cell next to the NPC, then bumps into it
	private void talkTo( Mob npc ) {
		for (int n : PathFinder.NEIGHBOURS8) {
			int cell = npc.pos + n;
			if (Dungeon.level.passable[cell] && Dungeon.level.heaps.get( cell ) == null
					&& (Actor.findChar( cell ) == null || cell == Dungeon.hero.pos)) {
				if (cell != Dungeon.hero.pos) tap( cell );
				break;
			}
		}
		tap( npc.pos );
	}

	private static <T extends Mob> T npc( Class<T> kind ) {
		for (Mob mob : Dungeon.level.mobs) {
			if (kind.isInstance( mob )) return kind.cast( mob );
		}
		return null;
	}

	private static int count( Class<? extends Item> kind ) {
		int n = 0;
		for (Heap heap : Dungeon.level.heaps.values()) {
			for (Item item : heap.items) if (kind.isInstance( item )) n += item.quantity();
		}
		for (Iterator<Item> it = Dungeon.hero.belongings.iterator(); it.hasNext(); ) {
			Item item = it.next();
			if (kind.isInstance( item )) n += item.quantity();
		}
		return n;
	}

	@Test
	public void theShopSellsForGoldOnlyAndItsKeeperBuysFromThePack() {
		// the cheapest ware of the first floor's shop
		Heap ware = null;
		for (Heap heap : Dungeon.level.heaps.values()) {
			if (heap.type == Heap.Type.FOR_SALE && heap.peek().price() > 0
					&& (ware == null || heap.peek().price() < ware.peek().price())) ware = heap;
		}
		Item wanted = ware.peek();
		int price = wanted.price();

		// walked to over the mapped floor, the ware is seen there; a tap on it offers it
		tap( ware.pos );
		assertEquals( ware.pos, Dungeon.hero.pos );
		assertNull( GameScene.topWindow() );
		tap( ware.pos );

		// without gold: the offer is refused and nothing moves
		assertEquals( 0, Dungeon.gold );
		assertTrue( GameScene.topWindow() instanceof WndTradeItem );
		game.command( "choose 1" );
		assertEquals( 0, Dungeon.gold );
		assertSame( wanted, ware.peek() );
		assertFalse( Dungeon.hero.belongings.backpack.contains( wanted ) );

		// the shopkeeper opens the pack to buy from it, and pays the item's price
		talkTo( npc( Shopkeeper.class ) );
		WndBag bag = (WndBag)GameScene.topWindow();
		Item sold = null;
		for (Item item : bag.items()) {
			if (item.price() >= price) { sold = item; break; }
		}
		game.command( "pick " + (bag.items().indexOf( sold ) + 1) );
		game.command( "choose 1" );
		int gold = sold.price();
		assertEquals( gold, Dungeon.gold );
		assertFalse( Dungeon.hero.belongings.backpack.contains( sold ) );
		game.command( "pick -" );
		assertNull( GameScene.topWindow() );

		// now the ware is bought for its price
		tap( ware.pos );
		game.command( "choose 1" );
		assertEquals( gold - price, Dungeon.gold );
		assertTrue( Dungeon.hero.belongings.backpack.contains( wanted ) );
		assertNull( Dungeon.level.heaps.get( ware.pos ) );
	}

	@Test
	public void theStickGivesItsWeaponOnceAlsoAfterTheFloorIsLeftAndLoaded() {
		talkTo( npc( 木棍.class ) );
		assertTrue( GameScene.topWindow() instanceof WndQuest );
		game.command( "ok" );
		assertEquals( 1, count( WoodenClub.class ) );

		// down the exit and back up: the floor is saved and loaded
		Level first = Dungeon.level;
		tap( first.exit );
		assertEquals( 2, Dungeon.depth );
		tap( Dungeon.level.entrance );
		assertEquals( 1, Dungeon.depth );

		talkTo( npc( 木棍.class ) );
		assertTrue( GameScene.topWindow() instanceof WndQuest );
		assertEquals( 1, count( WoodenClub.class ) );
	}

	@Test
	public void theForgerTakesTheHammerThenSmeltsTwentyFiveShardsIntoAStone() {
		// the Forger is set down beside the hero
		Forger forger = new Forger();
		forger.pos = Dungeon.hero.pos + 1;
		GameScene.add( forger );

		// without the hammer he only asks for it
		talkTo( forger );
		game.command( "ok" );
		assertEquals( 0, forger.任务完成 );

		new HammerItem().collect();
		talkTo( forger );
		assertNull( Dungeon.hero.belongings.getItem( HammerItem.class ) );
		assertEquals( 1, forger.任务完成 );
		while (GameScene.topWindow() != null) game.command( "ok" );

		// the stage is kept when he is saved and restored
		Bundle bundle = new Bundle();
		bundle.put( "forger", forger );
		Dungeon.level.mobs.remove( forger );
		Actor.remove( forger );
		forger = (Forger)bundle.get( "forger" );
		GameScene.add( forger );
		assertEquals( 1, forger.任务完成 );

		// shards: the offer first, the smelting on a later turn
		new 碎片().quantity( 30 ).collect();
		talkTo( forger );
		game.command( "ok" );
		assertEquals( 30, Dungeon.hero.belongings.getItem( 碎片.class ).quantity() );
		game.command( "wait" );
		talkTo( forger );
		assertEquals( 5, Dungeon.hero.belongings.getItem( 碎片.class ).quantity() );
		assertNotNull( Dungeon.level.heaps.get( Dungeon.hero.pos ) );
		assertTrue( Dungeon.level.heaps.get( Dungeon.hero.pos ).peek() instanceof MagicalInfusionStone );
	}
}
