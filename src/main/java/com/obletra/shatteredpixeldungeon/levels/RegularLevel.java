/*
 * Builds a depth from a list of rooms and then fills it. build() takes the rooms from initRooms(),
 * shuffles them, asks the builder for a layout until one comes back, has the painter draw it and
 * sets down the alchemy pot. createMobs() and createItems() then place mobs, NPCs, items and
 * sometimes a well, all through randomRoomCell(), which reads the rooms list that build() filled.
 * A level that differs overrides initRooms(), builder() or painter().
 */
package com.obletra.shatteredpixeldungeon.levels;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.WaterOfAwareness;
import com.obletra.shatteredpixeldungeon.actors.mobs.Ab;
import com.obletra.shatteredpixeldungeon.actors.mobs.Albino;
import com.obletra.shatteredpixeldungeon.actors.mobs.Bat;
import com.obletra.shatteredpixeldungeon.actors.mobs.Bfz;
import com.obletra.shatteredpixeldungeon.actors.mobs.BleedingMeatMob;
import com.obletra.shatteredpixeldungeon.actors.mobs.BombardierBoss;
import com.obletra.shatteredpixeldungeon.actors.mobs.Brute;
import com.obletra.shatteredpixeldungeon.actors.mobs.FlyingThief;
import com.obletra.shatteredpixeldungeon.actors.mobs.GoldenBird;
import com.obletra.shatteredpixeldungeon.actors.mobs.Jf;
import com.obletra.shatteredpixeldungeon.actors.mobs.Jqr;
import com.obletra.shatteredpixeldungeon.actors.mobs.KRat;
import com.obletra.shatteredpixeldungeon.actors.mobs.Kawa;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.QT1;
import com.obletra.shatteredpixeldungeon.actors.mobs.QT2;
import com.obletra.shatteredpixeldungeon.actors.mobs.QT3;
import com.obletra.shatteredpixeldungeon.actors.mobs.QT4;
import com.obletra.shatteredpixeldungeon.actors.mobs.QT5;
import com.obletra.shatteredpixeldungeon.actors.mobs.Rat;
import com.obletra.shatteredpixeldungeon.actors.mobs.RedYosei;
import com.obletra.shatteredpixeldungeon.actors.mobs.TombGuardian;
import com.obletra.shatteredpixeldungeon.actors.mobs.clb;
import com.obletra.shatteredpixeldungeon.actors.mobs.gs;
import com.obletra.shatteredpixeldungeon.actors.mobs.js;
import com.obletra.shatteredpixeldungeon.actors.mobs.js2;
import com.obletra.shatteredpixeldungeon.actors.mobs.js3;
import com.obletra.shatteredpixeldungeon.actors.mobs.koso;
import com.obletra.shatteredpixeldungeon.actors.mobs.mrp;
import com.obletra.shatteredpixeldungeon.actors.mobs.om;
import com.obletra.shatteredpixeldungeon.actors.mobs.u9ab7u9ac5;
import com.obletra.shatteredpixeldungeon.actors.mobs.u9ebbu85af;
import com.obletra.shatteredpixeldungeon.actors.mobs.古惑仔;
import com.obletra.shatteredpixeldungeon.actors.mobs.天子;
import com.obletra.shatteredpixeldungeon.actors.mobs.狗;
import com.obletra.shatteredpixeldungeon.actors.mobs.眼睛;
import com.obletra.shatteredpixeldungeon.actors.mobs.石龟;
import com.obletra.shatteredpixeldungeon.actors.mobs.米国妖精;
import com.obletra.shatteredpixeldungeon.actors.mobs.翁鬼;
import com.obletra.shatteredpixeldungeon.actors.mobs.老鼠;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.Forger;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.Mayor;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u7ec3u529fu623f;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u7ec3u529fu623f2;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u7ec3u529fu623f3;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u82d4u77f3;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.恶魔城;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.恶魔城顾客;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.levels.builders.Builder;
import com.obletra.shatteredpixeldungeon.levels.builders.LoopBuilder;
import com.obletra.shatteredpixeldungeon.levels.painters.Painter;
import com.obletra.shatteredpixeldungeon.levels.rooms.Room;
import com.obletra.shatteredpixeldungeon.levels.rooms.special.ShopRoom;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.EmptyRoom;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.EntranceRoom;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.ExitRoom;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.StandardRoom;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A level of rooms: initRooms() names them, the builder lays them out and joins them, the painter
 * draws them into the map. Used as it is for every depth that has no level of its own: an
 * entrance, an exit and some empty rooms, with a shop on the depths the shop stocks for, and the
 * hostile mobs of MOBS wandering in.
 */
public class RegularLevel extends Level {

	// the hostile mobs that no other code brings into play; the regular depths hold these
	@SuppressWarnings("unchecked")
	public static final Class<? extends Mob>[] MOBS = new Class[]{
			BleedingMeatMob.class, Jf.class, KRat.class, Kawa.class, TombGuardian.class, Ab.class,
			Albino.class, Bat.class, Bfz.class, BombardierBoss.class, Brute.class,
			FlyingThief.class, GoldenBird.class, Jqr.class, QT1.class, QT2.class, QT3.class,
			QT4.class, QT5.class, Rat.class, RedYosei.class, clb.class, gs.class, js.class,
			js2.class, js3.class, koso.class, mrp.class, om.class, u9ab7u9ac5.class,
			u9ebbu85af.class, 古惑仔.class, 天子.class, 狗.class, 眼睛.class, 石龟.class,
			米国妖精.class, 翁鬼.class, 老鼠.class };

	// the NPCs that no other code places
	@SuppressWarnings("unchecked")
	private static final Class<? extends Mob>[] NPCS = new Class[]{
			Mayor.class, u82d4u77f3.class, Forger.class, u7ec3u529fu623f.class, u7ec3u529fu623f2.class, u7ec3u529fu623f3.class };

	/**
	 * The rooms as the builder placed them; placeAlchemy() and randomRoomCell() read it, so
	 * build() must have run first.
	 */
	protected ArrayList<Room> rooms;

	protected Builder builder;

	/**
	 * Set by initRooms(); randomRoomCell() compares rooms against roomEntrance by identity, so
	 * these must be the same objects handed to the builder.
	 */
	protected Room roomEntrance;
	protected Room roomExit;

	{
		color1 = 0x48763c;
		color2 = 0x59994a;
	}

	@Override
	public boolean build() {
		builder = builder();

		// LoopBuilder puts the first standard rooms of the list on its loop, so the shuffle
		// decides which rooms form the loop and which branch off it.
		ArrayList<Room> initRooms = initRooms();
		Collections.shuffle( initRooms, Random.rand );

		// A failed attempt can leave doors recorded between rooms, so every retry starts from
		// cleared connections, and the builder always gets a fresh copy of the list.
		do {
			for (Room r : initRooms) {
				r.connected.clear();
			}
		} while ((rooms = builder.build( (ArrayList<Room>)initRooms.clone() )) == null);

		// A painter that fails fails the whole build, and no alchemy pot is placed.
		if (!painter().paint( this, rooms )) return false;
		placeAlchemy();
		return true;
	}

	// the alchemy pot, two cells in from the walls of an ordinary room: the floor around it stays open
	protected void placeAlchemy() {
		Room room;
		// Draws until it hits an EmptyRoom, so rooms must hold one; the initRooms() here always
		// adds at least four.
		do {
			room = Random.element( rooms );
		} while (!(room instanceof EmptyRoom));
		Painter.set( this, room.random( 2 ), Terrain.ALCHEMY );
	}

	public ArrayList<Room> initRooms() {
		ArrayList<Room> initRooms = new ArrayList<>();
		roomEntrance = new EntranceRoom();
		initRooms.add( roomEntrance );
		roomExit = new ExitRoom();
		initRooms.add( roomExit );

		// Random.chances returns index 0, 1 or 2 with weights 1:2:1, so n is 4, 5 or 6, five half
		// the time; with the entrance and exit that makes 6 to 8 rooms before any extra.
		int n = 4 + Random.chances( new float[]{ 1, 2, 1 } );
		for (int i = 0; i < n; i++) {
			initRooms.add( new EmptyRoom() );
		}

		// the depths the shop has stock for
		switch (Dungeon.depth) {
			case 6: case 11: case 16: case 21:
				initRooms.add( new ShopRoom() );
				break;
			// the doll-murder case, which the sealed notes open from depth 26
			case 27:
				initRooms.add( new u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6() );
				break;
		}
		return initRooms;
	}

	public Builder builder() {
		return new LoopBuilder();
	}

	public Painter painter() {
		return new Painter();
	}

	@Override
	public int mobLimit() {
		// depth 1 is kept free of hostile mobs
		if (Dungeon.depth <= 1) {
			return 0;
		}
		// Grows by one every five depths: depth 4 gives 3, depth 5 gives 4, depth 12 gives 5.
		return 3 + Dungeon.depth / 5;
	}

	// one of MOBS
	@Override
	public Mob createMob() {
		try {
			// Picks a class of MOBS evenly and builds it through its no-argument constructor; a
			// class without one fails here as a RuntimeException.
			return Random.element( MOBS ).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException( e );
		}
	}

	// the mobs start out in the ordinary rooms, none in the entrance room; so does the depth's NPC,
	// off the exit and where it shuts no passable cell off from the entrance
	@Override
	public void createMobs() {
		// mobLimit() is read on every pass, so with a limit of 0 on depth 1 the body never runs.
		for (int i = 0; i < mobLimit(); i++) {
			Mob mob = createMob();
			mob.pos = randomRoomCell();
			mobs.add( mob );
		}
		// A working copy of passable: each NPC placed closes its cell in it, so the check for the
		// next NPC takes the ones already standing into account, while passable itself is left
		// unchanged.
		boolean[] open = passable.clone();
		for (Mob npc : npcs()) {
			do {
				npc.pos = randomRoomCell();
			} while (npc.pos == exit || shutsOff( open, npc.pos ));
			open[npc.pos] = false;
			mobs.add( npc );
		}
	}

	// whether closing the cell as well leaves an open cell out of the entrance's reach
	private boolean shutsOff( boolean[] open, int cell ) {
		// Works on a further copy, so the caller's array changes only once a cell is actually
		// taken.
		boolean[] left = open.clone();
		left[cell] = false;
		// Distances run from the entrance over the cells left open; a cell still at
		// Integer.MAX_VALUE was not reached.
		PathFinder.buildDistanceMap( entrance, left );
		for (int i = 0; i < length; i++) {
			if (left[i] && PathFinder.distance[i] == Integer.MAX_VALUE) {
				return true;
			}
		}
		return false;
	}

	// the NPCs of this depth. The castle gate holds the depth at 12 while it stands, so it and its
	// customer stand there; each other depth has one of the NPCs that no other code places, in turn.
	private ArrayList<Mob> npcs() {
		ArrayList<Mob> npcs = new ArrayList<>();
		if (Dungeon.depth == 12) {
			npcs.add( new 恶魔城() );
			npcs.add( new 恶魔城顾客() );
		} else {
			try {
				// floorMod keeps the index within 0..5 even below depth 2: depths 2 and 8 give
				// Mayor, depth 3 gives u82d4u77f3, and depth 1 gives floorMod(-1, 6) = 5, the last
				// of NPCS.
				npcs.add( NPCS[Math.floorMod( Dungeon.depth - 2, NPCS.length )].getDeclaredConstructor().newInstance() );
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException( e );
			}
		}
		return npcs;
	}

	// some random items, and whatever the rooms left of itemsToSpawn, in the ordinary rooms
	@Override
	public void createItems() {
		// Random.Int(3) gives 0 to 2, so 2 to 4 generated items are dropped.
		int n = 2 + Random.Int( 3 );
		for (int i = 0; i < n; i++) {
			drop( Generator.random(), randomRoomCell() );
		}
		for (Item item : itemsToSpawn) {
			drop( item, randomRoomCell() );
		}
		// Emptied after the drops, so a second call does not drop the same items again.
		itemsToSpawn.clear();
		// nothing else digs a well: one of awareness on every fifth depth from the third
		if (Dungeon.depth % 5 == 3) {
			// Depths 3, 8, 13 and so on; the well is seeded with an amount of 1 at one room cell.
			Blob.seed( randomRoomCell(), 1, WaterOfAwareness.class, this );
		}
	}

	// a free floor cell inside an ordinary room other than the entrance room
	protected int randomRoomCell() {
		// Keeps drawing until a cell qualifies, so it needs a StandardRoom other than the entrance
		// room that still has a free cell.
		while (true) {
			Room room = Random.element( rooms );
			// Rooms are drawn evenly, so a small room is as likely as a large one to receive a mob
			// or item.
			if (room == roomEntrance || !(room instanceof StandardRoom)) {
				continue;
			}
			int cell = pointToCell( room.random( 1 ) );
			// Free means passable, with no mob that findMob reports and no item heap.
			if (passable[cell] && findMob( cell ) == null && heaps.get( cell ) == null) {
				return cell;
			}
		}
	}

	@Override
	public String tilesTex() {
		return "tiles_1l.png";
	}

	@Override
	public String waterTex() {
		return "water5.png";
	}
}
