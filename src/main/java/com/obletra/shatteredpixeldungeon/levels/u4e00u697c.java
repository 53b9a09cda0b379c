/*
 * Builds a fixed floor from a set list of rooms joined by a loop builder, paints it with the sewer
 * painter, turns every secret door into a plain door and then calls placeAlchemy(). build() uses
 * builder() and initRooms(), retrying the builder until it returns rooms, and then paints them
 * with painter(). initRooms() also sets roomEntrance, which createItems() later reads when
 * dropping remains. createMobs() places one u9ec4u91d1u6bd4u4f8b next to the entrance, and
 * tileName and tileDesc give level-specific text for some terrain, falling back to the parent.
 */
package com.obletra.shatteredpixeldungeon.levels;

import com.obletra.shatteredpixeldungeon.Bones;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.u9ec4u91d1u6bd4u4f8b;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.levels.builders.Builder;
import com.obletra.shatteredpixeldungeon.levels.builders.LoopBuilder;
import com.obletra.shatteredpixeldungeon.levels.painters.Painter;
import com.obletra.shatteredpixeldungeon.levels.painters.SewerPainter;
import com.obletra.shatteredpixeldungeon.levels.rooms.Room;
import com.obletra.shatteredpixeldungeon.levels.rooms.special.ShopRoom;
import com.obletra.shatteredpixeldungeon.levels.rooms.special.SpecialLotusRoom;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.EmptyRoom;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.EntranceRoom;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.ExitRoom;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard._500;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.law;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.u4e66u5c4b;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.u5395u6240;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.u5c60u81eau53e4;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.u6076u4fd7;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.u624bu673a;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.u6cc9u773c;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.u84ecu83b1u4ebau5f62;
import com.obletra.shatteredpixeldungeon.levels.rooms.standard.u84ecu83b1u4ebau5f622;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.utils.Random;

import java.util.ArrayList;
import java.util.Collections;

public class u4e00u697c extends RegularLevel {
	{
		color1 = 0x4b6636;
		color2 = 0xf2f2f2;
	}

	@Override
	public String tilesTex(){
		return "tiles_1l.png";
	}

	@Override
	public String waterTex(){
		return "water5.png";
	}

	@Override
	public boolean build() {
		// Kept in the field, so every retry below uses the same configured builder.
		builder = builder();

		ArrayList<Room> initRooms = initRooms();

		// Shuffled once with the game's seeded random, so every retry keeps this order.
		Collections.shuffle(initRooms, Random.rand);
		// ArrayList.clone is shallow: the builder gets its own list but shares the room objects.
		// The loop repeats until build returns a non-null list.
		do {
			for (Room r : initRooms){
				// Clears links left by a failed attempt, so each retry starts from unconnected
				// rooms.
				r.connected.clear();
			}

		} while ((rooms = builder.build((ArrayList<Room>) initRooms.clone())) == null);

		// A failed paint returns false before any doors are changed or alchemy is placed.
		if (!painter().paint( this, rooms )) return false;

		//turn secret doors into regular doors
		for (int i = 0; i < length; i++){
			if (map[i] == Terrain.SECRET_DOOR) {
				map[i] = Terrain.DOOR;
			}
		}
		placeAlchemy();

		return true;
	}

	@Override
	public Builder builder(){
		// Path variance is zero and each weight array holds only equal entries of 1.
		return new LoopBuilder()
				.setPathVariance(0f)
				.setPathLength(1f, new float[]{1})
				.setTunnelLength(new float[]{1, 1, 1}, new float[]{1});
	}

	@Override
	public void createItems(){
		Item item = Bones.get();
		if (item != null) {
			epitaph = Bones.getEpitaph();
			int cell;
			// Rerolls points in roomEntrance until one differs from the entrance cell, so the
			// remains never sit on it.
			do {
				cell = pointToCell(roomEntrance.random(1));
			} while (cell == entrance);
			drop( item, cell ).type = Heap.Type.REMAINS;
		}
	}

	@Override
	public void createMobs() {
		Mob mob = new u9ec4u91d1u6bd4u4f8b();
		// entrance-1 is the cell just before the entrance in the flat map array, its left
		// neighbour in the same row.
		mob.pos = entrance-1;
		mobs.add(mob);
	}

	public int maxConnections(int roomType){
		// Returns 1 for every roomType, ignoring the argument.
		return 1;
	}

	@Override
	public Painter painter() {
		return new SewerPainter()
				.setWater(0.55f, 5)
				.setGrass(0.55f, 5);
	}

	@Override
	public String tileName( int tile ) {
		// Only water and high grass get names from this class; every other tile uses the parent's
		// name.
		switch (tile) {
			case Terrain.WATER:
				return Messages.get(u4e00u697c.class, "water_name");

			case Terrain.HIGH_GRASS:
				return Messages.get(u4e00u697c.class, "high_grass_name");

			default:
				return super.tileName( tile );
		}
	}

	@Override
	public String tileDesc(int tile) {
		switch (tile) {
			case Terrain.ENTRANCE:
				return Messages.get(u4e00u697c.class, "entrance_desc");

			case Terrain.EXIT:
				return Messages.get(u4e00u697c.class, "exit_desc");

			case Terrain.EMPTY_SP:
				return Messages.get(u4e00u697c.class, "sp_desc");

			// Both statue variants share one description.
			case Terrain.STATUE:
			case Terrain.STATUE_SP:
				return Messages.get(u4e00u697c.class, "statue_desc");

			case Terrain.BOOKSHELF:
				return Messages.get(u4e00u697c.class, "bookshelf_desc");

			case Terrain.WALL_DECO:
			case Terrain.EMPTY_DECO:
				return Messages.get(u4e00u697c.class, "deco_desc");
			default:
				return super.tileDesc( tile );
		}
	}

	@Override
	public ArrayList<Room> initRooms(){
		ArrayList<Room> initRoomsLocal = new ArrayList<>();

		// Set on the field, not just added to the list, because createItems reads roomEntrance
		// later.
		roomEntrance = new EntranceRoom();
		initRoomsLocal.add(roomEntrance);

		// Random.chances over three equal weights returns 0, 1 or 2, so n is 3, 4 or 5, each
		// equally likely.
		int n = 3 + Random.chances(new float[]{1, 1, 1});
		for (int i = 0; i < n; i++){
			initRoomsLocal.add(new EmptyRoom());
		}

		// Each room below is added exactly once per call, ending with the exit room.
		initRoomsLocal.add(new u6cc9u773c());
		initRoomsLocal.add(new u5395u6240());
		initRoomsLocal.add(new u6076u4fd7());
		initRoomsLocal.add(new u4e66u5c4b());
		initRoomsLocal.add(new _500());
		initRoomsLocal.add(new law());
		initRoomsLocal.add(new u624bu673a());
		initRoomsLocal.add(new u5c60u81eau53e4());
		initRoomsLocal.add(new ShopRoom());
		initRoomsLocal.add(new u84ecu83b1u4ebau5f622());
		initRoomsLocal.add(new u84ecu83b1u4ebau5f62());
		initRoomsLocal.add(new SpecialLotusRoom());
		initRoomsLocal.add(new ExitRoom());
		return initRoomsLocal;
	}
}
