/*
 * Drives the text launcher the way a player would, with every command's output captured in bytes.
 * Before each test, start() points saves at a temporary folder and begins a YUGI game. The tests
 * cover a new game, saving and reloading, refused commands, each class's starting kit and a
 * pending item choice.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.KnownKindItem;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfUpgrade;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.obletra.shatteredpixeldungeon.items.Hourglass;
import com.obletra.shatteredpixeldungeon.items.IdentifyStone;
import com.obletra.shatteredpixeldungeon.items.SoulBottle;
import com.obletra.shatteredpixeldungeon.items.WineCup;
import com.obletra.shatteredpixeldungeon.items.artifacts.CloakOfShadows;
import com.obletra.shatteredpixeldungeon.items.bags.VelvetPouch;
import com.obletra.shatteredpixeldungeon.items.book.u521du59cbu884cu65c5;
import com.obletra.shatteredpixeldungeon.items.chest.ChestBox;
import com.obletra.shatteredpixeldungeon.items.rings.RingOfWealth;
import com.obletra.shatteredpixeldungeon.items.u4e58u8f66u5377;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.ElementalMageStaff;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Mobile;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.TC;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.WornShortsword;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.u72acu8d70u691b.u592au5200;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.Boomerang;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LauncherTest {

	@Rule
	public TemporaryFolder save = new TemporaryFolder();

	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private Launcher game;

	@Before
	public void start() {
		System.setProperty( "obletra.save", save.getRoot().getPath() );
		// The stream flushes automatically and writes UTF-8, the same charset type() decodes with,
		// so non-ASCII output comes back intact.
		game = new Launcher( new PrintStream( bytes, true, StandardCharsets.UTF_8 ) );
		game.newGame( Launcher.heroClass( "yugi" ), 3 );
	}

	private String type( String line ) {
		// Resetting before the command keeps the output of game start and of earlier commands out
		// of the returned text.
		bytes.reset();
		game.command( line );
		return bytes.toString( StandardCharsets.UTF_8 );
	}

	@Test
	public void aNewGameStartsOnDepthOneAndTheCommandsReachIt() {
		assertEquals( HeroClass.YUGI, Dungeon.hero.heroClass );
		assertTrue( type( "look" ).startsWith( "Depth 1. " ) );
		assertTrue( type( "bag" ).contains( ". " ) );
		type( "save" );
		// save must write at least one file into the temporary folder.
		assertTrue( save.getRoot().list().length > 0 );
		assertNull( Launcher.heroClass( "nobody" ) );
	}

	@Test
	public void aSavedGameGoesOnWhereItWasLeft() {
		// The steps below change the cell, the bag, a heap, HP, kills and a limited drop, and the
		// reload must restore all of them.
		type( "go 17 19" );
		type( "use 3 DROP" );
		Dungeon.hero.HP = 7;
		Statistics.enemiesSlain = 5;
		Dungeon.LimitedDrops.SCROLL_HOLDER.count = 1;
		String look = type( "look" ), bag = type( "bag" );
		type( "save" );

		// Static state is cleared by hand, including known item kinds, so the asserts below can
		// only pass if continueGame reads everything back from the save.
		Dungeon.hero = null;
		Dungeon.level = null;
		Dungeon.depth = 0;
		Statistics.reset();
		Dungeon.LimitedDrops.reset();
		GamesInProgress.selectedClass = null;
		KnownKindItem.clearKnown();
		// The new Launcher writes to the same buffer, so type() keeps working.
		game = new Launcher( new PrintStream( bytes, true, StandardCharsets.UTF_8 ) );
		game.continueGame();

		// depth, HP, cell, the heap dropped and the mobs in view; the bag; what the class sets
		assertEquals( look, type( "look" ) );
		assertEquals( bag, type( "bag" ) );
		assertEquals( 5, Statistics.enemiesSlain );
		assertTrue( Dungeon.LimitedDrops.SCROLL_HOLDER.dropped() );
		assertEquals( HeroClass.YUGI, GamesInProgress.selectedClass );
		// clearKnown ran before the reload, so this scroll being known again must come from the
		// save.
		assertTrue( new ScrollOfUpgrade().isKnown() );

		// the stairs save too: the heap picked up again and the stairs taken, the game not saved
		int cell = Dungeon.hero.pos, w = Dungeon.level.width();
		// Tapping the cell the hero stands on picks the dropped heap up again. cell % w and cell /
		// w give the x and y.
		type( "go " + cell % w + " " + cell / w );
		// The hero is placed on the exit directly, so the tap below takes the stairs and does not
		// walk.
		Dungeon.hero.pos = Dungeon.level.exit;
		type( "go " + Dungeon.level.exit % w + " " + Dungeon.level.exit / w );
		assertEquals( 2, Dungeon.depth );
		// No save is typed before this reload, so depth 2, the missing heap and the bag must all
		// have been saved by the descent itself.
		game = new Launcher( new PrintStream( bytes, true, StandardCharsets.UTF_8 ) );
		game.continueGame();
		assertNull( Dungeon.level.heaps.get( cell ) );
		// A length of 2 expects that text once in the bag listing, with something after it.
		assertEquals( 2, type( "bag" ).split( "u521du59cbu884cu65c5" ).length );
	}

	@Test
	public void aMistakenCommandSaysSoInOneLineAndChangesNothing() {
		// The position and the actor clock are recorded to show that no wrong command moves the
		// hero or spends time.
		int pos = Dungeon.hero.pos;
		float now = Actor.now;
		// The list mixes bad coordinates, bad bag indices and actions, and commands the game does
		// not expect at this point; each one must be refused the same way.
		for (String wrong : new String[]{ "go 9999 9999", "go 0 0", "go 48 39", "use 99", "use 1 NOSUCH", "pick 1", "choose 1", "ok", "dance" }) {
			String out = type( wrong );
			// split with limit -1 keeps trailing empty strings, so the length minus one counts the
			// line breaks, which requires exactly one line of output.
			assertEquals( wrong, 1, out.split( "\n", -1 ).length - 1 );
			assertEquals( wrong, pos, Dungeon.hero.pos );
		}
		// A delta of 0 requires Actor.now to be exactly unchanged.
		assertEquals( now, Actor.now, 0 );
	}

	@Test
	public void everyClassStartsWithItsKit() {
		// Maps each class to one item type that its starting belongings must contain; many classes
		// share VelvetPouch.
		HashMap<HeroClass, Class<? extends Item>> kit = new HashMap<>();
		kit.put( HeroClass.WARRIOR, WornShortsword.class );
		kit.put( HeroClass.MAGE, ElementalMageStaff.class );
		kit.put( HeroClass.WHITE, TC.class );
		kit.put( HeroClass.HUNTRESS, Boomerang.class );
		kit.put( HeroClass.YUGI, WineCup.class );
		kit.put( HeroClass.ROGUE, CloakOfShadows.class );
		kit.put( HeroClass.DEMON, VelvetPouch.class );
		kit.put( HeroClass.HATATE, Mobile.class );
		kit.put( HeroClass.MIMA, VelvetPouch.class );
		kit.put( HeroClass.AKI, VelvetPouch.class );
		kit.put( HeroClass.U, VelvetPouch.class );
		kit.put( HeroClass.LEIRA, VelvetPouch.class );
		kit.put( HeroClass.KEINE, Hourglass.class );
		kit.put( HeroClass.YAZUNARI, u4e58u8f66u5377.class );
		kit.put( HeroClass.MOKOU, u521du59cbu884cu65c5.class );
		kit.put( HeroClass.MOMIZI, u592au5200.class );
		kit.put( HeroClass.SUIKA, VelvetPouch.class );
		kit.put( HeroClass.FUURAI, VelvetPouch.class );
		kit.put( HeroClass.MAMIZOU, RingOfWealth.class );
		kit.put( HeroClass.TENSHI, VelvetPouch.class );
		kit.put( HeroClass.KOSUZU, IdentifyStone.class );
		kit.put( HeroClass.KASEN, VelvetPouch.class );
		kit.put( HeroClass.TOKIKO, ChestBox.class );
		kit.put( HeroClass.YUKARI, VelvetPouch.class );
		kit.put( HeroClass.SAKI, VelvetPouch.class );
		kit.put( HeroClass.MIMIKO, VelvetPouch.class );
		kit.put( HeroClass.HECATIA, VelvetPouch.class );
		kit.put( HeroClass.HAKAYO, SoulBottle.class );
		kit.put( HeroClass.REIMU, VelvetPouch.class );
		// Every HeroClass value needs an entry in the map, because kit.get(cl) is used without a
		// check. Each pass starts a new game over the previous one.
		for (HeroClass cl : HeroClass.values()) {
			game.newGame( cl, 5 );
			boolean found = false;
			for (Iterator<Item> it = Dungeon.hero.belongings.iterator(); it.hasNext(); ) {
				// The |= keeps found true once any item matches; the loop never stops early.
				found |= kit.get( cl ).isInstance( it.next() );
			}
			assertTrue( cl.title, found );
		}
	}

	@Test
	public void anOpenChoiceHoldsTheGameUntilItIsAnswered() {
		// Reading the carried ScrollOfUpgrade opens a WndBag choice, which then stays on top.
		game.newGame( HeroClass.KEINE, 3 );
		ScrollOfUpgrade scroll = Dungeon.hero.belongings.getItem( ScrollOfUpgrade.class );
		scroll.execute( Dungeon.hero, "READ" );
		assertTrue( GameScene.topWindow() instanceof WndBag );

		String bag = type( "bag" );
		// While the bag waits, a use command prints a single line and leaves the belongings as
		// they were.
		assertEquals( 1, type( "use 1 DROP" ).split( "\n" ).length );
		assertEquals( bag, type( "bag" ) );
		// ok closes the pending choice without an item. The scroll is still carried afterwards, so
		// an unanswered read does not use it up.
		type( "ok" );
		assertNull( GameScene.topWindow() );
		assertTrue( Dungeon.hero.belongings.getItem( ScrollOfUpgrade.class ) != null );
	}
}
