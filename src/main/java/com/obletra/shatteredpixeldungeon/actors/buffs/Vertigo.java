package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Dizzy: each step the character takes goes to a random neighbouring cell while it lasts.
 */
public class Vertigo extends FlavourBuff {
}
