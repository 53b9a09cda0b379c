/*
 * A Bomb subclass that changes one thing: its initializer sets the bones flag to false.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;

/**
 * The bomb a BombBoomerang of level 10 or more makes ("BOMB"): a plain bomb, thrown with its
 * fuse lit.
 */
public class BombItem extends Bomb {

	{
		bones = false;
	}
}
