/*
 * Opens the bag in ALL mode so any item can be picked, then calls Freeze on it. The read sound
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

public class u51b7u51bb extends InventoryScroll {
	
	{
		mode = WndBag.Mode.ALL;
		
		image = ItemSpriteSheet.DG903;
		initials = 35;
		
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
		// The emitter starts at the hero sprite's center using Speck factory 104, with the
		// interval and count passed as written.
		Dungeon.hero.sprite.centerEmitter().start(Speck.factory(104, false), 0.0017089844f, 500);
		// Freeze is called on the chosen item itself, whatever its kind, since ALL mode lets any
		// item through.
		item.Freeze();
		GLog.i( Messages.get(this, "冷冻", item));

		
	}
	
	@Override
	public int price() {
		// Both branches give 30 per unit, so being known doesn't change the price; 2 scrolls give
		// 60.
		return isKnown() ? 30 * quantity : 30 * quantity;
	}
	
}
