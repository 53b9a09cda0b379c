/*
 * A tier-4 weapon with 拔刀剑 on and a high upgrade cap. Its max damage and defence grow by 8 per
 * level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Rune extends MeleeWeapon{

	{
		image = ItemSpriteSheet.RUNE;
		tier = 4;
		DLY = 0.8125f;
		defaultAction = AC_DROP;
		bones = false;
		拔刀剑 =1;
		// With 上限 at 10, isUpgradable holds up to level 14.
		上限=10;
	}

	@Override
	public int max(int lvl) {
		return  19+                    //19
				lvl*8;   //scaling
	}

	@Override
	public int defenseFactor( Char owner ) {
		return 19 + 8*level;    //19 + 8 per level
	}

}
