/*
 * Extends MobSprite with no members; placement and callbacks come from CharSprite.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class FlyingThiefSprite extends MobSprite {
}
