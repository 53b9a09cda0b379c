/*
 * Uses the same slot logic as the misc slots, applied to 道具1 and 道具2. 道具1 is filled first. With
 * both slots full, the item in 道具1 must come off before the new one goes in; otherwise nothing
 * changes. Taking an accessory off clears whichever slot still holds it.
 */
package com.obletra.shatteredpixeldungeon.items.accessories;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.EquipableItem;

/**
 * An accessory (道具) worn in one of the hero's two accessory slots. While worn, 存在 runs for it
 * every turn (Timer calls it).
 */
public abstract class Accessory extends EquipableItem {

	@Override
	public boolean isEquipped( Hero hero ) {
		return hero.belongings.道具1 == this || hero.belongings.道具2 == this;
	}

	@Override
	public boolean doEquip( Hero hero ) {

		// The eviction is tried before detaching from the pack, so a refused eviction leaves the
		// new accessory where it was and costs no time.
		if (hero.belongings.道具1 != null && hero.belongings.道具2 != null
				&& !hero.belongings.道具1.doUnequip( hero, true, false )) {
			return false;
		}

		detachAll( hero.belongings.backpack );

		if (hero.belongings.道具1 == null) {
			hero.belongings.道具1 = this;
		} else {
			hero.belongings.道具2 = this;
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
			if (hero.belongings.道具1 == this) {
				hero.belongings.道具1 = null;
			} else if (hero.belongings.道具2 == this) {
				hero.belongings.道具2 = null;
			}
			return true;
		} else {
			return false;
		}
	}

	// the per-turn hook of a worn accessory; nothing by default
	public void 存在( Hero hero ) {
	}
}
