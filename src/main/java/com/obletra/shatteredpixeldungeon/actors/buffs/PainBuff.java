package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Pain after a bad bowel movement (Timer). Only its presence is read.
 */
public class PainBuff extends FlavourBuff {
}
