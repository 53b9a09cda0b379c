package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Doomed: the character takes double damage from everything. It lasts until it is taken off.
 */
public class Doom extends Buff {
}
