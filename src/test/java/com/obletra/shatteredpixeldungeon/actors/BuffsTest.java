/*
 * Checks how game buffs and blobs act on characters over turns, using the Room from ActorsTest and
 * passive Dummy mobs as targets. setUp mirrors ActorsTest's but also runs Actor.process once, so
 * the hero is ready before a test's first rest. Each rest advances one hero turn and the asserts
 * read HP, buffs and blob volumes between rests, so the expected numbers depend on the order in
 * which buffs tick within a turn. Some tests set hero fields such as 口渴 directly to jump straight
 * to a threshold.
 */
package com.obletra.shatteredpixeldungeon.actors;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.actors.blobs.ParalyticGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.u66b4u96ea;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Defecation;
import com.obletra.shatteredpixeldungeon.actors.buffs.GoldTouch;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.ThirstBuff1;
import com.obletra.shatteredpixeldungeon.actors.buffs.ThirstBuff2;
import com.obletra.shatteredpixeldungeon.actors.buffs.ThirstBuff3;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.GoldenBird;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.food.Food;
import com.obletra.shatteredpixeldungeon.items.food.StrawberryCake;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.MobSprite;
import com.watabou.utils.Random;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BuffsTest {

	// a mob that stands still and does nothing
	public static class Dummy extends Mob {
		{
			spriteClass = MobSprite.class;
			// 20 HP is the baseline the bleeding, burning and water checks count down from.
			HP = HT = 20;
			state = PASSIVE;
		}
	}

	private Hero hero;
	private Level level;

	@Before
	public void setUp() {
		Random.seed( 42 );
		Actor.clear();
		hero = Dungeon.hero = new Hero();
		level = new ActorsTest.Room();
		level.create();
		Dungeon.level = level;
		Dungeon.depth = 2;
		Dungeon.switchLevel( level, level.entrance );
		hero.live();
		Actor.process();
	}

	// the hero rests a turn and the game runs until it waits again
	private void rest() {
		hero.rest( false );
		Actor.process();
	}

	/**
	 * Adding the dummy to the scene puts it on the current level, so it takes turns and stands in
	 * any blob seeded on its cell.
	 */
	private Dummy dummy( int cell ) {
		Dummy d = new Dummy();
		d.pos = cell;
		GameScene.add( d );
		return d;
	}

	@Test
	public void bleedingLosesHalfOfWhatIsLeftEachTurn() {
		Dummy d = dummy( 8 + 8 * 12 );
		// set( 6 ) on 20 HP: the test expects losses of 3, 2 and 1 on successive turns (20, 17,
		// 15, 14), the buff gone once the 6 are spent, and no further loss on the fourth rest.
		Buff.affect( d, Bleeding.class ).set( 6 );
		rest();
		assertEquals( 17, d.HP );
		rest();
		assertEquals( 15, d.HP );
		rest();
		assertEquals( 14, d.HP );
		assertNull( d.buff( Bleeding.class ) );
		rest();
		assertEquals( 14, d.HP );
	}

	@Test
	public void burningHurtsEachTurnForTheTurnsLeftAndWaterPutsItOut() {
		Dummy d = dummy( 8 + 8 * 12 );
		// With left = 3 each of three rests must lower HP; the amount varies, so only the drop is
		// checked.
		Buff.affect( d, Burning.class ).left = 3;
		int hp = d.HP;
		for (int i = 0; i < 3; i++) {
			rest();
			assertTrue( d.HP < hp );
			hp = d.HP;
		}
		assertNull( d.buff( Burning.class ) );

		// Cell 3 + 36 = 39 becomes water before the second dummy stands on it; burning there
		// should cost no HP and end within one turn.
		Level.set( 3 + 3 * 12, Terrain.WATER, level );
		Dummy wet = dummy( 3 + 3 * 12 );
		Buff.affect( wet, Burning.class );
		rest();
		assertEquals( 20, wet.HP );
		assertNull( wet.buff( Burning.class ) );
	}

	@Test
	public void paralysedHeroDoesNothingUntilItEnds() {
		int start = hero.pos;
		// Paralysis sets the hero's paralysed counter to 1; the tap on start + 1 is accepted as a
		// command, yet the hero stays put while process runs until the paralysis ends at least
		// three time units later.
		Buff.affect( hero, Paralysis.class, 3f );
		assertEquals( 1, hero.paralysed );
		float t = Actor.now;
		assertTrue( hero.handle( start + 1 ) );
		Actor.process();
		assertEquals( start, hero.pos );
		assertNull( hero.buff( Paralysis.class ) );
		assertEquals( 0, hero.paralysed );
		assertTrue( Actor.now >= t + 3 );
	}

	@Test
	public void aHardBlowEndsTheParalysis() {
		Buff.affect( hero, Paralysis.class, 10f );
		// A 1-point hit keeps the paralysis; a hit of half the hero's HT is expected to end it and
		// bring paralysed back to 0.
		hero.damage( 1, new Object() );
		assertNotNull( hero.buff( Paralysis.class ) );
		hero.damage( hero.HT / 2, new Object() );
		assertNull( hero.buff( Paralysis.class ) );
		assertEquals( 0, hero.paralysed );
	}

	@Test
	public void seededGasSpreadsAndHitsWhoStandsInIt() {
		Dummy d = dummy( 3 + 3 * 12 );
		// 50 units seeded on the dummy's cell (3,3); after one turn the gas must have reached
		// (4,3), index 40, and paralysed the dummy, and a hundred more turns let it fade to zero
		// volume and the paralysis end.
		Blob gas = Blob.seed( d.pos, 50, ParalyticGas.class );
		GameScene.add( gas );
		rest();
		assertNotNull( d.buff( Paralysis.class ) );
		assertTrue( d.paralysed > 0 );
		assertTrue( gas.cur[4 + 3 * 12] > 0 );
		for (int i = 0; i < 100; i++) rest();
		assertEquals( 0, gas.volume );
		assertNull( d.buff( Paralysis.class ) );
	}

	@Test
	public void fireSetsAlightAndBurnsTheGrass() {
		// Grass under the fire is expected to turn to EMBERS on the first turn while the dummy
		// standing there catches Burning.
		Level.set( 3 + 3 * 12, Terrain.GRASS, level );
		Dummy d = dummy( 3 + 3 * 12 );
		GameScene.add( Blob.seed( d.pos, 10, Fire.class ) );
		rest();
		assertNotNull( d.buff( Burning.class ) );
		assertEquals( Terrain.EMBERS, level.map[d.pos] );
	}

	@Test
	public void thirstBringsItsStagesAtTheThresholds() {
		// 750 is the edge: one turn lowers 口渴 by one, and ThirstBuff1 only shows on the turn
		// after, so the first stage needs the counter below 750.
		hero.口渴 = 750;
		rest();
		assertNull( hero.buff( ThirstBuff1.class ) );
		// the counter went down to 749
		rest();
		assertNotNull( hero.buff( ThirstBuff1.class ) );

		// Each later threshold replaces the stage before it: 499 gives ThirstBuff2, 99 gives
		// ThirstBuff3 plus two more buffs, and 0 adds Vertigo and costs 1 HP on that turn.
		hero.口渴 = 499;
		rest();
		assertNotNull( hero.buff( ThirstBuff2.class ) );
		assertNull( hero.buff( ThirstBuff1.class ) );

		hero.口渴 = 99;
		rest();
		assertNotNull( hero.buff( ThirstBuff3.class ) );
		assertNull( hero.buff( ThirstBuff2.class ) );
		assertNotNull( hero.buff( Weakness.class ) );
		assertNotNull( hero.buff( Slow.class ) );

		hero.口渴 = 0;
		int hp = hero.HP;
		rest();
		assertNotNull( hero.buff( Vertigo.class ) );
		assertEquals( hp - 1, hero.HP );

		// Raising 口渴 back to 1000 is expected to clear the last stage within a turn.
		hero.口渴 = 1000;
		rest();
		assertNull( hero.buff( ThirstBuff3.class ) );
	}

	@Test
	public void theFrostClassStaysImmuneToTheBlizzardBetweenTurns() {
		// The class is switched after setUp, so the rest runs a turn under YAZUNARI before the
		// check; the hero must then still report immunity to u66b4u96ea.
		hero.heroClass = HeroClass.YAZUNARI;
		rest();
		assertTrue( hero.isImmune( u66b4u96ea.class ) );
	}

	@Test
	public void theCakeCuresTheGoldenBirdsTouch() {
		GoldenBird bird = new GoldenBird();
		// Repeated up to 100 times until GoldTouch shows, since a single attackProc need not apply
		// it.
		for (int i = 0; i < 100 && hero.buff( GoldTouch.class ) == null; i++) bird.attackProc( hero, 1 );
		assertNotNull( hero.buff( GoldTouch.class ) );
		StrawberryCake cake = new StrawberryCake();
		// collect puts the cake in the backpack so execute with AC_EAT eats it from there.
		cake.collect( hero.belongings.backpack );
		cake.execute( hero, Food.AC_EAT );
		assertNull( hero.buff( GoldTouch.class ) );
	}

	@Test
	public void mealsRaiseTheNeedUntilDefecation() {
		// Each meal follows a rest and is finished by process, and Defecation must stay away
		// through all five; five meals bring 粪便 to 50, and the next turn brings Defecation.
		for (int i = 0; i < 5; i++) {
			rest();
			assertNull( hero.buff( Defecation.class ) );
			Food meal = new Food();
			meal.collect( hero.belongings.backpack );
			meal.execute( hero, Food.AC_EAT );
			Actor.process();
		}
		assertEquals( 50, hero.粪便 );
		rest();
		assertNotNull( hero.buff( Defecation.class ) );
	}
}
