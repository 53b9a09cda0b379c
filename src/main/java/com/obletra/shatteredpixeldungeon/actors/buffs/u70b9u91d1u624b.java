package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * The golden touch (点金手). It lasts until cured (the strawberry cake). Only its presence is read.
 */
public class u70b9u91d1u624b extends Buff {
}
