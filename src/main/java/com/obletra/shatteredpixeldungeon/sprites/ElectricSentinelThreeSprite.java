/*
 * A mob sprite that inherits all of MobSprite's behaviour unchanged.
 */
package com.obletra.shatteredpixeldungeon.sprites;

public class ElectricSentinelThreeSprite extends MobSprite {
}
