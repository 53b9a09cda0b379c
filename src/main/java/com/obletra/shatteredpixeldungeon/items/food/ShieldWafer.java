/*
 * Food worth a flat 50 energy that lifts the eater's Barrier shielding to at least half of HT plus
 * 5.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Barrier;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.ShieldBuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A shield wafer: a mouthful (50 points of food) that raises the eater's barrier to at least
 * half his HT plus 5, like the cookie.
 */
public class ShieldWafer extends Food {

	{
		image = ItemSpriteSheet.DG750;
		energy = 50f;
	}

	@Override
	public void satisfy( Hero hero ) {
		super.satisfy( hero );
		ShieldBuff buff = Buff.affect( hero, Barrier.class );
		// The cast truncates: HT 25 gives 12.5 + 5 = 17.5, which is stored as 17.
		int shield = (int)(hero.HT * 0.5f + 5f);
		// A barrier that is already larger is kept as it is.
		if (buff.shielding < shield) {
			buff.shielding = shield;
		}
	}

	@Override
	public int price() {
		return 5 * quantity;
	}
}
