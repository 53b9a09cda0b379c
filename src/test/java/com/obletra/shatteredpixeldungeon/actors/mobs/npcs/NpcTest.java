/*
 * Drives the first floor's NPCs and a later quest floor through the same command path a player
 * uses: go taps cells, game.command answers the open window, and the asserts read Dungeon state
 * afterwards. start opens a new warrior game, hides windows until none is open and marks every
 * cell mapped. talkTo, npc and count are the shared helpers: walk beside an NPC and bump it, find
 * an NPC by class, and count an item kind on the floor and in the pack together. Several tests
 * also save or leave a level and check that an NPC's quest stage survives the round trip.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.PlayedGame;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.HammerItem;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.book.u88abu5c01u5370u7684u7b14u8bb0;
import com.obletra.shatteredpixeldungeon.items.food.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u4e09u660eu6cbb;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u725bu8089;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u751fu83dc;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u8702u871c;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u897fu7ea2u67ff;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9762u5305;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagicalInfusionStone;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.WoodenClub;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;
import com.obletra.shatteredpixeldungeon.windows.WndTradeItem;
import com.watabou.noosa.Game;
import com.watabou.utils.Bundle;
import com.watabou.utils.PathFinder;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

// The first floor's NPCs as a player meets them: typed commands through the Launcher.
public class NpcTest extends PlayedGame {

	@Before
	public void start() {
		newGame( HeroClass.WARRIOR );
		while (GameScene.topWindow() != null) GameScene.topWindow().hide();
		// the whole floor known, as a map would show it: one tap walks anywhere
		Arrays.fill( Dungeon.level.mapped, true );
	}

	// walks to a free cell next to the NPC, then bumps into it
	private void talkTo( Mob npc ) {
		// Picks the first neighbour that is passable, holds no heap and no other character; the
		// hero's own cell also qualifies, and then no walk is needed. Skipping heaps keeps the
		// walk from landing on an item such as a shop ware. If no neighbour qualifies, the hero
		// just taps the NPC's cell.
		for (int n : PathFinder.NEIGHBOURS8) {
			int cell = npc.pos + n;
			if (Dungeon.level.passable[cell] && Dungeon.level.heaps.get( cell ) == null
					&& (Actor.findChar( cell ) == null || cell == Dungeon.hero.pos)) {
				if (cell != Dungeon.hero.pos) go( cell );
				break;
			}
		}
		go( npc.pos );
	}

	/**
	 * Returns the first mob of that class on the current level, or null if there is none.
	 */
	private static <T extends Mob> T npc( Class<T> kind ) {
		for (Mob mob : Dungeon.level.mobs) {
			if (kind.isInstance( mob )) return kind.cast( mob );
		}
		return null;
	}

	/**
	 * Counts units, not stacks, over every heap on the floor and everything the hero carries, so
	 * an item counts whether it lies dropped or sits in the pack.
	 */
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
		// The cheapest ware with a positive price is chosen so that any sold item worth at least
		// as much pays for it.
		for (Heap heap : Dungeon.level.heaps.values()) {
			if (heap.type == Heap.Type.FOR_SALE && heap.peek().price() > 0
					&& (ware == null || heap.peek().price() < ware.peek().price())) ware = heap;
		}
		Item wanted = ware.peek();
		int price = wanted.price();

		// walked to over the mapped floor, the ware is seen there; a tap on it offers it
		go( ware.pos );
		// Landing on the ware opens nothing; a second tap on the same cell opens the trade window.
		assertEquals( ware.pos, Dungeon.hero.pos );
		assertNull( GameScene.topWindow() );
		go( ware.pos );

		// without gold: the offer is refused and nothing moves
		assertEquals( 0, Dungeon.gold );
		// With 0 gold, "choose 1" is refused: gold, the ware on top of the heap and the pack stay
		// as they were.
		assertTrue( GameScene.topWindow() instanceof WndTradeItem );
		game.command( "choose 1" );
		assertEquals( 0, Dungeon.gold );
		assertSame( wanted, ware.peek() );
		assertFalse( Dungeon.hero.belongings.backpack.contains( wanted ) );

		// the shopkeeper opens the pack to buy from it, and pays the item's price
		talkTo( npc( Shopkeeper.class ) );
		// The first item priced at least the ware's price is sold; "pick" takes a 1-based
		// position, hence indexOf + 1 (index 2 gives "pick 3"), and "choose 1" confirms the sale.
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
		// "pick -" closes the bag, leaving no window.
		game.command( "pick -" );
		assertNull( GameScene.topWindow() );

		// now the ware is bought for its price
		go( ware.pos );
		// With the sale's gold the same buy now works: gold drops by the price, the ware is
		// carried and its heap is gone.
		game.command( "choose 1" );
		assertEquals( gold - price, Dungeon.gold );
		assertTrue( Dungeon.hero.belongings.backpack.contains( wanted ) );
		assertNull( Dungeon.level.heaps.get( ware.pos ) );
	}

	@Test
	public void theStickGivesItsWeaponOnceAlsoAfterTheFloorIsLeftAndLoaded() {
		// The first talk shows a WndQuest, and "ok" hands over exactly one WoodenClub.
		talkTo( npc( 木棍.class ) );
		assertTrue( GameScene.topWindow() instanceof WndQuest );
		game.command( "ok" );
		assertEquals( 1, count( WoodenClub.class ) );

		// down the exit and back up: the floor is saved and loaded
		Level first = Dungeon.level;
		// Walking onto the exit and then onto depth 2's entrance brings depth 1 back, so the 木棍
		// talked to next is the one restored with the floor.
		go( first.exit );
		assertEquals( 2, Dungeon.depth );
		go( Dungeon.level.entrance );
		assertEquals( 1, Dungeon.depth );

		// The restored 木棍 still answers with a WndQuest but gives no second WoodenClub.
		talkTo( npc( 木棍.class ) );
		assertTrue( GameScene.topWindow() instanceof WndQuest );
		assertEquals( 1, count( WoodenClub.class ) );
	}

	@Test
	public void theForgerTakesTheHammerThenSmeltsTwentyFiveShardsIntoAStone() {
		// the Forger is set down beside the hero
		Forger forger = new Forger();
		// hero.pos + 1 is the cell right beside the hero.
		forger.pos = Dungeon.hero.pos + 1;
		GameScene.add( forger );

		// without the hammer he only asks for it
		talkTo( forger );
		game.command( "ok" );
		assertEquals( 0, forger.任务完成 );

		// collect with no argument puts the hammer in the pack; the next talk takes it and moves
		// 任务完成 from 0 to 1, and the loop answers "ok" to every window that follows.
		new HammerItem().collect();
		talkTo( forger );
		assertNull( Dungeon.hero.belongings.getItem( HammerItem.class ) );
		assertEquals( 1, forger.任务完成 );
		while (GameScene.topWindow() != null) game.command( "ok" );

		// the stage is kept when he is saved and restored
		Bundle bundle = new Bundle();
		// Round trip through a Bundle: the old Forger leaves the level and the actor list so only
		// the restored copy remains, and its 任务完成 must still be 1.
		bundle.put( "forger", forger );
		Dungeon.level.mobs.remove( forger );
		Actor.remove( forger );
		forger = (Forger)bundle.get( "forger" );
		GameScene.add( forger );
		assertEquals( 1, forger.任务完成 );

		// shards: the offer first, the smelting on a later turn
		new 碎片().quantity( 30 ).collect();
		// With 30 碎片 the first talk only offers and all 30 stay; after a "wait" turn the next talk
		// takes 25, leaving 5, and a MagicalInfusionStone lies on the hero's cell.
		talkTo( forger );
		game.command( "ok" );
		assertEquals( 30, Dungeon.hero.belongings.getItem( 碎片.class ).quantity() );
		game.command( "wait" );
		talkTo( forger );
		assertEquals( 5, Dungeon.hero.belongings.getItem( 碎片.class ).quantity() );
		assertNotNull( Dungeon.level.heaps.get( Dungeon.hero.pos ) );
		assertTrue( Dungeon.level.heaps.get( Dungeon.hero.pos ).peek() instanceof MagicalInfusionStone );
	}

	@Test
	public void theTrainingRoomSetsItsDummiesOnFreeFloorOnly() {
		// it stands on the topmost floor cell, so some of its lines run off the map or into walls
		int top = 0;
		while (!Dungeon.level.passable[top]) top++;
		// top is the first passable index in row-major order, so the room stands in the topmost
		// floor row.
		u7ec3u529fu623f2 room = new u7ec3u529fu623f2();
		room.pos = top;
		GameScene.add( room );
		// Level 20 is set before the two talks; afterwards every Char must stand inside the map on
		// a passable cell with no two sharing one, more than ten must be present, and the hero
		// must survive one more turn among them.
		Dungeon.hero.lvl = 20;
		for (int talk = 0; talk < 2; talk++) {
			talkTo( room );
			game.command( "ok" );
		}
		HashSet<Integer> taken = new HashSet<>();
		for (Actor actor : Actor.all()) {
			if (actor instanceof Char) {
				int pos = ((Char)actor).pos;
				assertTrue( pos >= 0 && pos < Dungeon.level.length() && Dungeon.level.passable[pos] );
				assertTrue( taken.add( pos ) );
			}
		}
		assertTrue( taken.size() > 10 );
		game.command( "wait" );
		assertTrue( Dungeon.hero.isAlive() );
	}

	@Test
	public void theSealedNotesOpenTheMurderCaseWhoseFridgeFillsTheCountersSandwich() {
		// RETURN mode with returnPos -1 sends the game to depth 26; the notes' "进入副本" action then
		// moves it to depth 27.
		InterlevelScene.mode = InterlevelScene.Mode.RETURN;
		InterlevelScene.returnDepth = 26;
		InterlevelScene.returnPos = -1;
		Game.switchScene( InterlevelScene.class );
		u88abu5c01u5370u7684u7b14u8bb0 notes = new u88abu5c01u5370u7684u7b14u8bb0();
		notes.collect();
		notes.execute( Dungeon.hero, "进入副本" );
		assertEquals( 27, Dungeon.depth );
		Arrays.fill( Dungeon.level.mapped, true );

		// the sixteen of the case stand there; the hostile mobs are taken away
		HashSet<Class<?>> cast = new HashSet<>();
		// Iterates over an array copy because mobs are removed from the same list inside the loop.
		// Mobs whose class name starts with either prefix are kept as the cast, other NPCs stay
		// too, and every remaining mob leaves the level and the actor list.
		for (Mob mob : Dungeon.level.mobs.toArray( new Mob[0] )) {
			String name = mob.getClass().getSimpleName();
			if (name.startsWith( "蓬莱人形杀人事件_" ) || name.startsWith( "u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_" )) {
				cast.add( mob.getClass() );
			} else if (!(mob instanceof NPC)) {
				Dungeon.level.mobs.remove( mob );
				Actor.remove( mob );
			}
		}
		assertEquals( 16, cast.size() );

		// the fridge hands out ingredients until the counter has what a sandwich takes
		Mob fridge = npc( u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u51b0u7bb1.class );
		// Up to 100 talks to the fridge, each followed by a tap on the hero's own cell, until at
		// least 2 u9762u5305, 1 u725bu8089, 2 u751fu83dc, 1 u8702u871c and 1 u897fu7ea2u67ff exist
		// on the floor or in the pack.
		for (int i = 0; i < 100 && (count( u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9762u5305.class ) < 2 || count( u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u725bu8089.class ) < 1
				|| count( u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u751fu83dc.class ) < 2 || count( u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u8702u871c.class ) < 1
				|| count( u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u897fu7ea2u67ff.class ) < 1); i++) {
			talkTo( fridge );
			go( Dungeon.hero.pos );
		}
		Mob counter = npc( u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9910u53f0.class );
		// The counter takes two visits with a "wait" turn between, each answered with "ok"; after
		// a last tap on the hero's cell a u4e09u660eu6cbb must be carried.
		talkTo( counter );
		game.command( "ok" );
		game.command( "wait" );
		talkTo( counter );
		game.command( "ok" );
		go( Dungeon.hero.pos );
		assertNotNull( Dungeon.hero.belongings.getItem( u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u4e09u660eu6cbb.class ) );

		// the figure of the sandwich quest asks for it, then takes it
		u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u82cfu6211u5c60u81eau53e4 tojiko = npc( u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u82cfu6211u5c60u81eau53e4.class );
		// The first talk asks for it, the second takes it: 三明治任务 becomes 1 and no u4e09u660eu6cbb
		// is left in the pack.
		talkTo( tojiko );
		game.command( "ok" );
		talkTo( tojiko );
		assertEquals( 1, tojiko.三明治任务 );
		assertNull( Dungeon.hero.belongings.getItem( u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u4e09u660eu6cbb.class ) );
	}
}
