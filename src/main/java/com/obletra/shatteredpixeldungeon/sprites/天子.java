/*
 * Sprite class with no members; MobSprite supplies all of its behaviour.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class 天子 extends MobSprite {
}
