package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * The golden touch: it lasts until cured. While the hero has it, Timer keeps Ooze and Corrosion off
 * him.
 */
public class GoldTouch extends Buff {
}
