package com.obletra.shatteredpixeldungeon.items.weapon.melee;

/**
 * Rune stones (符石), handed out 30 at a time by the test box: the BagPurgeStone stones.
 */
public class u7b26u77f3 extends BagPurgeStone {
}
