/*
 * Declares a stackable item with its own sprite and bones set false that cannot be upgraded and
 * always reports itself identified. Actions and price come from Itemu9644u5c5e unchanged.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * 铁矿石 (iron ore) of the Hourai-doll murder case (蓬莱人形杀人事件): the miner (矿工) sometimes digs
 * one up, and 魂魄妖梦 takes it in for her kitchen-knife quest. Not the crafting material IronOre.
 */
public class u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u94c1u77ffu77f3 extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.HMC_IRON_ORE;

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
