/*
 * Sprite named by the 练功房3 mob's spriteClass; it adds nothing to MobSprite.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class 练功房3 extends MobSprite {
}
