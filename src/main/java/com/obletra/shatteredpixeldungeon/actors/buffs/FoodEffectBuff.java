package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * While it lasts Timer keeps Chill off the hero.
 */
public class FoodEffectBuff extends FlavourBuff {
}
