/*
 * Plays the crafting rules end to end: each test starts a fresh warrior game, puts stacks into the
 * pack with give, triggers an item action through use, then checks which carried stacks shrank and
 * what landed on the hero's cell. onFloor reads only the heap under the hero, so the output of
 * several actions in one test piles onto that same heap and later counts include earlier output.
 * The pot tests instead drive the alchemy window with typed go, choose and pick commands. The last
 * two tests call Recipe.findRecipe and the Generator categories directly.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.PlayedGame;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.items.book.GunBox;
import com.obletra.shatteredpixeldungeon.items.book.MaterialSupply;
import com.obletra.shatteredpixeldungeon.items.book.u94c3u745a;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.bugmaster.MissingPage;
import com.obletra.shatteredpixeldungeon.items.bugmaster.PageTome;
import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.Coal;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.GlassBottle;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.IceBlock;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.IronIngot;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.IronOre;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.Plaster;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.Water;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.WaterGlassBottle;
import com.obletra.shatteredpixeldungeon.items.armor.IronArmor;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.obletra.shatteredpixeldungeon.items.food.StewedMeat;
import com.obletra.shatteredpixeldungeon.items.herbs.PotionMixingBook;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfHealing;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfMindVision;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfPurity;
import com.obletra.shatteredpixeldungeon.items.potions.elixirs.ElixirOfRestoration;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfMagicalInfusion;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfDetectCurse;
import com.obletra.shatteredpixeldungeon.items.u5783u573e._1;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u77f3u5934;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u7b26u77f3.Fushi;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.SingleKatana;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Sword;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.BurningGun;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.blessing.BlessingCharm;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.打磨砖;
import com.obletra.shatteredpixeldungeon.items.垃圾.砖渣._01;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndAlchemy;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Crafting, junk trades and boxes as played: the items are carried, then used through the typed
 * "use N ACTION" command; what they make lands on the hero's cell.
 */
public class CraftingTest extends PlayedGame {

	@Before
	public void start() {
		// Runs before each test; the expected counts assume a warrior's starting pack and no
		// earlier crafting output under the hero.
		newGame( HeroClass.WARRIOR );
	}

	/**
	 * Sets the stack size before handing the item to the inherited give, so it arrives already
	 * counted; the test keeps the returned reference to watch its quantity shrink.
	 */
	private <T extends Item> T give( T item, int quantity ) {
		item.quantity( quantity );
		return give( item );
	}

	// how many of the kind lie on the hero's cell
	private int onFloor( Class<? extends Item> kind ) {
		// Only the heap on the hero's own cell is read, so output dropped on any other cell counts
		// as 0.
		Heap heap = Dungeon.level.heaps.get( hero.pos );
		int count = 0;
		if (heap != null) {
			for (Item i : heap.items) {
				// The class must match exactly, so subclasses are not counted; quantities of
				// several matching stacks are summed, e.g. two stacks of 1 give 2.
				if (i.getClass() == kind) count += i.quantity();
			}
		}
		return count;
	}

	@Test
	public void iceMeltsIntoWaterAndFourWaterFillABottle() {
		// One ice block melts into exactly one water on the floor, and the block leaves the pack.
		IceBlock ice = give( new IceBlock(), 1 );
		use( ice, "化冰" );
		assertFalse( carried( ice ) );
		assertEquals( 1, onFloor( Water.class ) );

		// Five water are carried but bottling takes four, so 5 - 4 = 1 stays and one filled bottle
		// drops.
		GlassBottle bottle = give( new GlassBottle(), 1 );
		Water water = give( new Water(), 5 );
		use( bottle, "装瓶" );
		assertFalse( carried( bottle ) );
		assertEquals( 1, water.quantity() );
		assertEquals( 1, onFloor( WaterGlassBottle.class ) );
	}

	@Test
	public void aRecipeIsOfferedOnlyWithItsIngredientsAndTakesExactlyThem() {
		GlassBottle bottle = give( new GlassBottle(), 1 );
		Water water = give( new Water(), 3 );
		// With 3 water the action is not listed; raising the same stack to 4 makes it appear, so
		// the list is built from the live quantities of carried stacks.
		assertFalse( bottle.actions( hero ).contains( "装瓶" ) );
		water.quantity( 4 );
		assertTrue( bottle.actions( hero ).contains( "装瓶" ) );

		IronOre ore = give( new IronOre(), 3 );
		Coal coal = give( new Coal(), 2 );
		Plaster plaster = give( new Plaster(), 2 );
		// Ore, coal and plaster alone offer 铁皮卷 but not 铁锭, which also needs the mold.
		assertTrue( ore.actions( hero ).contains( "铁皮卷" ) );
		assertFalse( ore.actions( hero ).contains( "铁锭" ) );
		// With the mold carried, one ingot takes one each of ore, coal and plaster (3 to 2, 2 to
		// 1, 2 to 1) and uses up the single mold.
		MoldAlt mold = give( new MoldAlt(), 1 );
		use( ore, "铁锭" );
		assertEquals( 2, ore.quantity() );
		assertEquals( 1, coal.quantity() );
		assertEquals( 1, plaster.quantity() );
		assertFalse( carried( mold ) );
		assertEquals( 1, onFloor( IronIngot.class ) );

		// the tool a recipe needs is kept
		IronIngot ingots = give( new IronIngot(), 6 );
		// Six ingots alone do not list 链甲; it appears only once the PricedBook is carried.
		assertFalse( ingots.actions( hero ).contains( "链甲" ) );
		PricedBook tool = give( new PricedBook(), 1 );
		// The armour takes five ingots (6 to 1) while the PricedBook stays in the pack.
		use( ingots, "链甲" );
		assertEquals( 1, ingots.quantity() );
		assertTrue( carried( tool ) );
		assertEquals( 1, onFloor( IronArmor.class ) );

		// brewing needs a PageTome carried
		PotionMixingBook brewing = give( new PotionMixingBook(), 1 );
		// Ice is carried, yet 水 stays hidden until a PageTome is also carried.
		give( new IceBlock(), 1 );
		assertFalse( brewing.actions( hero ).contains( "水" ) );
		give( new PageTome(), 1 );
		assertTrue( brewing.actions( hero ).contains( "水" ) );
	}

	@Test
	public void junkTradesIntoItsDrop() {
		// Junk trades one item at a time: two leave one after a single TICK, with one scroll
		// dropped.
		_1 junk = give( new _1(), 2 );
		use( junk, "TICK" );
		assertEquals( 1, junk.quantity() );
		assertEquals( 1, onFloor( ScrollOfMagicalInfusion.class ) );

		// This stack offers two trades that each take one item, so TACK then TICK empty it and
		// drop one of each product.
		_01 brick = give( new _01(), 2 );
		use( brick, "TACK" );
		assertEquals( 1, onFloor( 打磨砖.class ) );
		use( brick, "TICK" );
		assertFalse( carried( brick ) );
		assertEquals( 1, onFloor( Honeypot.class ) );

		// The READ drops a second scroll onto the same heap, so the floor count of 2 includes the
		// one from the first trade.
		u94c3u745a book = give( new u94c3u745a(), 2 );
		use( book, "READ" );
		assertEquals( 1, book.quantity() );
		assertEquals( 2, onFloor( ScrollOfMagicalInfusion.class ) );
	}

	@Test
	public void tenSmeltedShardsMakeAStylusAndFiveRuneStonesTheirStone() {
		// Smelting drops shards on the hero's cell; stepping onto that same cell picks them up
		// into the pack.
		use( give( new Sword(), 1 ).identify(), "RF" );
		go( hero.pos );
		Item shards = hero.belongings.getItem( 碎片.class );
		// By the smelting rule level*20 + tier*5 + 3, a level-0 tier-3 sword gives 0 + 15 + 3 = 18
		// shards.
		assertEquals( 18, shards.quantity() );
		// 符石2 takes ten shards, 18 to 8, and drops one Stylus.
		use( shards, "符石2" );
		assertEquals( 8, shards.quantity() );
		assertEquals( 1, onFloor( Stylus.class ) );
		// Stepping onto the cell again picks up what lies there before the next trades drop their
		// output.
		go( hero.pos );

		u77f3u5934 stones = give( new u77f3u5934(), 5 );
		// Each TICK trades one stone for one rune stone, so five uses empty the stack of five.
		for (int i = 0; i < 5; i++) use( stones, "TICK" );
		go( hero.pos );
		Item runes = hero.belongings.getItem( Fushi.class );
		assertEquals( 5, runes.quantity() );
		// 符石3 takes the whole stack of five rune stones for one StoneOfDetectCurse.
		use( runes, "符石3" );
		assertFalse( carried( runes ) );
		assertEquals( 1, onFloor( StoneOfDetectCurse.class ) );
	}

	@Test
	public void aBoxOpensIntoWhatItLists() {
		// Opening drops what the box lists: one gun, one charm and a stack of five bombs.
		GunBox box = give( new GunBox(), 1 );
		use( box, "OPEN" );
		assertFalse( carried( box ) );
		assertEquals( 1, onFloor( BurningGun.class ) );
		assertEquals( 1, onFloor( BlessingCharm.class ) );
		assertEquals( 5, onFloor( Bomb.class ) );

		// the supply box is not used up
		MaterialSupply supply = give( new MaterialSupply(), 1 );
		// The heap left by the gun box is read first so the next drop can be measured against it;
		// this line needs that heap to exist.
		Heap heap = Dungeon.level.heaps.get( hero.pos );
		int kinds = heap.items.size();
		use( supply, "OPEN" );
		assertTrue( carried( supply ) );
		// Exactly one new stack is added, and the assertion expects that Material2 to sit at the
		// front of the heap's list.
		assertEquals( kinds + 1, heap.items.size() );
		assertTrue( heap.items.get( 0 ) instanceof Material2 );
	}

	@Test
	public void thePageTomeStoresTenPagesAChapterAndPagesWithinThem() {
		PageTome tome = give( new PageTome(), 1 );
		MissingPage pages = give( new MissingPage(), 12 );
		// Eleven uses with twelve pages store only ten: the tome stops at 10 and the eleventh use
		// takes nothing, leaving 12 - 10 = 2.
		for (int i = 0; i < 11; i++) use( tome, "缺頁合成" );
		assertEquals( 10, tome.缺頁 );
		assertEquals( 2, pages.quantity() );

		// Before any chapter exists, 翻頁 is expected to leave 頁數 at 0.
		use( tome, "翻頁" );
		assertEquals( 0, tome.頁數 );
		// Making a chapter spends the ten stored pages, so 缺頁 goes back to 0.
		use( tome, "章節合成" );
		assertEquals( 1, tome.章節 );
		assertEquals( 0, tome.缺頁 );
		// With one chapter stored, two turns end on 頁數 1.
		use( tome, "翻頁" );
		use( tome, "翻頁" );
		assertEquals( 1, tome.頁數 );
		use( tome, "裡翻頁" );
		assertEquals( 0, tome.裡頁數 );
	}

	// the hero walks to the level's alchemy pot over the mapped floor and opens its window
	private void tapPot() {
		// Marking every cell as mapped lets the go command path to the pot across cells the hero
		// has not seen.
		Arrays.fill( Dungeon.level.mapped, true );
		int w = Dungeon.level.width();
		for (int i = 0; i < Dungeon.level.length(); i++) {
			// A cell index converts to x = i % w and y = i / w; e.g. on a width of 32, cell 70 is
			// x 6, y 2. A go command is sent for every alchemy cell on the level.
			if (Dungeon.level.map[i] == Terrain.ALCHEMY) game.command( "go " + (i % w) + " " + (i / w) );
		}
		// The later choose and pick commands address this window, so arriving must leave it on
		// top.
		assertTrue( GameScene.topWindow() instanceof WndAlchemy );
	}

	// the stack goes into the pot through its window's bag choice
	private void putInPot( Item item ) {
		// choose 1 opens the bag choice; pick takes a 1-based position in that bag window, hence
		// indexOf + 1, and an item not listed gives 0.
		game.command( "choose 1" );
		game.command( "pick " + (((WndBag)GameScene.topWindow()).items().indexOf( item ) + 1) );
	}

	@Test
	public void thePotBrewsWhatItsStacksMakeTakingOnlyWhatTheRecipeNeeds() {
		Item healing = give( new PotionOfHealing(), 2 ).identify();
		Item purity = give( new PotionOfPurity(), 1 ).identify();
		tapPot();
		putInPot( healing );
		putInPot( purity );
		// choose 2 brews, and no window left on top shows the brew has finished.
		game.command( "choose 2" );
		assertNull( GameScene.topWindow() );
		// Only one of the two healing potions is used and the single purity potion is consumed;
		// the elixir goes into the pack rather than onto the floor.
		assertEquals( 1, healing.quantity() );
		assertTrue( carried( healing ) );
		assertFalse( carried( purity ) );
		assertTrue( hero.belongings.getItem( ElixirOfRestoration.class ) != null );
	}

	@Test
	public void aMixWithNoRecipeUsesNothing() {
		Item healing = give( new PotionOfHealing(), 2 ).identify();
		Item vision = give( new PotionOfMindVision(), 1 ).identify();
		tapPot();
		putInPot( healing );
		// a cancelled choice leaves the pot as it was
		game.command( "choose 1" );
		// Answering the bag choice with "-" puts nothing into the pot.
		game.command( "pick -" );
		putInPot( vision );
		// Healing with mind vision matches no recipe, so brewing consumes nothing and both stacks
		// keep their counts.
		game.command( "choose 2" );
		assertEquals( 2, healing.quantity() );
		assertTrue( carried( vision ) );
		assertEquals( 1, vision.quantity() );
	}

	@Test
	public void aRecipeGivenTooLittleTakesNothingAndTheFirstThatFitsWins() {
		MysteryMeat meat = new MysteryMeat();

		// too little: nothing fits and nothing is taken
		ArrayList<Item> pot = new ArrayList<>( Arrays.asList( meat, new SingleKatana() ) );
		// One meat with a katana matches the katana recipe, while the two-meat recipe's brew
		// returns null and takes no meat.
		assertTrue( Recipe.findRecipe( pot ) instanceof com.obletra.shatteredpixeldungeon.items.weapon.melee.Katana.RE );
		assertNull( new StewedMeat.twoMeat().brew( pot ) );
		assertEquals( 1, meat.quantity() );

		// two recipes fit: the one listed first wins
		meat.quantity( 2 );
		// At two meat both recipes fit and the stew recipe is the one found.
		assertTrue( Recipe.findRecipe( pot ) instanceof StewedMeat.twoMeat );

		// An empty list matches no recipe.
		assertNull( Recipe.findRecipe( new ArrayList<>() ) );
	}

	@Test
	public void everyNameTheGeneratorListsIsAnItemOfTheBuild() throws Exception {
		// names is not public, so reflection reads it for each category.
		Field names = Generator.Category.class.getDeclaredField( "names" );
		names.setAccessible( true );
		for (Generator.Category cat : Generator.Category.values()) {
			String[] listed = (String[])names.get( cat );
			// Each category must list as many names as it has classes; on a mismatch the message
			// shows the category and its names.
			assertEquals( cat + " " + Arrays.toString( listed ), listed.length, cat.classes().size() );
		}
	}
}
