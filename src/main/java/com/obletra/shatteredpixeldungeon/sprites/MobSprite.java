package com.obletra.shatteredpixeldungeon.sprites;

/**
 * A mob's sprite: the mob sprites have no art of their own here.
 */
public class MobSprite extends CharSprite {
}
