/*
 * Chilling blob: after the base Blob step it gives Chill for half of Chill.DURATION to every
 * non-immune character standing on a cell with a positive amount. strength is reset to 0 once the
 * volume reaches 0 and is stored under the key "strength" in the bundle. use attaches its particle
 * emitter, and tileDesc gives the tile text.
 */
package com.obletra.shatteredpixeldungeon.actors.blobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.effects.BlobEmitter;
import com.obletra.shatteredpixeldungeon.effects.particles.u8ddfu968fu66b4u96ea2;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.utils.Bundle;

public class u66b4u96ea2 extends Blob {
	public int strength = 0;
	@Override
	public void evolve() {
		super.evolve();

		if (volume == 0) {
			strength = 0;
		} else {

			for (int i = area.left; i < area.right; i++) {
				for (int j = area.top; j < area.bottom; j++) {
					int pos = i + j * Dungeon.level.width;

					// Unlike the terrain-changing blobs, this check reads cur rather than off.
					if (cur[pos] > 0) {
						Char ch = Actor.findChar( pos );
						// getClass() returns the runtime class, so when this runs for a u66b4u96ea
						// the immunity check uses that subclass.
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
		// optInt yields 0 when the key is absent.
		strength = bundle.data.optInt("strength");
	}

	@Override
	public void storeInBundle(Bundle bundle) {
		super.storeInBundle(bundle);
		bundle.put("strength", strength);
	}

	@Override
	public void use( BlobEmitter emitter ) {
		this.emitter = emitter;
		emitter.start(u8ddfu968fu66b4u96ea2.FACTORY, 0.05f, 0 );
	}

	@Override
	public String tileDesc() {
		return Messages.get(this, "desc");
	}
}
