package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * The death note's mark, put on whom it kills. Only its presence is read.
 */
public class DeathBuff extends Buff {
}
