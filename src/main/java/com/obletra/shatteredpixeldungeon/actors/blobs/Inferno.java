package com.obletra.shatteredpixeldungeon.actors.blobs;

/**
 * An inferno: a fire of its own kind (a character may be proof against it and not against fire),
 * burning as fire does.
 */
public class Inferno extends Fire {
}
