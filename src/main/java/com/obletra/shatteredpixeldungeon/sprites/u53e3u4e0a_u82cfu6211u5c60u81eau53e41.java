/*
 * Subclasses MobSprite without adding or overriding anything, so behaviour is identical.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class u53e3u4e0a_u82cfu6211u5c60u81eau53e41 extends MobSprite {
}
