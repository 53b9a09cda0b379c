/*
 * A tier-2 melee weapon with default stats whose default action is the drop action.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class IronSword extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.DG73;
		tier = 2;
		defaultAction = "DROP";
	}
	
}
