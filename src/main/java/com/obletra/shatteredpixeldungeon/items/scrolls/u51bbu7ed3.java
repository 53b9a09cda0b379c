/*
 * Opens the bag in ALL mode so any item can be picked, then calls unFreeze on it. The read sound
 * plays, particles burst from the hero sprite and a message names the item. It is always
 * identified and known, can't be upgraded, and is priced at 30 per unit.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.watabou.noosa.audio.Sample;

public class u51bbu7ed3 extends InventoryScroll {
	
	{
		mode = WndBag.Mode.ALL;
		
		image = ItemSpriteSheet.DG903;
		initials = 36;
		
	}
	
	@Override

	public boolean isIdentified() {
		return true;
	}

	@Override
	public boolean isKnown() {
		return true;
	}
	
	@Override
	public boolean isUpgradable() {
		return false;
	}
	

	
	@Override

	public void onItemSelected(Item item) {
		Hero chero = Dungeon.hero;
		Sample.INSTANCE.play( "snd_read.mp3", 1.0f);
		Dungeon.hero.sprite.centerEmitter().start(Speck.factory(104, false), 0.0017089844f, 500);
		// This scroll calls unFreeze where u51b7u51bb calls Freeze; the sound, emitter and log
		// steps are the same in both.
		item.unFreeze();
		GLog.i( Messages.get(this, "冻结", item));
		
	}
	
	@Override
	public int price() {
		// Both branches give 30 per unit, so being known doesn't change the price; 5 scrolls give
		// 150.
		return isKnown() ? 30 * quantity : 30 * quantity;
	}
	
}
