/*
 * Food whose meal always costs the eater some health: satisfy() feeds a quarter of Hunger.HUNGRY
 * through the normal Food path, then logs a warning and attaches Poison to the hero with the value
 * 5. It sells for 1 gold a piece.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.buffs.Poison;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * 腐肉 (rotten meat): a quarter of a ration's worth, and it always poisons the eater a little.
 */
public class u8150u8089 extends Food {

	{
		image = ItemSpriteSheet.DG904;
		energy = Hunger.HUNGRY / 4f;
	}

	@Override
	public void satisfy( Hero hero ) {
		// Feeding runs first, so the hunger is eased even though poison follows on every meal.
		super.satisfy( hero );
		GLog.w( Messages.get( this, "rotten" ) );
		Buff.affect( hero, Poison.class, 5f );
	}

	@Override
	public int price() {
		// One gold per piece, so a stack of 4 sells for 4.
		return 1 * quantity;
	}
}
