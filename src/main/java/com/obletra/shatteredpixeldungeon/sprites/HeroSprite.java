package com.obletra.shatteredpixeldungeon.sprites;

/**
 * The hero's sprite.
 */
public class HeroSprite extends CharSprite {

	// the armour worn would change the look: nothing is drawn
	public void updateArmor() {
	}
}
