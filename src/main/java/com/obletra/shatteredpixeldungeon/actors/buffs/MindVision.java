package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * The hero senses every mob on the level, wherever it is, while it lasts.
 */
public class MindVision extends FlavourBuff {
}
