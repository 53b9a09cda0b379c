package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Meteors fall: while it lasts Timer brings down the stone sentries with an explosion.
 */
public class SpecialDebuff extends FlavourBuff {
}
