package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * The star platinum (白金之星). It lasts until taken off; the stone of equity never swaps it.
 */
public class 白金之星 extends Buff {
}
