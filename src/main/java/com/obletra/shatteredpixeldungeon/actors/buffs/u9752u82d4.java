package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Moss (青苔), from the frog's hits. It lasts until cured (the strawberry cake). Only its presence is
 * read.
 */
public class u9752u82d4 extends Buff {
}
