package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Maggots on the hero after he soils himself (Timer), or from the bleeding meat. Only its presence
 * is read.
 */
public class InsectBuff extends FlavourBuff {
}
