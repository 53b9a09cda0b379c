/*
 * Extends MobSprite with no members; placement and callbacks come from CharSprite.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class u53e3u4e0a_u9b42u9b44u5996u68a64 extends MobSprite {
}
