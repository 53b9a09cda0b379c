package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * A debuff the thieves and the bombardier leave on whom they hit (cured by the strawberry cake).
 * Only its presence is read.
 */
public class Spawn extends FlavourBuff {
}
