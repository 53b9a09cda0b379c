package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Cut off from magic: the magic items refuse to work while it lasts.
 */
public class MagicImmune extends FlavourBuff {
}
