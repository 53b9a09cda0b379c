package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Worked up for a short while (the shield weapons give it on a block). Only its presence is read.
 */
public class Adrenaline extends FlavourBuff {
}
