/*
 * Tile kinds are small ints that index flags, each entry a bitwise OR of property bits tested by
 * AND, such as (flags[t] & PASSABLE) != 0; discover() maps the hidden kinds to what they show once
 * found.
 */
package com.obletra.shatteredpixeldungeon.levels;

/**
 * The kinds of tile a level map holds, and what each kind does: flags[tile] tells whether it can be
 * walked on, blocks the view, burns, hides something, stops projectiles, is better avoided, is
 * liquid or is a pit.
 */
public class Terrain {

	public static final int CHASM         = 0;
	public static final int EMPTY         = 1;
	public static final int GRASS         = 2;
	public static final int HIGH_GRASS    = 3;
	public static final int EMPTY_SP      = 4;
	public static final int EMPTY_DECO    = 5;
	public static final int EMBERS        = 6;
	public static final int WATER         = 7;
	public static final int WALL          = 8;
	public static final int WALL_DECO     = 9;
	public static final int DOOR          = 10;
	public static final int OPEN_DOOR     = 11;
	public static final int SECRET_DOOR   = 12;
	public static final int ENTRANCE      = 13;
	public static final int EXIT          = 14;
	public static final int TRAP          = 15;
	public static final int SECRET_TRAP   = 16;
	public static final int INACTIVE_TRAP = 17;
	public static final int STATUE        = 18;
	public static final int STATUE_SP     = 19;
	public static final int BOOKSHELF     = 20;
	public static final int ALCHEMY       = 21;

	/**
	 * Each property is its own bit, so any set of them fits in one int without clashing.
	 */
	public static final int PASSABLE     = 0x01;
	public static final int LOS_BLOCKING = 0x02;
	public static final int FLAMABLE     = 0x04;
	public static final int SECRET       = 0x08;
	public static final int SOLID        = 0x10;
	public static final int AVOID        = 0x20;
	public static final int LIQUID       = 0x40;
	public static final int PIT          = 0x80;

	/**
	 * Sized by the last tile kind, so a kind added after ALCHEMY needs this size raised too; a
	 * kind given no entry keeps 0, no property at all.
	 */
	public static final int[] flags = new int[ALCHEMY + 1];
	static {
		flags[CHASM]         = AVOID | PIT;
		flags[EMPTY]         = PASSABLE;
		flags[GRASS]         = PASSABLE | FLAMABLE;
		flags[HIGH_GRASS]    = PASSABLE | LOS_BLOCKING | FLAMABLE;
		flags[EMPTY_SP]      = PASSABLE;
		flags[EMPTY_DECO]    = PASSABLE;
		flags[EMBERS]        = PASSABLE;
		flags[WATER]         = PASSABLE | LIQUID;
		flags[WALL]          = LOS_BLOCKING | SOLID;
		flags[WALL_DECO]     = LOS_BLOCKING | SOLID;
		flags[DOOR]          = PASSABLE | LOS_BLOCKING | FLAMABLE;
		flags[OPEN_DOOR]     = PASSABLE | FLAMABLE;
		// looks like a wall until it is found
		flags[SECRET_DOOR]   = LOS_BLOCKING | SOLID | SECRET;
		flags[ENTRANCE]      = PASSABLE;
		flags[EXIT]          = PASSABLE;
		// A revealed trap is only AVOID, not PASSABLE, unlike its hidden form below.
		flags[TRAP]          = AVOID;
		// looks like floor until it is found
		flags[SECRET_TRAP]   = PASSABLE | SECRET;
		flags[INACTIVE_TRAP] = PASSABLE;
		flags[STATUE]        = SOLID;
		flags[STATUE_SP]     = SOLID;
		flags[BOOKSHELF]     = LOS_BLOCKING | SOLID | FLAMABLE;
		// the alchemy pot: brewed at from a cell next to it
		flags[ALCHEMY]       = SOLID;
	}

	// what a hidden tile turns out to be once found
	public static int discover( int terr ) {
		// SECRET_DOOR gives DOOR and SECRET_TRAP gives TRAP; any other kind comes back unchanged.
		switch (terr) {
			case SECRET_DOOR:
				return DOOR;
			case SECRET_TRAP:
				return TRAP;
			default:
				return terr;
		}
	}
}
