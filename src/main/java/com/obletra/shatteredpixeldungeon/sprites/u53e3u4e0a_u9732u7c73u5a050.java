/*
 * A mob sprite that inherits all of MobSprite's behaviour unchanged.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class u53e3u4e0a_u9732u7c73u5a050 extends MobSprite {
}
