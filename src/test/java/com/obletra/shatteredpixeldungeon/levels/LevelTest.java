/*
 * Builds complete RegularLevels from fixed Random seeds and checks three results: the stair cells
 * hold the stair terrains and the exit can be reached from the entrance; repeated drops on one
 * cell share one heap; and pressing a door cell opens it and clears its sight blocking.
 */
package com.obletra.shatteredpixeldungeon.levels;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import org.junit.Before;
import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class LevelTest {

	@Before
	public void setUp() {
		// Dungeon.level and Dungeon.depth are static, so they are reset before every test to keep
		// results independent of test order.
		Dungeon.level = null;
		Dungeon.depth = 2;
	}

	private static RegularLevel build( long seed ) {
		// Seeding right before construction gives each seed a repeatable level, as long as
		// generation draws only from Random.
		Random.seed( seed );
		RegularLevel level = new RegularLevel();
		level.create();
		return level;
	}


	@Test
	public void exitCanBeWalkedToFromTheEntrance() {
		for (long seed = 0; seed < 20; seed++) {
			RegularLevel level = build( seed );
			assertEquals( Terrain.ENTRANCE, level.map[level.entrance] );
			assertEquals( Terrain.EXIT, level.map[level.exit] );
			// Distances are counted from the entrance over passable cells; an exit still at
			// Integer.MAX_VALUE was never reached.
			PathFinder.buildDistanceMap( level.entrance, level.passable );
			assertNotEquals( Integer.MAX_VALUE, PathFinder.distance[level.exit] );
		}
	}

	@Test
	public void dropGoesOntoTheHeapThere() {
		RegularLevel level = build( 3 );
		int cell = level.exit;
		Heap heap = level.drop( new Gold( 5 ), cell );
		// A second drop on the same cell must return the heap made by the first drop, which now
		// holds both items.
		Heap again = level.drop( new Item(), cell );
		assertSame( heap, again );
		assertSame( heap, level.heaps.get( cell ) );
		assertEquals( 2, heap.items.size() );
	}


	@Test
	public void doorOpensWhenSteppedOn() {
		RegularLevel level = build( 11 );
		for (int i = 0; i < level.length(); i++) {
			if (level.map[i] == Terrain.DOOR) {
				assertTrue( level.losBlocking[i] );
				// A new Hero is also stored in the static Dungeon.hero before it presses the first
				// door found.
				level.press( i, Dungeon.hero = new com.obletra.shatteredpixeldungeon.actors.hero.Hero() );
				assertEquals( Terrain.OPEN_DOOR, level.map[i] );
				assertFalse( level.losBlocking[i] );
				return;
			}
		}
	}
}
