/*
 * Sets up a neutral NPC that lives for lifespan turns through a two-step act(). The first call
 * only marks it initialized and spends lifespan. The next call zeroes HP and removes it with its
 * sprite.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.SheepSprite;

/**
 * A magic sheep called up by StoneOfFlock. It only stands in the way, and vanishes when its
 * lifespan (in turns) has run out.
 */
public class Sheep extends NPC {

	{
		spriteClass = SheepSprite.class;
	}

	/**
	 * Must be set before the sheep's first turn, because only that turn reads it.
	 */
	public float lifespan;

	/**
	 * Stays false until the first act(), so the timer starts on the sheep's first turn, not at
	 * creation.
	 */
	private boolean initialized = false;

	@Override
	public boolean act() {
		if (initialized) {
			HP = 0;
			destroy();
			sprite.die();
		} else {
			initialized = true;
			spend( lifespan );
		}
		return true;
	}

	@Override
	public boolean interact() {
		// Interacting only shows a status line over it.
		sprite.showStatus( CharSprite.NEUTRAL, Messages.get( this, "baa" ) );
		return false;
	}
}
