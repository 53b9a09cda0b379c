/*
 * Sprite class with no members; MobSprite supplies all of its behaviour.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class 屠自古 extends MobSprite {
}
