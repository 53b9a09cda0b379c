package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Purple rain: while it lasts Timer seeds the purple rain blob (u7d2bu96e8), which floods floors
 * and traps.
 */
public class PurpleRain extends FlavourBuff {
}
