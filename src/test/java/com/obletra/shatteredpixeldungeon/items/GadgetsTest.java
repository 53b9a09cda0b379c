/*
 * Exercises items that change the hero, the level or the flow of time rather than make things:
 * light sources, depth-travel items, the bomb and mine scrolls, the hourglass, terrain-changing
 * clouds and fusion points. Each test starts from a new warrior game. jumpTo builds and enters a
 * fresh level at a chosen depth, besideHero finds an empty passable neighbour to drop items on,
 * and count tallies adjacent mobs of one class. Effects are read back through buffs, hero fields,
 * depth and position, and the level's map and traps after typed commands.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.PlayedGame;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Regrowth;
import com.obletra.shatteredpixeldungeon.actors.blobs.u4e0bu96e8;
import com.obletra.shatteredpixeldungeon.actors.blobs.u5730u677f;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.buffs.TimeSand;
import com.obletra.shatteredpixeldungeon.actors.hero.BombSummonScroll;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.hero.MineScroll;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.BombMob;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.MineMob;
import com.obletra.shatteredpixeldungeon.items.crafting.kawaii.FusionCage;
import com.obletra.shatteredpixeldungeon.items.u6cb3u53d6u878du5408.u70b9u5238._5u70b9;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.levels.traps.FrostTrap;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.watabou.utils.PathFinder;
import org.junit.Before;
import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Light, travel items, class gadgets, the bomb kit, terrain clouds and fusion points as played:
 * the items are carried and used through the typed "use N ACTION" and "go X Y" commands.
 */
public class GadgetsTest extends PlayedGame {

	@Before
	public void start() {
		newGame( HeroClass.WARRIOR );
	}

	// a free floor cell next to the hero
	private int besideHero() {
		// Tries the eight neighbours in PathFinder order and returns the first that is passable
		// with no character and no heap; the test fails if none qualifies.
		for (int n : PathFinder.NEIGHBOURS8) {
			int c = hero.pos + n;
			if (Dungeon.level.passable[c] && Actor.findChar( c ) == null && Dungeon.level.heaps.get( c ) == null) {
				return c;
			}
		}
		throw new AssertionError( "no free cell beside the hero" );
	}

	// the hero is put on a new level of that depth
	private void jumpTo( int depth ) {
		// Set one below the target because the new level comes out one deeper: jumpTo(3) sets
		// depth 2 and the hero ends on a depth-3 level.
		Dungeon.depth = depth - 1;
		Level level = Dungeon.newLevel();
		// The hero is placed on the new level's entrance.
		Dungeon.switchLevel( level, level.entrance );
	}

	@Test
	public void aTorchAndARefilledLampGiveLight() {
		// below depth 1, where the Timer does not keep the hero lit
		jumpTo( 2 );
		Torch torch = give( new Torch() );
		// Two torches so one is left after lighting: 2 - 1 = 1.
		torch.quantity( 2 );
		use( torch, "LIGHT" );
		assertEquals( 1, torch.quantity() );
		assertTrue( hero.buff( Light.class ).cooldown() > 200 );
		// The torch's light is removed so the lamp check below starts with no Light buff.
		hero.buff( Light.class ).detach();

		// a new lamp is dry; the refill picked up goes into it and is not kept
		OilLamp lamp = give( new OilLamp() );
		// A fresh lamp holds no oil, so lighting it gives no light.
		use( lamp, "点灯" );
		assertNull( hero.buff( Light.class ) );
		OilRefill refill = new OilRefill();
		refill.quantity( 3 );
		int cell = besideHero();
		// The refill is dropped beside the hero and walked onto, so it is picked up the normal
		// way.
		Dungeon.level.drop( refill, cell );
		go( cell );
		assertEquals( cell, hero.pos );
		// Three refills become 3 oil in the lamp with none left in the pack; lighting then burns
		// one, 3 to 2.
		assertEquals( 3, lamp.油 );
		assertNull( hero.belongings.getItem( OilRefill.class ) );
		use( lamp, "点灯" );
		assertEquals( 2, lamp.油 );
		assertTrue( hero.buff( Light.class ).cooldown() > 100 );
	}

	@Test
	public void travelItemsWorkOnlyOnTheirDepth() {
		// AscendItem: not on depth 1 nor on a boss level; elsewhere one depth up, at the exit
		AscendItem up = give( new AscendItem() );
		assertFalse( up.actions( hero ).contains( "UP" ) );
		jumpTo( 5 );
		assertFalse( up.actions( hero ).contains( "UP" ) );
		jumpTo( 3 );
		// From depth 3 the item moves the hero to depth 2, onto that level's exit, and is used up.
		use( up, "UP" );
		assertEquals( 2, Dungeon.depth );
		assertEquals( Dungeon.level.exit, hero.pos );
		assertNull( hero.belongings.getItem( AscendItem.class ) );

		// the way home to depth 1 opens only at 50, 49 and 33 (each left behind there)
		Item[] ways = { new SurfaceReturnItem(), new ReturnBones(), new ReturnShard() };
		int[] depths = { 50, 49, 33 };
		// Each item offers no UP where it is given, then is used at its own depth, returning the
		// hero to depth 1 at the entrance and leaving the pack.
		for (int i = 0; i < ways.length; i++) {
			give( ways[i] );
			assertFalse( ways[i].actions( hero ).contains( "UP" ) );
			jumpTo( depths[i] );
			use( ways[i], "UP" );
			assertEquals( 1, Dungeon.depth );
			assertEquals( Dungeon.level.entrance, hero.pos );
			assertNull( hero.belongings.getItem( ways[i].getClass() ) );
		}
	}

	@Test
	public void theBombScrollsCostMaxHpAndDoNothingAtFour() {
		BombSummonScroll bombs = give( new BombSummonScroll() );
		// Reading lowers HT and summons one BombMob next to the hero; the mine scroll then takes
		// HT one further, 15 to 14.
		use( bombs, "READ" );
		assertEquals( 15, hero.HT );
		assertEquals( 18, hero.HP );
		assertEquals( 1, count( BombMob.class ) );

		MineScroll mines = give( new MineScroll() );
		use( mines, "READ" );
		assertEquals( 14, hero.HT );
		assertEquals( 1, count( MineMob.class ) );

		// At 4 max HP neither scroll works: HT and HP stay 4 and each mob count stays at 1.
		hero.HT = hero.HP = 4;
		give( new BombSummonScroll() );
		use( hero.belongings.getItem( BombSummonScroll.class ), "READ" );
		give( new MineScroll() );
		use( hero.belongings.getItem( MineScroll.class ), "READ" );
		assertEquals( 4, hero.HT );
		assertEquals( 4, hero.HP );
		assertEquals( 1, count( BombMob.class ) );
		assertEquals( 1, count( MineMob.class ) );
	}

	/**
	 * Only mobs of exactly that class standing next to the hero are counted.
	 */
	private int count( Class<? extends Mob> kind ) {
		int n = 0;
		for (Mob m : Dungeon.level.mobs) {
			if (m.getClass() == kind && Dungeon.level.adjacent( m.pos, hero.pos )) n++;
		}
		return n;
	}

	@Test
	public void theHourglassStopsTimeOnlyWithTwoMagic() {
		jumpTo( 3 );
		Hourglass glass = give( new Hourglass() );
		// Takes the first mob of the fresh depth-3 level, so the level must hold at least one.
		Mob mob = Dungeon.level.mobs.iterator().next();

		// With mage 1 the hourglass gives no TimeSand.
		hero.mage = 1;
		use( glass, "时停" );
		assertNull( hero.buff( TimeSand.class ) );

		hero.mage = 2;
		// Stopping time pushes this mob's time back by 5.
		float before = mob.time;
		use( glass, "时停" );
		assertNotNull( hero.buff( TimeSand.class ) );
		assertEquals( before + 5, mob.time, 0.001f );
		// the hero alone goes on: four turns pass and the mob has not acted
		for (int i = 0; i < 4; i++) game.command( "wait" );
		assertEquals( before + 5, mob.time, 0.001f );
	}

	@Test
	public void theTerrainCloudsChangeTheFloorTheyCover() {
		jumpTo( 3 );
		Level level = Dungeon.level;
		// A frost trap is planted beside the hero by hand: registered in traps and its map cell
		// set to TRAP.
		int trap = besideHero();
		FrostTrap t = new FrostTrap();
		t.pos = trap;
		level.traps.put( trap, t );
		Level.set( trap, Terrain.TRAP, level );
		// Each cloud is seeded on the trap cell and two waits let it act; this one turns the cell
		// to WATER and removes the trap.
		GameScene.add( Blob.seed( trap, 50, u4e0bu96e8.class ) );
		game.command( "wait" );
		game.command( "wait" );
		assertEquals( Terrain.WATER, level.map[trap] );
		assertNull( level.traps.get( trap ) );

		// The second cloud turns the same cell to EMPTY.
		GameScene.add( Blob.seed( trap, 50, u5730u677f.class ) );
		game.command( "wait" );
		game.command( "wait" );
		assertEquals( Terrain.EMPTY, level.map[trap] );

		// Regrowth seeded with 60 turns it to HIGH_GRASS.
		GameScene.add( Blob.seed( trap, 60, Regrowth.class ) );
		game.command( "wait" );
		game.command( "wait" );
		assertEquals( Terrain.HIGH_GRASS, level.map[trap] );
	}

	@Test
	public void pickedUpPointsGoIntoTheCarriedCage() {
		FusionCage cage = give( new FusionCage() );
		_5u70b9 points = new _5u70b9();
		// Three points raise the cage's REP to 15, that is 5 per point.
		points.quantity( 3 );
		int cell = besideHero();
		Dungeon.level.drop( points, cell );
		go( cell );
		assertEquals( 15, cage.REP );
		assertNull( hero.belongings.getItem( _5u70b9.class ) );
		// The pickup removes the heap entirely and the points never enter the pack.
		assertNull( Dungeon.level.heaps.get( cell ) );
	}
}
