package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Rooted to the spot: the character cannot move while it lasts (it may still attack).
 */
public class Roots extends FlavourBuff {
}
