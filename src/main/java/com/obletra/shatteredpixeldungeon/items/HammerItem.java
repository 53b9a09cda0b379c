/*
 * Unique item, always identified and never upgradable, that raises the hero counter 锤子 by one each
 * time the inherited pickup succeeds.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class HammerItem extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.DG823;

		unique = true;
	}

	@Override
	public boolean doPickUp(Hero hero){
		// Incremented only when the parent's pickup returns true.
		if (super.doPickUp(hero)) {
			hero.锤子 ++;
			return true;
		}
		// When the inherited pickup fails, false is passed back and 锤子 is left unchanged.
		return false;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

}
