/*
 * Reduces a throw to placing the sprite at the target and killing it.
 */
package com.obletra.shatteredpixeldungeon.sprites;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.watabou.utils.Callback;

/**
 * A thrown item in flight. The flight ends at once: the landing callback runs straight away and
 * the sprite is free for the next throw.
 */
public class MissileSprite extends ItemSprite {

	public void reset( int from, int to, Item item, Callback listener ) {
		place( to );
		// Killed before the listener runs, so the landing code may reuse this sprite.
		kill();
		if (listener != null) listener.call();
	}
}
