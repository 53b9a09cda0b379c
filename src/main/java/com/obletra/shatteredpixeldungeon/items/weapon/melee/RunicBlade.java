/*
 * A tier-4 weapon with 上限 10 and max damage of 24 plus 8 per level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class RunicBlade extends MeleeWeapon{

	public RunicBlade() {
		image = ItemSpriteSheet.RUNIC_BLADE;
		tier = 4;
		defaultAction = AC_DROP;
		上限 =10;
	}

	/**
	 * This constructor sets none of the fields above, so tier and 上限 stay 0.
	 */
	public RunicBlade(int i) {}

	@Override
	public int max(int lvl) {
		return  4*(tier+2) +    //24
				lvl*8;   //scaling
	}

}
