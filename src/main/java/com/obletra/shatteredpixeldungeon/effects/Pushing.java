/*
 * An Actor at VFX priority. On its one turn it places the character's sprite on the target cell
 * and then removes itself. Only the character and the target cell are kept.
 */
package com.obletra.shatteredpixeldungeon.effects;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;

/**
 * A character pushed (or appearing) from one cell onto another, shown in turn with the actors.
 * Nothing is drawn: on its turn the character's sprite stands on the new cell and the push is over.
 */
public class Pushing extends Actor {

	{
		// VFX_PRIO sets where this runs in turn order among the actors.
		actPriority = VFX_PRIO;
	}

	private Char ch;
	private int to;

	public Pushing( Char ch, int from, int to ) {
		this.ch = ch;
		this.to = to;
	}

	@Override
	protected boolean act() {
		// A character without a sprite is skipped, but the actor still removes itself.
		if (ch.sprite != null) {
			ch.sprite.place( to );
		}
		// Removing itself here makes the push act exactly once.
		Actor.remove( this );
		return true;
	}
}
