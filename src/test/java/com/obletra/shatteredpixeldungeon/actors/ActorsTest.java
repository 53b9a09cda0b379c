/*
 * Unit checks for the actor loop, buffs, walking, levelling, bolt paths and the respawner, each
 * run on a hand-built level. Every test starts from setUp, which reseeds Random, empties the
 * static actor list and puts a fresh Hero on the Room's entrance, so no state carries over from
 * one test to the next. The rest helper is the usual clock: one hero rest, then Actor.process,
 * which moves game time on by the hero's turn. Room, Rat, Sleepy and Gas are public and static so
 * other test classes can reuse them.
 */
package com.obletra.shatteredpixeldungeon.actors;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Statistics;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.FlavourBuff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Timer;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.NPC;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.RegularLevel;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.MobSprite;
import com.watabou.utils.Random;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ActorsTest {

	// a 12x12 room with a wall at (5,6), the entrance at (1,1) and the exit at (10,10)
	public static class Room extends Level {
		@Override
		public boolean build() {
			setSize( 12, 12 );
			// Cells are indexed x + y * 12, so only columns and rows 1 to 10 become floor; the
			// wall lands on 5 + 72 = 77, the entrance on 13 and the exit on 130, the exact cells
			// later tests rely on.
			for (int y = 1; y < 11; y++) {
				for (int x = 1; x < 11; x++) {
					map[x + y * 12] = Terrain.EMPTY;
				}
			}
			map[5 + 6 * 12] = Terrain.WALL;
			entrance = 1 + 12;
			exit = 10 + 10 * 12;
			map[entrance] = Terrain.ENTRANCE;
			map[exit] = Terrain.EXIT;
			return true;
		}
		/**
		 * The empty creators and the null respawner leave the room with no mobs or items of its
		 * own, so only what a test adds takes turns.
		 */
		@Override public void createMobs() {}
		@Override public void createItems() {}
		@Override public Mob createMob() { return null; }
		@Override public String tilesTex() { return null; }
		@Override public String waterTex() { return null; }
		@Override public Actor respawner() { return null; }
	}

	public static class Rat extends Mob {
		{
			spriteClass = MobSprite.class;
			// Six HP and a fixed attack skill of 5 keep this mob's numbers independent of depth.
			HP = HT = 6;
			EXP = 3;
		}
		@Override
		public int attackSkill( Char target ) {
			return 5;
		}
	}

	/**
	 * Gives the tests a FlavourBuff type of their own to add, prolong and count.
	 */
	public static class Sleepy extends FlavourBuff {
	}

	public static class Gas extends Blob {
	}

	// an actor that notes its turns
	private static class Ticker extends Actor {
		private final String name;
		private final float step;
		private final ArrayList<String> log;
		Ticker( String name, float step, ArrayList<String> log ) {
			this.name = name;
			this.step = step;
			this.log = log;
		}
		@Override
		protected boolean act() {
			// The cast truncates the time so entries read like "fast@3" and can be looked up by
			// whole turn; spend( step ) then sets the next turn 1 or 2 later.
			log.add( name + "@" + (int)now );
			spend( step );
			return true;
		}
	}

	private Hero hero;
	private Room level;

	@Before
	public void setUp() {
		// Reseeding first makes every random roll in level creation and in the test repeat on each
		// run; Actor.clear and the Statistics reset undo static state left by an earlier test.
		Random.seed( 42 );
		Actor.clear();
		Statistics.enemiesSlain = 0;
		hero = Dungeon.hero = new Hero();
		level = new Room();
		level.create();
		Dungeon.level = level;
		Dungeon.depth = 2;
		Dungeon.switchLevel( level, level.entrance );
		hero.live();
	}

	// the hero rests a turn and the game runs until it waits again
	private void rest() {
		hero.rest( false );
		Actor.process();
	}

	@Test
	public void actorsTakeTurnsInTimeOrder() {
		ArrayList<String> log = new ArrayList<>();
		// Four rests move the clock on by four turns; with start at 0 the fast ticker (step 1)
		// should log at 0, 1, 2 and 3, and the slow one (step 2) at 2 but never at 1, which is
		// what the asserts sample.
		float start = Actor.now;
		Actor.add( new Ticker( "fast", 1, log ) );
		Actor.add( new Ticker( "slow", 2, log ) );
		for (int i = 0; i < 4; i++) rest();
		// each ticker acts at its time, the fast one twice as often
		int t = (int)start;
		assertTrue( log.indexOf( "fast@" + t ) < log.indexOf( "fast@" + (t + 1) ) );
		assertTrue( log.contains( "slow@" + (t + 2) ) );
		assertFalse( log.contains( "slow@" + (t + 1) ) );
		assertTrue( log.contains( "fast@" + (t + 3) ) );
	}

	@Test
	public void processStopsWhenTheHeroWaits() {
		Actor.process();
		assertTrue( hero.ready );
		// The hero's own time must rise by exactly one turn per rest, and process must return with
		// hero.ready true again rather than running on past the hero.
		float t = hero.time;
		rest();
		assertTrue( hero.ready );
		assertEquals( t + 1, hero.time, 0.001f );
		assertNotNull( hero.buff( Timer.class ) );
	}

	@Test
	public void affectAddsAndProlongKeepsTheLonger() {
		// affect returns the attached buff, so b is checked directly: affect adds to the time left
		// (5 + 3 = 8), while prolong only raises it to the larger value (8 stays against 2,
		// becomes 20 against 20). The size check shows no second instance was attached.
		Buff b = Buff.affect( hero, Sleepy.class, 5f );
		assertEquals( 5f, b.cooldown(), 0.001f );
		Buff.affect( hero, Sleepy.class, 3f );
		assertEquals( 8f, b.cooldown(), 0.001f );
		Buff.prolong( hero, Sleepy.class, 2f );
		assertEquals( 8f, b.cooldown(), 0.001f );
		Buff.prolong( hero, Sleepy.class, 20f );
		assertEquals( 20f, b.cooldown(), 0.001f );
		assertEquals( 1, hero.buffs( Sleepy.class ).size() );
	}

	@Test
	public void flavourBuffEndsWhenItsTimeComes() {
		// Three turns of Sleepy: still present after two rests and gone by the fourth, so the
		// check spans the turn on which it expires.
		Buff.affect( hero, Sleepy.class, 3f );
		rest();
		rest();
		assertNotNull( hero.buff( Sleepy.class ) );
		rest();
		rest();
		assertNull( hero.buff( Sleepy.class ) );
	}

	@Test
	public void immuneCharacterGetsNoBuff() {
		// Adding the Buff base class to immunities is expected to block every subclass, so affect
		// leaves no Sleepy behind.
		hero.immunities.add( Buff.class );
		Buff.affect( hero, Sleepy.class, 3f );
		assertNull( hero.buff( Sleepy.class ) );
	}

	@Test
	public void heroWalksAlongAPath() {
		// Cell 8 + 96 = 104 is floor reachable from the entrance at 13, and one handle plus
		// process should walk the whole path; cell 0 is the map's corner, outside the floor laid
		// by build, so handle must refuse it.
		int dst = 8 + 8 * 12;
		assertTrue( hero.handle( dst ) );
		Actor.process();
		assertEquals( dst, hero.pos );
		assertTrue( hero.ready );
		assertFalse( hero.handle( 0 ) );
	}


	@Test
	public void levelUpRaisesMaxHP() {
		// maxExp( 1 ) + 1 is one more than level 1 needs, so the hero reaches level 2 with 1 exp
		// carried over; the test expects HT 25 at that level.
		hero.earnExp( Hero.maxExp( 1 ) + 1 );
		assertEquals( 2, hero.lvl );
		assertEquals( 1, hero.exp );
		assertEquals( 25, hero.HT );
	}


	@Test
	public void boltStopsBeforeAWallAndAtACharacter() {
		// From (1,6) toward (9,6) the wall at (5,6) stops a projectile on (4,6), index 76, three
		// cells from the start.
		Ballistica bolt = new Ballistica( 1 + 6 * 12, 9 + 6 * 12, Ballistica.PROJECTILE );
		assertEquals( 4 + 6 * 12, (int)bolt.collisionPos );
		assertEquals( 3, (int)bolt.dist );

		Rat rat = new Rat();
		rat.pos = 3 + 2 * 12;
		// Once the rat is added to the scene, a magic bolt along row 2 ends on its cell 27 instead
		// of going on to column 9.
		GameScene.add( rat );
		bolt = new Ballistica( 1 + 2 * 12, 9 + 2 * 12, Ballistica.MAGIC_BOLT );
		assertEquals( rat.pos, (int)bolt.collisionPos );

		// a range (a third argument beyond the flags): the path ends there however far the target
		// lies, and still before a wall
		assertEquals( 9 + 3 * 12, (int)new Ballistica( 1 + 3 * 12, 10 + 3 * 12, 8 ).collisionPos );
		assertEquals( 10 + 3 * 12, (int)new Ballistica( 1 + 3 * 12, 11 + 3 * 12, 100 ).collisionPos );
	}

	@Test
	public void respawnerKeepsTheLevelAtItsLimitOfHostileMobs() {
		// A generated RegularLevel is used because Room has no respawner; switchLevel makes it the
		// current level.
		RegularLevel level = new RegularLevel();
		level.create();
		Dungeon.switchLevel( level, level.entrance );
		// the depth's NPC stands beside mobLimit() hostile mobs
		Mob npc = null;
		for (Mob mob : level.mobs) {
			if (mob instanceof NPC) npc = mob;
		}
		assertNotNull( npc );
		Actor respawner = level.respawner();
		// Acting on a level already at its limit is expected to add nothing, so the count stays at
		// mobLimit() hostiles plus the NPC.
		respawner.act();
		assertEquals( level.mobLimit() + 1, level.mobs.size() );

		// Kills the first mob that is not the NPC; break leaves the loop at once, since die is
		// expected to take the mob out of the very list being walked.
		for (Mob mob : level.mobs) {
			if (mob != npc) {
				mob.die( null );
				break;
			}
		}
		assertEquals( level.mobLimit(), level.mobs.size() );
		// One below the limit, a single act brings back exactly one mob.
		respawner.act();
		assertEquals( level.mobLimit() + 1, level.mobs.size() );
	}

}
