/*
 * Holds the whole run as static state and drives its paths through it. A new game runs init(),
 * then newLevel() and switchLevel(); going down repeats newLevel(), with depthBelow() choosing the
 * depth. saveAll() writes game.dat plus a depth file for the current depth. loadGame() reads them
 * back: the shared tables first, then the hero, then the quickslot, which needs the hero, and the
 * level last. switchLevel() must follow once hero and level are known, since Actor.init() and
 * observe() read both.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.buffs.MindVision;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.KnownKindItem;
import com.obletra.shatteredpixeldungeon.journal.Catalog;
import com.obletra.shatteredpixeldungeon.journal.Notes;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.RegularLevel;
import com.obletra.shatteredpixeldungeon.levels.u4e00u697c;
import com.obletra.shatteredpixeldungeon.levels.u5927u8349u539f;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The state of the run: the hero, the level the hero is on and its depth, the quickslot, the
 * limited drops; and the paths of a new game, a level change and saving.
 *
 * Depths: 1 is 一楼; the surface, where the BITO machine sends a hero who carries a
 * SurfaceReturnItem (hero.传送), is depth 50 (大草原), and that item's "UP" brings the hero back
 * from there; the demon castle (depth 12) sends a hero holding 奇异头骨 (hero.传送2) to depth 49,
 * left again with ReturnBones. Every other depth is a RegularLevel.
 */
public class Dungeon {

	public static final int SURFACE = 50;
	public static final int BONE_DEPTH = 49;
	public static final int CASTLE_DEPTH = 12;

	// Limited drops are items given once per run: a bag is not offered again once the hero has one.
	public enum LimitedDrops {
		VELVET_POUCH,
		SCROLL_HOLDER,
		POTION_BANDOLIER,
		MAGICAL_HOLSTER;

		/**
		 * dropped() only asks whether this is zero; the number itself is saved and restored as it
		 * stands.
		 */
		public int count = 0;

		// Setting count to 1 marks the bag as dropped.
		public boolean dropped() {
			return count != 0;
		}

		public static void reset() {
			for (LimitedDrops d : values()) d.count = 0;
		}
	}

	public static Hero hero;
	public static Level level;
	public static int depth;
	/**
	 * Seeds the game's random generator in init() and, mixed with the depth, every level build.
	 */
	public static long seed;
	/**
	 * The challenge bits, taken from the settings in init() and saved with the game.
	 */
	public static int challenges;

	public static QuickSlot quickslot = new QuickSlot();

	// The hero's purse.
	public static int gold;

	// Set to 20 by the 背包 scroll read on depth 1 (extra space).
	public static int 背包;

	// What ended the run, as given to fail().
	public static Class<?> deathCause;

	/**
	 * A new game: the random generator seeded from {@link #seed}, no actors, statistics and
	 * limited drops reset, no depth yet and a fresh hero (its class kit, level and Timer follow).
	 * The saved game and levels of an earlier run are removed; the remains (Bones) stay.
	 */
	public static void init() {
		// Seeding comes first, so every draw made while the new run is set up follows the seed.
		Random.seed( seed );
		Actor.clear();

		Statistics.reset();
		LimitedDrops.reset();
		Badges.reset();
		Notes.reset();
		Catalog.reset();
		KnownKindItem.clearKnown();
		GameScene.reset();
		quickslot = new QuickSlot();

		challenges = SPDSettings.challenges();
		背包 = 0;
		gold = 0;
		deathCause = null;

		// Depth 0 means no level yet, so the first newLevel() builds depth 1, u4e00u697c.
		depth = 0;
		level = null;
		hero = new Hero();

		// Runs last and removes only game and depth files, so bones.dat and settings.properties
		// stay.
		deleteGame();
	}

	/**
	 * Goes one depth down (depthBelow()) and builds the level there (create(): build, mobs,
	 * items). From depth 0 this is depth 1, 一楼. The build follows the dungeon seed and the depth
	 * only; the game's own random draws go on afterwards as before.
	 */
	public static Level newLevel() {
		depth = depthBelow();
		// deepestFloor only grows, so going back up never lowers it.
		if (depth > Statistics.deepestFloor) {
			Statistics.deepestFloor = depth;
		}

		Level level;
		if (depth == 1) {
			level = new u4e00u697c();
		} else if (depth == SURFACE) {
			level = new u5927u8349u539f();
		} else {
			level = new RegularLevel();
		}

		// For seed 7 and depth 3 the build is seeded with 7 * 31 + 3 = 220, so the same seed and
		// depth give the same level. The generator held in game is put back after create().
		java.util.Random game = Random.rand;
		Random.seed( seed * 31 + depth );
		level.create();
		Random.rand = game;

		return level;
	}

	/**
	 * The depth one step down from here: the surface for a hero the BITO machine sends from
	 * depth 1 (hero.传送), depth 49 for one the demon castle sends from depth 12 (hero.传送2), else
	 * the next depth. (Both machines hold the depth at their own while they act.)
	 */
	public static int depthBelow() {
		// Examples: depth 1 with hero.传送 at 1 gives 50, depth 12 with hero.传送2 at 1 gives 49, and
		// depth 4 gives 5. Before the first init() hero is null, so only depth + 1 is possible.
		if (hero != null && hero.传送 > 0 && depth == 1) {
			return SURFACE;
		} else if (hero != null && hero.传送2 > 0 && depth == CASTLE_DEPTH) {
			return BONE_DEPTH;
		} else {
			return depth + 1;
		}
	}

	/**
	 * Puts the hero on the given level at pos (the level's entrance when pos is not a cell of it),
	 * gives the level's mobs their sprites, starts the level's actors and looks around.
	 */
	public static void switchLevel( final Level level, int pos ) {
		Dungeon.level = level;

		// A position off the map, such as -1, falls back to the entrance.
		if (pos < 0 || pos >= level.length()) {
			pos = level.entrance;
		}
		hero.pos = pos;

		// Mobs restored from a save have no sprite yet; a mob that already has one keeps it.
		for (Mob mob : level.mobs) {
			if (mob.sprite == null) {
				CharSprite sprite = mob.sprite();
				mob.sprite = sprite;
				sprite.link( mob );
			}
		}

		// Actor.init() rebuilds the actor set from Dungeon.level, which is why the level is
		// assigned first.
		Actor.init();
		observe();
	}

	// ---- saving ----

	private static final String SEED = "seed";
	private static final String DEPTH = "depth";
	private static final String CHALLENGES = "challenges";
	private static final String BAG = "bag";
	private static final String GOLD = "gold";
	private static final String HERO = "hero";
	private static final String LEVEL = "level";
	private static final String DROPS = "limited_drops";
	private static final String QUICKSLOT = "quickslot";

	// The folder of the save files: the system property obletra.save, default "save".
	public static Path saveFolder() {
		return Paths.get( System.getProperty( "obletra.save", "save" ) );
	}

	public static Path gameFile() {
		return saveFolder().resolve( "game.dat" );
	}

	public static Path levelFile( int depth ) {
		return saveFolder().resolve( "depth" + depth + ".dat" );
	}

	// The game (hero, belongings, depth, statistics...) and the current level.
	public static void saveAll() throws IOException {
		Bundle bundle = new Bundle();
		bundle.put( SEED, seed );
		bundle.put( DEPTH, depth );
		bundle.put( CHALLENGES, challenges );
		bundle.put( BAG, 背包 );
		bundle.put( GOLD, gold );
		bundle.put( HERO, hero );

		// Counts are stored by ordinal, so the order of the LimitedDrops constants is part of the
		// save format.
		int[] drops = new int[LimitedDrops.values().length];
		for (LimitedDrops d : LimitedDrops.values()) drops[d.ordinal()] = d.count;
		bundle.put( DROPS, drops );

		Bundle slots = new Bundle();
		quickslot.storeInBundle( slots );
		bundle.put( QUICKSLOT, slots );

		Statistics.storeInBundle( bundle );
		Badges.storeInBundle( bundle );
		Notes.storeInBundle( bundle );
		Catalog.storeInBundle( bundle );
		KnownKindItem.storeKnown( bundle );

		Bundle.write( bundle, gameFile() );
		// Only the current depth's level is written; other depth files keep what was written there
		// before.
		writeLevel( depth );
	}

	private static void writeLevel( int depth ) throws IOException {
		Bundle bundle = new Bundle();
		bundle.put( LEVEL, level );
		Bundle.write( bundle, levelFile( depth ) );
	}

	// The level saved for that depth, with its mobs, heaps and blobs; null if none was saved.
	public static Level loadLevel( int depth ) {
		Path file = levelFile( depth );
		if (!Files.exists( file )) return null;
		try {
			return (Level)Bundle.read( file ).get( LEVEL );
		} catch (IOException e) {
			throw new UncheckedIOException( e );
		}
	}

	// Restores the saved game and puts the hero back on the saved level.
	public static void loadGame() throws IOException {
		Bundle bundle = Bundle.read( gameFile() );

		seed = bundle.getLong( SEED );
		depth = bundle.getInt( DEPTH );
		challenges = bundle.getInt( CHALLENGES );
		背包 = bundle.getInt( BAG );
		gold = bundle.getInt( GOLD );
		deathCause = null;

		int[] drops = bundle.getIntArray( DROPS );
		for (LimitedDrops d : LimitedDrops.values()) {
			// A missing or shorter array gives 0 for the drops it lacks: a save with three counts
			// leaves MAGICAL_HOLSTER at 0.
			d.count = drops != null && d.ordinal() < drops.length ? drops[d.ordinal()] : 0;
		}

		Statistics.restoreFromBundle( bundle );
		Badges.restoreFromBundle( bundle );
		Notes.restoreFromBundle( bundle );
		Catalog.restoreFromBundle( bundle );
		KnownKindItem.restoreKnown( bundle );

		// Comes after the shared tables and before the quickslot, which looks its items up in
		// hero.belongings.
		hero = (Hero)bundle.get( HERO );
		GamesInProgress.selectedClass = hero.heroClass;

		quickslot = new QuickSlot();
		quickslot.restoreFromBundle( bundle.getBundle( QUICKSLOT ), hero );

		Level level = loadLevel( depth );
		// hero.pos comes from the saved hero; switchLevel() moves it to the entrance if it lies
		// off this level.
		switchLevel( level, hero.pos );
		hero.live();
	}

	// Removes the saved game and levels (not the remains or the settings).
	public static void deleteGame() {
		Path folder = saveFolder();
		if (!Files.isDirectory( folder )) return;
		// The glob matches game.dat and files such as depth1.dat or depth12.dat; bones.dat and
		// settings.properties do not match.
		try (DirectoryStream<Path> files = Files.newDirectoryStream( folder, "{game,depth*}.dat" )) {
			for (Path f : files) Files.delete( f );
		} catch (IOException e) {
			throw new UncheckedIOException( e );
		}
	}

	// ---- the hero's view ----

	public static void observe() {
		// The marked square reaches one cell past level.viewDistance.
		observe( level.viewDistance + 1 );
	}

	/**
	 * Updates what the hero sees; the cells in view within dist of the hero count as visited and
	 * mapped from now on.
	 */
	public static void observe( int dist ) {
		if (level == null || hero == null) return;

		level.updateFieldOfView( hero, level.heroFOV );
		// Mind vision puts every mob's cell in the field of view, so those cells are also marked
		// when they fall within dist.
		if (hero.buff( MindVision.class ) != null) for (Mob mob : level.mobs) level.heroFOV[mob.pos] = true;

		int w = level.width();
		int cx = hero.pos % w, cy = hero.pos / w;
		// The square is clamped to the map: a hero at x 2 with dist 9 scans x 0 to 11.
		int top = Math.max( 0, cy - dist ), bottom = Math.min( level.height() - 1, cy + dist );
		int left = Math.max( 0, cx - dist ), right = Math.min( w - 1, cx + dist );
		for (int y = top; y <= bottom; y++) {
			for (int x = left; x <= right; x++) {
				int cell = x + y * w;
				// Cells once seen stay visited and mapped; nothing here unmarks a cell that leaves
				// the view.
				if (level.heroFOV[cell]) {
					level.visited[cell] = true;
					level.mapped[cell] = true;
				}
			}
		}

		GameScene.updateFog();
	}

	// ---- rules ----

	public static boolean bossLevel() {
		return bossLevel( depth );
	}

	// The depths where the bosses come: 露米娅 at depth 5, 咲夜 at depth 10 (Timer brings them).
	public static boolean bossLevel( int depth ) {
		// Every other depth, the surface and depth 49 included, is not a boss level.
		return depth == 5 || depth == 10;
	}

	public static boolean isChallenged( int mask ) {
		// With challenges 3, masks 1 and 2 both give true; with 0, every mask gives false.
		return (challenges & mask) != 0;
	}

	// The hero has died of cause: the run ends and leaves its remains for the next one.
	public static void fail( Class cause ) {
		// Set before Bones.leave(), which writes the cause into the epitaph.
		deathCause = cause;
		Bones.leave();
	}
}
