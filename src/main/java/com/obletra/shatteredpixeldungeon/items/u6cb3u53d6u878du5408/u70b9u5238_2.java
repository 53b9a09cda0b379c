/*
 * Base for stackable items that can never be upgraded, always report themselves identified and
 * price at 10 per piece. Subclasses supply the sprite and any pickup behaviour.
 */
package com.obletra.shatteredpixeldungeon.items.u6cb3u53d6u878du5408;

import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;

/**
 * 点券, the base of the fusion points (the _N点 items) and other rewards that never go into the
 * pack: each subclass's doPickUp puts what it is worth where it belongs (the FusionCage's REP, the
 * OilLamp's oil) and takes a turn. They stack on the floor, are always known and are sold by the
 * piece. Generator.Category.点券 holds the points.
 */
public class u70b9u5238_2 extends Itemu9644u5c5e {

	{
		stackable = true;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public int price() {
		// Two pieces price at 20.
		return 10 * quantity;
	}
}
