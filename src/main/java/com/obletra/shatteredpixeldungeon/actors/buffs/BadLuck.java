package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Bad luck: it lasts until it is taken off (the bag purge stone). A mob that has it gives no
 * rewards when killed.
 */
public class BadLuck extends Buff {
}
