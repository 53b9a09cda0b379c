/*
 * Fights and damage rules played through the Launcher: each game is started fresh with its saves
 * under a temporary folder, taken to depth 2 and cleared of mobs, then a mob is placed next to the
 * hero. Commands go through type, which discards the Launcher's printed output, while the game log
 * is read through GLog.drain. Random is reseeded after the level is entered, so fight rolls repeat
 * on every run. One test instead builds the ActorsTest Room by hand.
 */
package com.obletra.shatteredpixeldungeon.actors;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Launcher;
import com.obletra.shatteredpixeldungeon.Statistics;
import com.obletra.shatteredpixeldungeon.actors.buffs.BadLuck;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invincible;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSight;
import com.obletra.shatteredpixeldungeon.actors.buffs.ShieldBuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Gnoll;
import com.obletra.shatteredpixeldungeon.actors.mobs.KRat;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.Rat;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Game;
import com.watabou.utils.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FightTest {

	@Rule
	public TemporaryFolder save = new TemporaryFolder();

	/**
	 * Collects what the Launcher prints; type resets it after every command so it never grows
	 * across a test.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Launcher game;
	private Hero hero;

	// a new game as the Launcher starts it, taken down the stairs to depth 2, emptied of its mobs
	private void newGameOnDepthTwo( HeroClass cl ) {
		System.setProperty( "obletra.save", save.getRoot().getPath() );
		game = new Launcher( new PrintStream( out, true, StandardCharsets.UTF_8 ) );
		game.newGame( cl, 5 );
		// DESCEND mode plus a scene switch takes the new game from its first floor down to depth
		// 2, as the stairs would.
		InterlevelScene.mode = InterlevelScene.Mode.DESCEND;
		Game.switchScene( InterlevelScene.class );
		// Iterates over an array copy so the loop holds even if destroy changes level.mobs.
		for (Mob mob : Dungeon.level.mobs.toArray( new Mob[0] )) mob.destroy();
		hero = Dungeon.hero;
		Random.seed( 5 );
	}

	// the mob on a free cell next to the hero, awake
	private <T extends Mob> T nextToTheHero( T mob ) {
		// Takes the first passable, unoccupied cell of the eight neighbours; if none is free,
		// mob.pos is left as it was.
		for (int i = 0; i < 8; i++) {
			int cell = hero.pos + com.watabou.utils.PathFinder.NEIGHBOURS8[i];
			if (Dungeon.level.passable[cell] && Actor.findChar( cell ) == null) {
				mob.pos = cell;
				break;
			}
		}
		mob.state = mob.HUNTING;
		GameScene.add( mob );
		return mob;
	}

	private void type( String line ) {
		game.command( line );
		out.reset();
	}

	@Test
	public void tappingAGnollUntilItDiesHitsAndMissesAndEarnsItsExp() {
		newGameOnDepthTwo( HeroClass.WARRIOR );
		type( "use 4 EQUIP" );
		Gnoll gnoll = nextToTheHero( new Gnoll() );
		int w = Dungeon.level.width();
		GLog.drain();
		StringBuilder log = new StringBuilder();
		// Each "go x y" taps the gnoll's cell, x = pos % w and y = pos / w; with w = 32 and pos 70
		// that is "go 6 2". At most 30 taps, stopping once the gnoll dies, and log lines are
		// gathered so a failing assert prints them.
		for (int i = 0; i < 30 && gnoll.isAlive(); i++) {
			type( "go " + (gnoll.pos % w) + " " + (gnoll.pos / w) );
			for (String s : GLog.drain()) log.append( s ).append( '\n' );
		}
		assertFalse( gnoll.isAlive() );
		assertTrue( hero.isAlive() );
		// the gnoll's defenseSkill makes some of the hero's blows miss
		assertTrue( log.toString(), log.indexOf( "You hit Gnoll for " ) >= 0 );
		assertTrue( log.toString(), log.indexOf( "You missed Gnoll." ) >= 0 );
		assertTrue( log.toString(), log.indexOf( "Gnoll dies." ) >= 0 );
		// One gnoll killed at hero level 1 is expected to give exactly 2 exp and one enemiesSlain.
		assertEquals( 2, hero.exp );
		assertEquals( 1, Statistics.enemiesSlain );
	}

	@Test
	public void theHeroHealsAndGetsHungryAsTurnsGoBy() {
		// a room with no respawning mobs
		Actor.clear();
		// Actor.clear and a fresh Hero on a new Room replace what an earlier test left in the
		// static Dungeon state.
		hero = Dungeon.hero = new Hero();
		ActorsTest.Room room = new ActorsTest.Room();
		room.create();
		Dungeon.depth = 2;
		Dungeon.switchLevel( room, room.entrance );
		hero.live();
		hero.HP = 5;
		// 310 turns from 5 HP must be enough both for HP to rise and for Hunger to reach its
		// hungry state.
		for (int i = 0; i < 310; i++) {
			hero.rest( false );
			Actor.process();
		}
		assertTrue( hero.HP > 5 );
		assertTrue( hero.buff( Hunger.class ).isHungry() );
	}

	@Test
	public void aMobSeesAsFarAsItsOwnViewDistance() {
		newGameOnDepthTwo( HeroClass.WARRIOR );
		Rat rat = nextToTheHero( new Rat() );
		// act() is called directly so the field of view is recomputed with the new distance: at 0
		// even the adjacent hero is unseen, at 8 it is seen.
		rat.viewDistance = 0;
		rat.act();
		assertFalse( rat.fieldOfView[hero.pos] );
		rat.viewDistance = 8;
		rat.act();
		assertTrue( rat.fieldOfView[hero.pos] );
	}

	@Test
	public void theHeroTakesDamageByProtectedCharsRules() {
		newGameOnDepthTwo( HeroClass.WARRIOR );
		// Shields are removed first so every hit lands on HP.
		for (Buff b : hero.buffs( ShieldBuff.class )) b.detach();
		Rat src = new Rat();
		hero.HT = hero.HP = 100;

		// Each rule on a 10-point hit in turn: resistance halves it (100 to 95), immunity blocks
		// it, Doom doubles it (95 to 75), and Invincible blocks it and leaves no Doom. The lists
		// are cleared between steps so one rule does not mix into the next.
		hero.resistances.add( Rat.class );
		hero.damage( 10, src );
		assertEquals( 95, hero.HP );
		hero.resistances.clear();

		hero.immunities.add( Rat.class );
		hero.damage( 10, src );
		assertEquals( 95, hero.HP );
		hero.immunities.clear();

		Buff.affect( hero, Doom.class );
		hero.damage( 10, src );
		assertEquals( 75, hero.HP );

		Buff.affect( hero, Invincible.class, 5f );
		hero.damage( 10, src );
		assertEquals( 75, hero.HP );
		assertNull( hero.buff( Doom.class ) );
	}

	@Test
	public void aDeathDropKillRewardsTheHerosClassUnlessTheMobHadBadLuck() {
		newGameOnDepthTwo( HeroClass.KEINE );
		// A KRat killed by the KEINE hero raises hero.mage to 1; a second one carrying BadLuck
		// leaves it at 1.
		nextToTheHero( new KRat() ).die( hero );
		assertEquals( 1, hero.mage );

		KRat unlucky = nextToTheHero( new KRat() );
		Buff.affect( unlucky, BadLuck.class );
		unlucky.die( hero );
		assertEquals( 1, hero.mage );

		// A new game as MOMIZI: MagicalSight is detached first so only the kill's reward is seen,
		// which must be a 30-turn MagicalSight with mage still 0 in the fresh game.
		newGameOnDepthTwo( HeroClass.MOMIZI );
		Buff.detach( hero, MagicalSight.class );
		nextToTheHero( new KRat() ).die( hero );
		assertEquals( 30f, hero.buff( MagicalSight.class ).cooldown(), 0.001f );
		assertEquals( 0, hero.mage );
	}
}
