package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Parched (口渴 below 100): Timer adds Weakness and Slow, and at 0 Vertigo and a point of damage a
 * turn.
 */
public class ThirstBuff3 extends Buff {
}
