/*
 * Holds one depth's terrain as a flat int array indexed x + y × width, with per-cell flag arrays
 * taken from Terrain.flags, plus the mobs, heaps, blobs, plants and traps on it. create retries
 * build until it succeeds, then derives the flags and adds mobs and items. set changes a tile and
 * its flags together, and press, discover and drop change the level as play goes on. Field of
 * view, distance and respawning all use the same cell index. Saving stores the map and contents;
 * loading reallocates the arrays through setSize and rebuilds the flags from the map.
 */
package com.obletra.shatteredpixeldungeon.levels;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSight;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.levels.features.Chasm;
import com.obletra.shatteredpixeldungeon.levels.traps.Trap;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.plants.Plant;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Point;
import com.watabou.utils.Random;
import com.watabou.utils.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * One depth of the dungeon: a grid of terrain (map, one cell per index, index = x + y * width)
 * with the flag arrays taken from Terrain.flags, and what lies and lives on it: heaps, mobs,
 * blobs, traps and plants. A level is built once (create) and saved whole when the hero leaves
 * it, so coming back finds it as it was left.
 */
public abstract class Level implements Bundlable {

	// a mob is added now and then, up to mobLimit()
	public static final float TIME_TO_RESPAWN = 50;

	public int width;
	public int height;
	/**
	 * length is width × height and sizes every per-cell array.
	 */
	public int length;

	public int[] map;
	/**
	 * visited and mapped are saved with the level, while discoverable is recomputed by
	 * buildFlagMaps.
	 */
	public boolean[] visited;
	public boolean[] mapped;
	public boolean[] discoverable;

	public int viewDistance = 8;

	/**
	 * Filled by updateFieldOfView for the hero; randomRespawnCell reads it only when this is the
	 * current level.
	 */
	public boolean[] heroFOV;

	public boolean[] passable;
	public boolean[] losBlocking;
	public boolean[] flamable;
	public boolean[] secret;
	public boolean[] solid;
	public boolean[] avoid;
	public boolean[] water;
	public boolean[] pit;

	/**
	 * entrance and exit are cell indices into map.
	 */
	public int entrance;
	public int exit;

	/**
	 * The linked collections keep insertion order, so findMob's scan and the saved order follow
	 * the order things were added.
	 */
	public HashSet<Mob> mobs = new LinkedHashSet<>();
	public SparseArray<Heap> heaps = new SparseArray<>();
	public HashMap<Class<? extends Blob>, Blob> blobs = new LinkedHashMap<>();
	public HashMap<Integer, Plant> plants = new HashMap<>();
	/**
	 * plants and traps are keyed by cell index, at most one per cell.
	 */
	public HashMap<Integer, Trap> traps = new HashMap<>();

	// items the level means to lay out; rooms may take a matching one as their prize
	public ArrayList<Item> itemsToSpawn = new ArrayList<>();

	public int color1 = 0x004400;
	public int color2 = 0x88CC44;

	// the words on the remains of an earlier hero, if this level holds them
	public String epitaph;

	/**
	 * Builds the level: build() is tried until it succeeds (everything a failed try placed is
	 * dropped), then the flags are taken from the terrain and the mobs and items are added.
	 */
	public void create() {
		do {
			// The containers are renewed before each try, including the first, so a failed build
			// leaves nothing behind.
			mobs = new LinkedHashSet<>();
			heaps = new SparseArray<>();
			blobs = new LinkedHashMap<>();
			plants = new HashMap<>();
			traps = new HashMap<>();
		} while (!build());

		// Flags are derived only once the final map exists, and mobs and items are added only
		// after the flags are ready.
		buildFlagMaps();

		createMobs();
		createItems();
	}

	public void setSize( int w, int h ) {
		width = w;
		height = h;
		length = w * h;

		map = new int[length];
		// Every cell starts as wall until build carves out the map.
		Arrays.fill( map, Terrain.WALL );

		visited = new boolean[length];
		mapped = new boolean[length];
		discoverable = new boolean[length];
		heroFOV = new boolean[length];

		passable = new boolean[length];
		losBlocking = new boolean[length];
		flamable = new boolean[length];
		secret = new boolean[length];
		solid = new boolean[length];
		avoid = new boolean[length];
		water = new boolean[length];
		pit = new boolean[length];

		// PathFinder is resized to match this level's grid.
		PathFinder.setMapSize( w, h );
	}

	public int width() {
		return width;
	}

	public int height() {
		return height;
	}

	public int length() {
		return length;
	}

	// lays out the map; false if this try failed and the level must be built anew
	public abstract boolean build();

	public abstract void createMobs();

	public abstract void createItems();

	// a new mob of the kind this level holds, not yet placed; null if the level holds none
	public abstract Mob createMob();

	public abstract String tilesTex();

	public abstract String waterTex();

	// how many hostile mobs the respawner keeps the level at
	public int mobLimit() {
		return 0;
	}

	// the actor that adds a wandering mob every TIME_TO_RESPAWN while the level holds fewer than mobLimit() hostile ones
	public Actor respawner() {
		return new Actor() {
			{
				// The initial spend delays the first check by one full TIME_TO_RESPAWN.
				spend( TIME_TO_RESPAWN );
			}

			@Override
			protected boolean act() {
				// Only ENEMY mobs count toward the limit; with the default mobLimit of 0 the test
				// is never true, so nothing spawns.
				if (mobs.stream().filter( mob -> mob.alignment == Char.Alignment.ENEMY ).count() < mobLimit()) {
					Mob mob = createMob();
					// A null from createMob just skips this round; the actor still reschedules
					// below.
					if (mob != null) {
						mob.state = mob.WANDERING;
						mob.pos = randomRespawnCell();
						GameScene.add( mob );
					}
				}
				spend( TIME_TO_RESPAWN );
				return true;
			}
		};
	}

	// a free cell to walk on, out of the hero's sight
	public int randomRespawnCell() {
		int cell;
		do {
			// Tries random cells until one is passable with no character and no listed mob;
			// heroFOV is checked only when this is the displayed level.
			cell = Random.Int( length );
		} while (!passable[cell] || (Dungeon.level == this && heroFOV[cell])
				|| Actor.findChar( cell ) != null || findMob( cell ) != null);
		return cell;
	}

	// a cell a new character may stand on: on the map, passable and with no one there
	public boolean freeCell( int cell ) {
		// The bounds test comes first, so an index off the map never reaches passable.
		return cell >= 0 && cell < length && passable[cell] && Actor.findChar( cell ) == null;
	}

	public void buildFlagMaps() {
		for (int i = 0; i < length; i++) {
			setFlags( i );
		}

		// the border of the map is never walked on or seen through
		for (int i = 0; i < length; i++) {
			int x = i % width, y = i / width;
			if (x == 0 || y == 0 || x == width - 1 || y == height - 1) {
				// This runs after setFlags, so no terrain flag can override the border.
				passable[i] = avoid[i] = false;
				losBlocking[i] = solid[i] = true;
			}
		}

		// a cell can be found by mapping if it is not buried in walls
		for (int i = 0; i < length; i++) {
			discoverable[i] = false;
			int x = i % width, y = i / width;
			// The outer loop stops once the cell is marked, and the break leaves only the inner
			// loop. The 3×3 scan includes the cell itself and uses the border that was just forced
			// solid.
			for (int dy = -1; dy <= 1 && !discoverable[i]; dy++) {
				for (int dx = -1; dx <= 1; dx++) {
					int nx = x + dx, ny = y + dy;
					if (nx >= 0 && ny >= 0 && nx < width && ny < height && !solid[nx + ny * width]) {
						discoverable[i] = true;
						break;
					}
				}
			}
		}
	}

	private void setFlags( int cell ) {
		// Each boolean array holds one bit of the tile's Terrain.flags entry.
		int flags = Terrain.flags[map[cell]];
		passable[cell] = (flags & Terrain.PASSABLE) != 0;
		losBlocking[cell] = (flags & Terrain.LOS_BLOCKING) != 0;
		flamable[cell] = (flags & Terrain.FLAMABLE) != 0;
		secret[cell] = (flags & Terrain.SECRET) != 0;
		solid[cell] = (flags & Terrain.SOLID) != 0;
		avoid[cell] = (flags & Terrain.AVOID) != 0;
		water[cell] = (flags & Terrain.LIQUID) != 0;
		pit[cell] = (flags & Terrain.PIT) != 0;
	}

	// changes one tile of the level, and its flags with it
	public static void set( int cell, int terrain, Level level ) {
		level.map[cell] = terrain;
		// set does not redraw the tile; press calls GameScene.updateMap itself after it.
		level.setFlags( cell );
	}

	// a hidden door or trap on this cell is found
	public void discover( int cell ) {
		int oldValue = map[cell];
		// An unchanged value means nothing was hidden, so nothing is set or revealed.
		int newValue = Terrain.discover( oldValue );
		if (oldValue != newValue) {
			set( cell, newValue, this );
			Trap trap = traps.get( cell );
			if (trap != null) {
				trap.reveal();
			}
		}
	}

	/**
	 * Lays the item on the cell: onto the heap already there, or into a new heap.
	 */
	public Heap drop( Item item, int cell ) {
		Heap heap = heaps.get( cell );
		if (heap == null) {
			heap = new Heap();
			heap.pos = cell;
			heap.drop( item );
			heaps.put( cell, heap );
			// The new heap joins the scene only when this is the displayed level, so a level built
			// off-screen leaves the scene alone.
			if (Dungeon.level == this) {
				GameScene.add( heap );
			}
		} else {
			heap.drop( item );
		}
		return heap;
	}

	// an item of that class from the ones the level means to lay out, taken from them; null if none
	public Item findPrizeItem( Class match ) {
		for (Item item : itemsToSpawn) {
			if (match.isInstance( item )) {
				// Returning right after remove keeps the for-each from going on over the changed
				// list.
				itemsToSpawn.remove( item );
				return item;
			}
		}
		return null;
	}

	public void press( int cell, Char ch ) {
		press( cell, ch, false );
	}

	/**
	 * Something steps or lands on the cell (ch null: an item or a missile). A walker that does not
	 * fly falls down a pit; doors open, high grass is trampled, traps and plants go off. A hard
	 * press sets traps off under flyers too.
	 */
	public void press( int cell, Char ch, boolean hard ) {
		// Items and missiles (ch null) count as heavy, so they trample grass and set off traps and
		// plants, but they never open doors.
		boolean heavy = ch == null || !ch.flying;

		// An item never falls here and goes on to the tile switch.
		if (ch != null && heavy && pit[cell]) {
			if (ch == Dungeon.hero) {
				Chasm.heroFall( cell );
			} else if (ch instanceof Mob) {
				Chasm.mobFall( (Mob)ch );
			}
			// A character that falls sets off nothing else on the cell.
			return;
		}

		switch (map[cell]) {
			case Terrain.TRAP:
			case Terrain.SECRET_TRAP:
				Trap trap = traps.get( cell );
				// A flyer sets off a trap only on a hard press.
				if (trap != null && (heavy || hard)) {
					trap.trigger();
				}
				break;
			case Terrain.HIGH_GRASS:
				if (heavy) {
					set( cell, Terrain.GRASS, this );
					GameScene.updateMap( cell );
				}
				break;
			case Terrain.DOOR:
				// Only a character opens a door; a dropped item or missile leaves it shut.
				if (ch != null) {
					set( cell, Terrain.OPEN_DOOR, this );
					GameScene.updateMap( cell );
				}
				break;
		}

		Plant plant = plants.get( cell );
		// Plants follow the same heavy-or-hard rule as traps.
		if (plant != null && (heavy || hard)) {
			plant.trigger();
		}
	}

	/**
	 * The cells c sees: those within viewDistance (the level's for the hero, a mob's own for a mob)
	 * with nothing that blocks the view on the line between them (the far cell itself may block: a
	 * wall is seen).
	 */
	public void updateFieldOfView( Char c, boolean[] fov ) {
		// fov is cleared in full first, so every cell outside the scanned square ends false.
		Arrays.fill( fov, false );
		int cx = c.pos % width, cy = c.pos / width;
		// The hero's range comes from the level's viewDistance, and anyone else's from their own.
		int r = c == Dungeon.hero ? viewDistance : c.viewDistance;
		if (c.buff( Light.class ) != null) r = Math.max( r, Light.DISTANCE );
		// Blindness is checked after Light, so it wins: r 0 leaves only the viewer's own cell,
		// which the line check accepts at once.
		if (c.buff( Blindness.class ) != null) r = 0;
		// MagicalSight skips the line check but not the range limit.
		boolean throughWalls = c.buff( MagicalSight.class ) != null;
		// Only the square of side 2r + 1 around the viewer, clipped to the map, is examined.
		for (int y = Math.max( 0, cy - r ); y <= Math.min( height - 1, cy + r ); y++) {
			for (int x = Math.max( 0, cx - r ); x <= Math.min( width - 1, cx + r ); x++) {
				int dx = x - cx, dy = y - cy;
				// The r² + r bound rounds out the circle: with r 8 the limit is 72, so offsets
				// (6,6) and (8,1) are in and (8,3), at 73, is out.
				if (dx * dx + dy * dy <= r * r + r && (throughWalls || lineOfSight( cx, cy, x, y ))) {
					fov[x + y * width] = true;
				}
			}
		}
	}

	// walks the cells from one end to the other; a blocking cell between them hides the far end
	private boolean lineOfSight( int x0, int y0, int x1, int y1 ) {
		int dx = Math.abs( x1 - x0 ), dy = Math.abs( y1 - y0 );
		int sx = x0 < x1 ? 1 : -1, sy = y0 < y1 ? 1 : -1;
		// Bresenham's line with an error term; neither end cell is tested, so a wall at the far
		// end can still be seen.
		int err = dx - dy;
		int x = x0, y = y0;
		while (x != x1 || y != y1) {
			// From (0,0) to (3,1), the cells tested are (1,0) and (2,1).
			if ((x != x0 || y != y0) && losBlocking[x + y * width]) {
				return false;
			}
			int e2 = 2 * err;
			if (e2 > -dy) {
				err -= dy;
				x += sx;
			}
			if (e2 < dx) {
				err += dx;
				y += sy;
			}
		}
		return true;
	}

	// steps between the cells, diagonal steps counting as one
	public int distance( int a, int b ) {
		int ax = a % width, ay = a / width;
		int bx = b % width, by = b / width;
		// Chebyshev distance: with width 10, cells 12 and 35 are (2,1) and (5,3), so the distance
		// is 3.
		return Math.max( Math.abs( ax - bx ), Math.abs( ay - by ) );
	}

	public boolean adjacent( int a, int b ) {
		// Diagonal neighbours count as adjacent, but a cell is not adjacent to itself (distance
		// 0).
		return distance( a, b ) == 1;
	}

	public int pointToCell( Point p ) {
		return p.x + p.y * width;
	}


	public Mob findMob( int pos ) {
		// Scans mobs in order and returns the first one at pos.
		for (Mob mob : mobs) {
			if (mob.pos == pos) {
				return mob;
			}
		}
		return null;
	}

	// message keys of the tiles, in the order of the Terrain numbers
	private static final String[] TILE_KEYS = {
			"chasm", "empty", "grass", "high_grass", "empty_sp", "empty_deco", "embers", "water",
			"wall", "wall_deco", "door", "open_door", "secret_door", "entrance", "exit", "trap",
			"secret_trap", "inactive_trap", "statue", "statue_sp", "bookshelf" };

	// a hidden tile goes by the name of what it looks like
	private static int seenAs( int tile ) {
		switch (tile) {
			case Terrain.SECRET_DOOR:
				return Terrain.WALL;
			case Terrain.SECRET_TRAP:
				return Terrain.EMPTY;
			default:
				return tile;
		}
	}

	public String tileName( int tile ) {
		// tile must index TILE_KEYS; seenAs first hides secret tiles behind the tile they look
		// like.
		return Messages.get( Level.class, TILE_KEYS[seenAs( tile )] + "_name" );
	}

	public String tileDesc( int tile ) {
		return Messages.get( Level.class, TILE_KEYS[seenAs( tile )] + "_desc" );
	}

	private static final String WIDTH = "width";
	private static final String HEIGHT = "height";
	private static final String MAP = "map";
	private static final String VISITED = "visited";
	private static final String MAPPED = "mapped";
	private static final String ENTRANCE = "entrance";
	private static final String EXIT = "exit";
	private static final String HEAPS = "heaps";
	private static final String MOBS = "mobs";
	private static final String BLOBS = "blobs";
	private static final String PLANTS = "plants";
	private static final String TRAPS = "traps";
	private static final String EPITAPH = "epitaph";

	@Override
	public void storeInBundle( Bundle bundle ) {
		bundle.put( WIDTH, width );
		bundle.put( HEIGHT, height );
		bundle.put( MAP, map );
		bundle.put( VISITED, visited );
		bundle.put( MAPPED, mapped );
		bundle.put( ENTRANCE, entrance );
		bundle.put( EXIT, exit );
		// The flag arrays, discoverable and heroFOV are not stored; they are derived again on
		// load.
		bundle.put( HEAPS, heaps.values() );
		bundle.put( MOBS, mobs );
		bundle.put( BLOBS, blobs.values() );
		bundle.put( PLANTS, plants.values() );
		bundle.put( TRAPS, traps.values() );
		// epitaph is written only when set, so a level without one restores with epitaph left
		// unchanged.
		if (epitaph != null) {
			bundle.put( EPITAPH, epitaph );
		}
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		// setSize allocates every array at the saved size and resizes PathFinder; the saved map,
		// visited and mapped then replace the fresh arrays.
		setSize( bundle.getInt( WIDTH ), bundle.getInt( HEIGHT ) );
		map = bundle.getIntArray( MAP );
		visited = bundle.getBooleanArray( VISITED );
		mapped = bundle.getBooleanArray( MAPPED );
		entrance = bundle.getInt( ENTRANCE );
		exit = bundle.getInt( EXIT );

		mobs = new LinkedHashSet<>();
		heaps = new SparseArray<>();
		blobs = new LinkedHashMap<>();
		plants = new HashMap<>();
		traps = new HashMap<>();

		for (Bundlable b : bundle.getCollection( HEAPS )) {
			Heap heap = (Heap)b;
			// Each object is keyed again by the position it stores, or by its class for blobs.
			heaps.put( heap.pos, heap );
		}
		for (Bundlable b : bundle.getCollection( MOBS )) {
			mobs.add( (Mob)b );
		}
		for (Bundlable b : bundle.getCollection( BLOBS )) {
			Blob blob = (Blob)b;
			blobs.put( blob.getClass(), blob );
		}
		for (Bundlable b : bundle.getCollection( PLANTS )) {
			Plant plant = (Plant)b;
			plants.put( plant.pos, plant );
		}
		for (Bundlable b : bundle.getCollection( TRAPS )) {
			Trap trap = (Trap)b;
			traps.put( trap.pos, trap );
		}
		if (bundle.contains( EPITAPH )) {
			epitaph = bundle.getString( EPITAPH );
		}

		// Flags are derived last, from the restored map.
		buildFlagMaps();
	}
}
