package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * In a rage: a mob under it attacks whoever is nearest, friend or foe, while it lasts.
 */
public class Amok extends FlavourBuff {
}
