/*
 * Tier-1 armor with a high damage-reduction ceiling: at level 0 it blocks 1 to 12 and needs 9
 * strength, and both numbers improve as the level rises.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class ClothArmor2 extends Aror {


	public ClothArmor2() {
		super( 1 );
		image = ItemSpriteSheet.DG101;
		弹性 = 1;
	}

	@Override
	public int DRMax(int lvl){
		return 2*lvl + 12;
	}
	
	@Override
	public int DRMin(int lvl){
		return 2*lvl + 1;
	}

	@Override
	public int STRReq(int lvl){
		return 9 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1)/2;
	}


}
