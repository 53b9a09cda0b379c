/*
 * Sprite named by the 练功房2 mob's spriteClass; it adds nothing to MobSprite.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class 练功房2 extends MobSprite {
}
