package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * The hero needs the toilet: Timer puts it on while 粪便 is 50 or more; the toilet or soiling himself
 * ends it.
 */
public class Defecation extends Buff {
}
