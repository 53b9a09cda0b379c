package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Slowed: the character moves at half speed while it lasts (Char.speed).
 */
public class Slow extends FlavourBuff {
}
