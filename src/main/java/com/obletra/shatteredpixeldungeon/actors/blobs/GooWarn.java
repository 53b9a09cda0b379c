package com.obletra.shatteredpixeldungeon.actors.blobs;

/**
 * A warning mark spread round the demon that was struck: it harms no one and fades as it spreads.
 */
public class GooWarn extends Blob {
}
