/*
 * Chilling blob that extends u66b4u96ea2: evolve runs the parent's evolve, which already chills
 * characters, then applies Chill again to each non-immune character on a cell with a positive
 * amount. Its own strength is reset to 0 once volume is 0 and is saved and restored through the
 * bundle after the parent's. use starts a different particle factory, passing 0.0125 where the
 * parent passes 0.05.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.effects.BlobEmitter;
import com.obletra.shatteredpixeldungeon.effects.particles.u8ddfu968fu66b4u96ea;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.utils.Bundle;

public class u66b4u96ea extends u66b4u96ea2 {
	/**
	 * This field hides the parent's field of the same name, so code in this class reads and writes
	 * this one and the parent's code uses its own.
	 */
	public int strength = 0;
	@Override
	public void evolve() {
		super.evolve();

		// Clearing strength when the blob has emptied keeps an old value from carrying over.
		if (volume == 0) {
			strength = 0;
		} else {

			for (int i = area.left; i < area.right; i++) {
				for (int j = area.top; j < area.bottom; j++) {
					int pos = i + j * Dungeon.level.width;

					if (cur[pos] > 0) {
						Char ch = Actor.findChar( pos );
						if (ch != null && !ch.isImmune(getClass())) {
							Buff.affect( ch, Chill.class, Chill.DURATION/2);
						}
					}
				}
			}
		}
	}

	@Override
	public void restoreFromBundle(Bundle bundle) {
		super.restoreFromBundle(bundle);
		// optInt yields 0 when the key is absent, so a bundle without strength restores as 0.
		strength = bundle.data.optInt("strength");
	}

	@Override
	public void storeInBundle(Bundle bundle) {
		super.storeInBundle(bundle);
		// The parent writes the same "strength" key first, so this put replaces that value in the
		// bundle.
		bundle.put("strength", strength);
	}

	@Override
	public void use( BlobEmitter emitter ) {
		this.emitter = emitter;
		emitter.start(u8ddfu968fu66b4u96ea.FACTORY, 0.0125f, 0 );
	}

	@Override
	public String tileDesc() {
		return Messages.get(this, "desc");
	}
}
