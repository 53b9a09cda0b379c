package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Shards (碎片): what smelting a weapon or armour ("RF") and many foes leave. They stack; the
 * Forger takes 25 for a stone and the gloves 50 for a spell card.
 */
public class 碎片 extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.SHARD;
		stackable = true;
		bones = false;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}
}
