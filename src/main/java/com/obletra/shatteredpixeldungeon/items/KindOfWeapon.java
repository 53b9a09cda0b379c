/*
 * Binds a weapon to the hero's single weapon slot and supplies default combat numbers for
 * subclasses to override. Damage is rolled between min() and max() at the current level, and both
 * go through the abstract per-level versions, so a subclass only defines min(lvl) and max(lvl).
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.watabou.utils.Random;

/**
 * What the hero holds in the weapon slot: its damage, accuracy, speed, reach and defence, and the
 * hooks run when it hits (proc), when its holder is hit (blockproc) and every turn (actproc).
 */
abstract public class KindOfWeapon extends EquipableItem {

	@Override
	public boolean isEquipped( Hero hero ) {
		return hero.belongings.weapon == this;
	}

	@Override
	public boolean doEquip( Hero hero ) {

		// The weapon leaves the pack before the old one is taken off, and is collected back below
		// if the old weapon refuses to come off.
		detachAll( hero.belongings.backpack );

		if (hero.belongings.weapon == null || hero.belongings.weapon.doUnequip( hero, true, false )) {

			hero.belongings.weapon = this;
			activate( hero );

			// A successful equip reveals whether the weapon is cursed, before any curse effect is
			// applied.
			cursedKnown = true;
			if (cursed) {
				equipCursed( hero );
			}

			hero.spendAndNext( TIME_TO_EQUIP );
			return true;

		} else {

			collect( hero.belongings.backpack );
			return false;
		}
	}

	@Override
	public boolean doUnequip( Hero hero, boolean collect, boolean single ) {
		if (super.doUnequip( hero, collect, single )) {
			// The slot is cleared only if it still points here, so unequipping a weapon that is
			// not held leaves the real one in place.
			if (hero.belongings.weapon == this) {
				hero.belongings.weapon = null;
			}
			return true;
		} else {
			return false;
		}
	}

	public int min() {
		return min( level );
	}

	public int max() {
		return max( level );
	}

	abstract public int min( int lvl );
	abstract public int max( int lvl );

	public int damageRoll( Char owner ) {
		return Random.NormalIntRange( min(), max() );
	}

	public float accuracyFactor( Char owner ) {
		return 1f;
	}

	// the time an attack takes, as a multiple of a turn
	public float delayFactor( Char owner ) {
		return 1f;
	}

	// how many cells away the holder can strike
	public int reachFactor( Char owner ) {
		return 1;
	}

	// damage blocked for the holder
	public int defenseFactor( Char owner ) {
		return 0;
	}

	// when the holder hits: returns the damage dealt
	public int proc( Char attacker, Char defender, int damage ) {
		return damage;
	}

	// when the holder (defender) is hit: returns the damage taken
	public int blockproc( Char attacker, Char defender, int damage ) {
		return damage;
	}

	// run every turn while held (Timer calls it)
	public boolean actproc() {
		return true;
	}
}
