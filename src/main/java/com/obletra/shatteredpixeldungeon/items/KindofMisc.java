/*
 * Fills the two misc slots in order, misc1 first and then misc2. When both are full, the item in
 * misc1 must come off into the pack before anything changes; otherwise the equip gives up.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;

/**
 * A ring or artifact: worn in one of the two misc slots. With both slots taken, the first one's
 * item is taken off to make room.
 */
public abstract class KindofMisc extends EquipableItem {

	@Override
	public boolean isEquipped( Hero hero ) {
		return hero.belongings.misc1 == this || hero.belongings.misc2 == this;
	}

	@Override
	public boolean doEquip( Hero hero ) {

		// The eviction is tried before this item leaves the pack, so a refused unequip returns
		// false with the item still in the backpack and no time spent.
		if (hero.belongings.misc1 != null && hero.belongings.misc2 != null
				&& !hero.belongings.misc1.doUnequip( hero, true, false )) {
			return false;
		}

		detachAll( hero.belongings.backpack );

		// After an eviction misc1 is empty, so the new item takes the first slot; misc2 is used
		// only while misc1 is held.
		if (hero.belongings.misc1 == null) {
			hero.belongings.misc1 = this;
		} else {
			hero.belongings.misc2 = this;
		}

		activate( hero );

		cursedKnown = true;
		if (cursed) {
			equipCursed( hero );
		}

		hero.spendAndNext( time2equip( hero ) );
		return true;
	}

	@Override
	public boolean doUnequip( Hero hero, boolean collect, boolean single ) {
		if (super.doUnequip( hero, collect, single )) {
			if (hero.belongings.misc1 == this) {
				hero.belongings.misc1 = null;
			} else if (hero.belongings.misc2 == this) {
				hero.belongings.misc2 = null;
			}
			return true;
		} else {
			return false;
		}
	}
}
