/*
 * An Image type holding a spell index constant; show takes a character and an index and does
 * nothing with them.
 */
package com.obletra.shatteredpixeldungeon.effects;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.watabou.noosa.Image;

/**
 * A spell symbol over a character (the files name most of them by number). Nothing is drawn.
 */
public class SpellSprite extends Image {

	public static final int MASTERY = 1;

	public static void show( Char ch, int index ) {
	}
}
