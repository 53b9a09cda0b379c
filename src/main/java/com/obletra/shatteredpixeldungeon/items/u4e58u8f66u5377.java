/*
 * A unique item that is never left in bones. It keeps the inherited actions except AC_BOMB, and
 * counts as identified and not upgradable.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

/**
 * 乘车券, a ride ticket: YAZUNARI's keepsake from the start. It does nothing but be carried; it
 * is not thrown.
 */
public class u4e58u8f66u5377 extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.TICKET;

		unique = true;
		bones = false;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		// AC_BOMB comes from Itemu9644u5c5e; removing it keeps that action off this item's menu.
		actions.remove( AC_BOMB );
		return actions;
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
