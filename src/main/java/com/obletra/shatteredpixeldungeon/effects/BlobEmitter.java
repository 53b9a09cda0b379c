/*
 * An Emitter tied to one Blob. The constructor stores the blob and then hands itself to blob.use.
 */
package com.obletra.shatteredpixeldungeon.effects;

import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.watabou.noosa.particles.Emitter;

/**
 * The particles a blob gives off over its cells; the blob starts them in use(emitter).
 */
public class BlobEmitter extends Emitter {

	public Blob blob;

	public BlobEmitter( Blob blob ) {
		this.blob = blob;
		// The blob field is set before use() runs, so the blob sees a linked emitter.
		blob.use( this );
	}
}
