package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Blessed: the character's attack and defence rolls are better while it lasts (Char.hit).
 */
public class Bless extends FlavourBuff {
}
