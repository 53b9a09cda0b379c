package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Bugs (虫子). It lasts until cured (the strawberry cake). Only its presence is read.
 */
public class u866bu5b50 extends Buff {
}
