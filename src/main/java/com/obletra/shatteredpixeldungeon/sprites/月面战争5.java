/*
 * Sprite class with no members; MobSprite supplies all of its behaviour.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class 月面战争5 extends MobSprite {
}
