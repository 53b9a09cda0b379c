/*
 * Wraps an optional Wand inside a melee weapon: imbueWand swaps the wand in and starts its
 * charging, proc runs its onHit on every hit, and status defers to it. The bundle methods save and
 * restore it under one key.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

/**
 * A mage's staff: a tier 1 melee weapon that can hold a wand (imbueWand). A hit with the staff
 * also works the held wand's effect (its onHit).
 */
public class MagesStaff extends MeleeWeapon {

	private Wand wand;

	{
		image = ItemSpriteSheet.MAGES_STAFF;
		tier = 1;

		unique = true;
		bones = false;
	}

	// the class of the held wand; null when it holds none
	public Class<? extends Wand> wandClass() {
		return wand == null ? null : wand.getClass();
	}

	// the staff takes the wand in (its old one is gone); the owner, if any, recharges it
	public void imbueWand( Wand wand, Char owner ) {
		// The old wand's charging is stopped before the reference to it is replaced.
		if (this.wand != null) {
			this.wand.stopCharging();
		}
		this.wand = wand;
		wand.updateLevel();
		// A newly held wand starts with full charges.
		wand.curCharges = wand.maxCharges;
		if (owner != null) {
			wand.charge( owner );
		}
	}

	@Override
	public int proc( Char attacker, Char defender, int damage ) {
		if (wand != null) {
			// onHit receives the incoming damage before super.proc can change it.
			wand.onHit( this, attacker, defender, damage );
		}
		return super.proc( attacker, defender, damage );
	}

	@Override
	public String status() {
		// While a wand is held, the staff shows the wand's status text instead of its own.
		return wand == null ? super.status() : wand.status();
	}

	private static final String WAND = "wand";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		// The key is written only when a wand is held.
		if (wand != null) {
			bundle.put( WAND, wand );
		}
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		wand = (Wand)bundle.get( WAND );
	}
}
