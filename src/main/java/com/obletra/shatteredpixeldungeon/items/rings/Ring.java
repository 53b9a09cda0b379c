/*
 * Activating a ring creates its buff through the overridable buff() and attaches it to the wearer.
 * Unequipping detaches and forgets that buff, but only when the base unequip succeeds. RingBuff
 * reads the ring's level each time it is asked, so an upgrade counts without re-equipping.
 * getBonus sums those strengths over all buffs of one type on a character.
 */
package com.obletra.shatteredpixeldungeon.items.rings;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.KindofMisc;

/**
 * A ring: worn, it gives its wearer its buff (a RingBuff), whose strength is the ring's level
 * plus one. getBonus adds up the rings of one kind a character wears.
 */
public class Ring extends KindofMisc {

	/**
	 * The buff attached by the last activate; it is null before activation, after unequipping, and
	 * for kinds whose buff() returns null.
	 */
	protected Buff buff;

	@Override
	public void activate( Char ch ) {
		buff = buff();
		// The base buff() returns null, so a plain Ring attaches nothing.
		if (buff != null) {
			buff.attachTo( ch );
		}
	}

	@Override
	public boolean doUnequip( Hero hero, boolean collect, boolean single ) {
		// If the base unequip refuses, the buff stays attached.
		if (super.doUnequip( hero, collect, single )) {
			if (buff != null) {
				buff.detach();
				buff = null;
			}
			return true;
		} else {
			return false;
		}
	}

	// the ring's effect on its wearer; each kind of ring has its own
	protected RingBuff buff() {
		return null;
	}

	// the summed strength of the rings of this kind the character wears
	public static int getBonus( Char target, Class<? extends RingBuff> type ) {
		int bonus = 0;
		// With no matching buffs the sum is 0. A +0 ring adds 1, a -1 ring adds 0, and two +1
		// rings give 4.
		for (RingBuff buff : target.buffs( type )) {
			bonus += buff.level();
		}
		return bonus;
	}

	@Override
	public boolean isUpgradable() {
		return true;
	}

	@Override
	public int price() {
		// The price starts at 75 and is halved for a known curse (integer, so 37). A known +2
		// multiplies by 3, and a known -2 divides by 3 (75 becomes 25). The result is kept at
		// least 1 before multiplying by quantity.
		int price = 75;
		if (cursed && cursedKnown) {
			price /= 2;
		}
		if (levelKnown) {
			if (level > 0) {
				price *= (level + 1);
			} else if (level < 0) {
				price /= (1 - level);
			}
		}
		return Math.max( 1, price ) * quantity;
	}

	// the wearer's share of a worn ring; it does nothing by itself, the ring's users read it
	public class RingBuff extends Buff {

		public int level() {
			// The level is read live from the enclosing ring, so a +0 ring gives 1.
			return Ring.this.level() + 1;
		}
	}
}
