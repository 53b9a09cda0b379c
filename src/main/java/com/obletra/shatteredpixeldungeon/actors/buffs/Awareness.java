/*
 * DURATION holds a length of 2f that givers of this buff can pass.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * The hero knows the level around him (the well of awareness gives it). Only its presence is read.
 */
public class Awareness extends FlavourBuff {

	public static final float DURATION = 2f;
}
