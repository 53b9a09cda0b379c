package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * The character's soul is marked for a while. Only its presence is read.
 */
public class SoulMark extends FlavourBuff {
}
