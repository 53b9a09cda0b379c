/*
 * Sprite class with no members; MobSprite supplies all of its behaviour.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class 头骨 extends MobSprite {
}
