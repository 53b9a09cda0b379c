package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Doom (厄运). It lasts until taken off; the stone of equity never swaps it.
 */
public class 厄运 extends Buff {
}
