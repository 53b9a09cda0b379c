/*
 * Supplies a sprite and tier 3 for subclasses to build on; it overrides nothing, so a plain
 * instance acts as an ordinary MeleeWeapon.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * The base of the Golden Experience weapons (DebuffPurgeWeapon and its golden shortsword): a tier
 * 3 melee weapon; they hook their effects into damageRoll and proc.
 */
public class GoldenExperienceBase extends MeleeWeapon {

	{
		image = ItemSpriteSheet.GOEI;
		tier = 3;
	}
}
