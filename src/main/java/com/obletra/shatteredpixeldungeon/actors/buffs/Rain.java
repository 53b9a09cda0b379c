package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * It rains on the hero's level: while it lasts Timer seeds the rain blob (u4e0bu96e8) each turn.
 */
public class Rain extends FlavourBuff {
}
