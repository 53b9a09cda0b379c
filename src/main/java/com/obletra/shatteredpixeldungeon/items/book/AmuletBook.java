package com.obletra.shatteredpixeldungeon.items.book;

/**
 * The amulet book stocked by the depth-21 shop: the 万不得已 book under its English name. "OPEN"
 * uses it up and drops the Amulet.
 */
public class AmuletBook extends u4e07u4e0du5f97u5df2 {
}
