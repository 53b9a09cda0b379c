/*
 * A unique inventory stone that lets the hero pick any item; for the BIBLIOPHILIA subclass it
 * calls protection() on that item, for every other subclass it identifies it, and it logs a
 * matching message.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.items.stones.InventoryStone;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;

public class IdentifyStone extends InventoryStone {

	{
		image = ItemSpriteSheet.DG116;
		mode = WndBag.Mode.ALL;
		unique = true;
	}
	
	@Override
	public boolean isIdentified() {
		return true;
	}
	@Override
	public boolean isUpgradable() {
		return false;
	}
	@Override
	public void onItemSelected(Item item) {

		Hero hero=Dungeon.hero;
		// The two subclass tests are complementary, so exactly one of the branches runs for a
		// selected item.
		if (hero.subClass != HeroSubClass.BIBLIOPHILIA) {
			item.identify();
			GLog.i(Messages.get(this, "\u9274\u5b9a",item));}

		if (hero.subClass == HeroSubClass.BIBLIOPHILIA) {
			item.protection();
			GLog.i(Messages.get(this, "\u52a0\u62a4",item));
		}
	}

	@Override
	public int price() {
		return 0 ;
	}
}
