/*
 * Subclasses MobSprite without adding or overriding anything, so behaviour is identical.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class u84ecu83b1u4ebau5f622 extends MobSprite {
}
