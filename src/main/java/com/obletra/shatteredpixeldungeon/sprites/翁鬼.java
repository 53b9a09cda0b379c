/*
 * Sprite named by the 翁鬼 mob's spriteClass; it adds nothing to MobSprite.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class 翁鬼 extends MobSprite {
}
