/*
 * Tier-3 armor that blocks 3 to 20 at level 0, with each level adding 4 to both ends. It needs 14
 * strength, less the triangular-number discount.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class IronArmor extends Aror {

	public IronArmor() {
		super(3);
		image = ItemSpriteSheet.DG103;
		弹性 = 1;
	}

	@Override
	public int DRMax(int lvl){
		return 4*lvl + 20;
	}
	
	@Override
	public int DRMin(int lvl){
		return 4*lvl + 3;
	}

	@Override
	public int STRReq(int lvl){
		return 14 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1)/2;
	}

}
