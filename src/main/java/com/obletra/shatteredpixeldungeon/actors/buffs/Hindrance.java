package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * While it lasts Timer keeps Vertigo and Levitation off the hero.
 */
public class Hindrance extends FlavourBuff {
}
