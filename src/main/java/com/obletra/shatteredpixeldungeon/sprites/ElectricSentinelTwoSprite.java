/*
 * Subclasses MobSprite without adding or overriding anything, so behaviour is identical.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class ElectricSentinelTwoSprite extends MobSprite {
}
