package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Hasted: the character moves at twice its speed while it lasts (Char.speed).
 */
public class Haste extends FlavourBuff {
}
