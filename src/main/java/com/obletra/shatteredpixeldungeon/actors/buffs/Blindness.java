package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Blinded: the character sees no further than its own cell while it lasts.
 */
public class Blindness extends FlavourBuff {
}
