/*
 * Both constructors run the instance initializer after their super call, so tier is 1 whichever
 * one builds the weapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

/**
 * The gohei's base: a tier 1 melee weapon. Its (int) constructor, which GoheiBase and Gohei go
 * through, skips the no-argument constructor's setup as MeleeWeapon(int) does.
 */
public class GoheiBase2 extends MeleeWeapon {

	{
		tier = 1;
	}

	public GoheiBase2() {
	}

	public GoheiBase2( int i ) {
		super( i );
	}
}
