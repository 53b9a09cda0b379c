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
		// Incremented before the parent's pickup runs, so it rises even when that pickup returns
		// false.
		hero.锤子 ++;
		return super.doPickUp(hero);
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
