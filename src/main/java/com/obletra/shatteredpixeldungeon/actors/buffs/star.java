package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * The world: the star platinum's stand is out. It lasts until the stand's blow kills
 * (StarPlatinum).
 */
public class star extends Buff {
}
