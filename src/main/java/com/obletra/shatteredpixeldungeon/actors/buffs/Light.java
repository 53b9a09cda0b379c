/*
 * A timed buff whose granted sight distance is a constant that other code reads.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * A light (torch, lamp...): while it lasts the character sees at least DISTANCE cells around it,
 * however dark the level is.
 */
public class Light extends FlavourBuff {

	public static final int DISTANCE = 6;
}
