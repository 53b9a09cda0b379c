/*
 * Drives whole level changes through InterlevelScene: each test sets the static
 * InterlevelScene.mode, plus returnDepth and returnPos for RETURN, and then switches to that scene
 * class. Every test starts a fresh game with seed 42 and a per-test save folder, and places the
 * hero on the entrance of the first level. The tests cover descending, ascending back to a kept
 * level, returning to a chosen depth, and how the hero's 传送 counter changes where the stairs lead.
 */
package com.obletra.shatteredpixeldungeon.scenes;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.watabou.noosa.Game;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class InterlevelSceneTest {

	/**
	 * JUnit makes a new temporary folder for each test and deletes it afterwards, so saved levels
	 * never carry over between tests.
	 */
	@Rule
	public TemporaryFolder save = new TemporaryFolder();

	private Hero hero;

	@Before
	public void newGame() {
		System.setProperty( "obletra.save", save.getRoot().getPath() );
		// The constructor stores itself in Game.instance, which switchScene dereferences; without
		// this line every scene switch would throw NullPointerException.
		new Game();
		Dungeon.seed = 42;
		Dungeon.init();
		hero = Dungeon.hero;
		Level level = Dungeon.newLevel();
		// The game starts at depth 1, as the later assertions show (one descend gives 2, two give
		// 3).
		Dungeon.switchLevel( level, level.entrance );
	}

	@Test
	public void descendingPutsTheHeroAtTheEntranceBelow() {
		Level first = Dungeon.level;

		InterlevelScene.mode = InterlevelScene.Mode.DESCEND;
		// The scene is created, and its create() run, inside this call, so the level change is
		// complete when the next line asserts.
		Game.switchScene( InterlevelScene.class );

		assertEquals( 2, Dungeon.depth );
		assertNotSame( first, Dungeon.level );
		assertEquals( Dungeon.level.entrance, hero.pos );
		assertTrue( Game.instance.scene instanceof GameScene );
		// the hero's sprite is on the scene of the new level
		assertNotNull( hero.sprite );
		assertNotNull( hero.sprite.parent );
	}

	@Test
	public void ascendingComesBackToTheSavedLevelAtItsExit() {
		// The map is cloned before leaving, so the equality check below proves that the level kept
		// from before came back, not a newly generated one.
		int[] map = Dungeon.level.map.clone();

		InterlevelScene.mode = InterlevelScene.Mode.DESCEND;
		Game.switchScene( InterlevelScene.class );
		InterlevelScene.mode = InterlevelScene.Mode.ASCEND;
		Game.switchScene( InterlevelScene.class );

		// The depth goes 1 to 2 and back to 1.
		assertEquals( 1, Dungeon.depth );
		assertTrue( java.util.Arrays.equals( map, Dungeon.level.map ) );
		assertEquals( Dungeon.level.exit, hero.pos );
	}

	@Test
	public void returningGoesToTheDepthAskedFor() {
		InterlevelScene.mode = InterlevelScene.Mode.DESCEND;
		Game.switchScene( InterlevelScene.class );
		InterlevelScene.mode = InterlevelScene.Mode.DESCEND;
		Game.switchScene( InterlevelScene.class );
		assertEquals( 3, Dungeon.depth );

		InterlevelScene.mode = InterlevelScene.Mode.RETURN;
		// With returnPos -1 the hero is expected on the entrance of the target level, as the
		// assertion below checks.
		InterlevelScene.returnDepth = 1;
		InterlevelScene.returnPos = -1;
		Game.switchScene( InterlevelScene.class );

		assertEquals( 1, Dungeon.depth );
		assertEquals( Dungeon.level.entrance, hero.pos );
	}

	@Test
	public void theBitoMachineSendsTheHeroToTheSurface() {
		// One raised 传送 makes the next DESCEND from depth 1 land on Dungeon.SURFACE instead of
		// depth 2.
		hero.传送++;
		InterlevelScene.mode = InterlevelScene.Mode.DESCEND;
		Game.switchScene( InterlevelScene.class );
		assertEquals( Dungeon.SURFACE, Dungeon.depth );

		// The counter is lowered again before going back down, and RETURN with depth 1 then leads
		// to depth 1.
		hero.传送--;
		InterlevelScene.mode = InterlevelScene.Mode.RETURN;
		InterlevelScene.returnDepth = 1;
		InterlevelScene.returnPos = -1;
		Game.switchScene( InterlevelScene.class );
		assertEquals( 1, Dungeon.depth );
	}

	@Test
	public void awayFromDepthOneTheStairsGoOneDownThoughTheMachineCounterIsUp() {
		hero.传送++;
		InterlevelScene.mode = InterlevelScene.Mode.DESCEND;
		Game.switchScene( InterlevelScene.class );
		assertEquals( Dungeon.SURFACE, Dungeon.depth );

		// left the surface another way than its item (where a scroll of passage read there
		// leads): the counter stays up
		InterlevelScene.mode = InterlevelScene.Mode.RETURN;
		// The counter stays raised while the hero jumps to depth 46.
		InterlevelScene.returnDepth = 46;
		InterlevelScene.returnPos = -1;
		Game.switchScene( InterlevelScene.class );
		InterlevelScene.mode = InterlevelScene.Mode.DESCEND;
		// A plain descend here goes one level down, from 46 to 47, not to the surface.
		Game.switchScene( InterlevelScene.class );
		assertEquals( 47, Dungeon.depth );

		InterlevelScene.mode = InterlevelScene.Mode.FALL;
		// A FALL also goes one level down: 47 to 48.
		Game.switchScene( InterlevelScene.class );
		assertEquals( 48, Dungeon.depth );
	}
}
