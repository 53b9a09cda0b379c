package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Crippled: the character moves at half speed while it lasts (Char.speed).
 */
public class Cripple extends FlavourBuff {
}
