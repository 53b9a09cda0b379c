package com.obletra.shatteredpixeldungeon.actors.blobs;

/**
 * A corrosive cloud: it does what the corrosive gas does.
 */
public class Corrosive extends CorrosiveGas {
}
