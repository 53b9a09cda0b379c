/*
 * Tests level generation, bones and the log against a fresh seeded game. Before each test, newGame
 * points saves at a temporary folder, fixes the seed at 7 and places a warrior on the first
 * floor's entrance. Dungeon is static, so every test changes shared state, and some call newGame
 * again to start over.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.actors.blobs.WaterOfAwareness;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.Mayor;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.NPC;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.恶魔城;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u9ec4u91d1u6bd4u4f8b;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.food.Food;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.RegularLevel;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.levels.u4e00u697c;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Game;
import com.watabou.utils.PathFinder;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DungeonTest {

	@Rule
	public TemporaryFolder save = new TemporaryFolder();

	@Before
	public void newGame() {
		// The property is set before Game and Dungeon.init run, so everything written under it
		// lands in this test's own folder, which is removed afterwards.
		System.setProperty( "obletra.save", save.getRoot().getPath() );
		new Game();
		Dungeon.seed = 7;
		Dungeon.init();
		HeroClass.WARRIOR.initHero( Dungeon.hero );
		Level level = Dungeon.newLevel();
		Dungeon.switchLevel( level, level.entrance );
		Dungeon.hero.live();
	}

	@Test
	public void depthOneIsTheFirstFloorAndTheNextOneARegularLevel() {
		assertEquals( 1, Dungeon.depth );
		assertTrue( Dungeon.level instanceof u4e00u697c );
		assertEquals( Dungeon.level.entrance, Dungeon.hero.pos );

		Level second = Dungeon.newLevel();
		assertTrue( second instanceof RegularLevel );
		assertEquals( 2, Dungeon.depth );
		assertEquals( 2, Statistics.deepestFloor );
		// its rooms hold an alchemy pot
		assertTrue( Arrays.stream( second.map ).anyMatch( t -> t == Terrain.ALCHEMY ) );
		// an NPC that nothing else places stands on each regular depth, the castle gate on 12; a
		// well of awareness lies on depth 3
		assertTrue( has( second, Mayor.class ) );
		// This is the third newLevel call, so it builds depth 3. A positive volume means the well
		// holds water.
		assertTrue( Dungeon.newLevel().blobs.get( WaterOfAwareness.class ).volume > 0 );
		// Set to 11 because newLevel first adds one, making this level depth 12.
		Dungeon.depth = 11;
		assertTrue( has( Dungeon.newLevel(), 恶魔城.class ) );
	}

	@Test
	public void noNpcShutsAWayOrStandsOnTheExit() {
		for (long seed : new long[]{ 9, 16 }) {
			for (int depth = 2; depth <= 12; depth++) {
				Dungeon.seed = seed;
				// Set one below the depth under test, since newLevel adds one first.
				Dungeon.depth = depth - 1;
				Level level = Dungeon.newLevel();
				boolean[] open = level.passable.clone();
				for (Mob mob : level.mobs) {
					if (mob instanceof NPC) {
						assertNotEquals( level.exit, mob.pos );
						// NPC cells are closed before the distance map is built, so a cell that
						// can only be reached past an NPC counts as cut off.
						open[mob.pos] = false;
					}
				}
				PathFinder.buildDistanceMap( level.entrance, open );
				for (int i = 0; i < level.length(); i++) {
					// A passable cell still at Integer.MAX_VALUE distance from the entrance cannot
					// be reached. The message gives the seed, depth and cell needed to reproduce
					// the failure.
					assertFalse( "seed " + seed + " depth " + depth + " cell " + i,
							open[i] && PathFinder.distance[i] == Integer.MAX_VALUE );
				}
			}
		}
	}

	private static boolean has( Level level, Class<?> mob ) {
		for (Mob m : level.mobs) {
			if (mob.isInstance( m )) return true;
		}
		return false;
	}

	@Test
	public void theFirstFloorFollowsTheSeed() {
		// The map is copied because newGame rebuilds the level below.
		int[] map = Dungeon.level.map.clone();
		// 黄金比例 stands one cell left of the entrance
		assertTrue( Dungeon.level.findMob( Dungeon.level.entrance - 1 ) instanceof u9ec4u91d1u6bd4u4f8b );

		// The same seed 7 must give the same map, cell for cell, and seed 8 must give a different
		// one.
		newGame();
		assertArrayEquals( map, Dungeon.level.map );

		Dungeon.seed = 8;
		Dungeon.init();
		HeroClass.WARRIOR.initHero( Dungeon.hero );
		assertFalse( Arrays.equals( map, Dungeon.newLevel().map ) );
	}


	@Test
	public void aDeadHeroLeavesRemainsForTheNextFirstFloor() {
		new Food().collect();
		// fail records the death with this class as its cause, which is why the epitaph checked
		// below contains its name.
		Dungeon.fail( DungeonTest.class );

		newGame();
		Heap remains = null;
		for (Heap heap : Dungeon.level.heaps.values()) {
			if (heap.type == Heap.Type.REMAINS) remains = heap;
		}
		assertNotNull( remains );
		assertTrue( remains.items.get( 0 ) instanceof Food );
		assertTrue( Dungeon.level.epitaph.contains( "DungeonTest" ) );
		// found once
		assertNull( Bones.get() );
	}

	@Test
	public void messagesFallBackToTheSuperclassThenToTheKey() {
		// Covers a class key, an instance whose text is empty, a key with no text that comes back
		// unchanged, and an argument filled into the text.
		assertEquals( "Murky water", Messages.get( u4e00u697c.class, "water_name" ) );
		assertEquals( "", Messages.get( new com.obletra.shatteredpixeldungeon.items.weapon.melee.WornShortsword(), "stats_desc" ) );
		assertEquals( "没有子弹", Messages.get( this, "没有子弹" ) );
		assertEquals( "It is 3.", Messages.get( com.obletra.shatteredpixeldungeon.items.pots.PotOfIdentify.class, "it_is", 3 ) );

		// This first drain clears whatever earlier steps logged, so only the two lines below are
		// counted.
		GLog.drain();
		GLog.w( "a %s", 1 );
		GLog.i( "b" );
		// The warning comes back formatted with its argument, both lines keep their order, and
		// neither carries a level marker.
		assertEquals( "[a 1, b]", GLog.drain().toString() );
		assertTrue( GLog.drain().isEmpty() );
	}
}
