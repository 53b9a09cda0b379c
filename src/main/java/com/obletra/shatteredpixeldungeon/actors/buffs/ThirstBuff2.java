package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Very thirsty (口渴 from 499 down to 100). Timer puts it on and takes it off.
 */
public class ThirstBuff2 extends Buff {
}
