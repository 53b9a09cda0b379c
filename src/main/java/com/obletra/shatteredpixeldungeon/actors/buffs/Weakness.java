package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Weakened: the character deals a third less damage while it lasts (Char.attack).
 */
public class Weakness extends FlavourBuff {
}
