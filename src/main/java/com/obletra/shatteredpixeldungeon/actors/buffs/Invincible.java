package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Nothing hurts the character while it lasts; the hero also loses his debuffs on each hit
 * (ProtectedChar).
 */
public class Invincible extends FlavourBuff {
}
