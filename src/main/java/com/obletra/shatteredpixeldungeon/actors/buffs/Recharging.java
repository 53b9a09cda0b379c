package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * The hero's magic recharges while it lasts. Only its presence is read.
 */
public class Recharging extends FlavourBuff {
}
