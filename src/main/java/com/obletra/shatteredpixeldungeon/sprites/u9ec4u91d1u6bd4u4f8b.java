/*
 * A mob sprite that inherits all of MobSprite's behaviour unchanged.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class u9ec4u91d1u6bd4u4f8b extends MobSprite {
}
