package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Thirsty (口渴 from 749 down to 500). Timer puts it on and takes it off.
 */
public class ThirstBuff1 extends Buff {
}
