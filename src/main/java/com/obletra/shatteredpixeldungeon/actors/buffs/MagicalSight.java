package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * The character sees through walls while it lasts.
 */
public class MagicalSight extends FlavourBuff {
}
