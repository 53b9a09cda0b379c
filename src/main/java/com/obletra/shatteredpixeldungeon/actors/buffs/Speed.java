package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Sped up: the character moves at twice its speed while it lasts (Char.speed).
 */
public class Speed extends FlavourBuff {
}
