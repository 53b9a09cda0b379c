package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Warmth (温暖) from the strong drinks. Only its presence is read (the strawberry cake ends it).
 */
public class u6e29u6696 extends FlavourBuff {
}
