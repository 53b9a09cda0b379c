package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * While it lasts Timer seeds the floor blob (u5730u677f) around the hero each turn.
 */
public class EarthBuff extends FlavourBuff {
}
