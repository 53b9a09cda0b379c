package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Tirelessness from the potion of stamina. Only its presence is read.
 */
public class Stamina extends FlavourBuff {
}
