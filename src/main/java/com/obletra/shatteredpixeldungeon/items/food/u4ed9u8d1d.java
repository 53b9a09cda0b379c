/*
 * A 28.125-energy food priced at 3 per unit that applies Haste to the hero after the normal eating
 * effect.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Haste;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class u4ed9u8d1d extends Food {

	{
		image = ItemSpriteSheet.DG905;
		
		energy= 28.125f;

	}

	@Override
	public int price() {
		return quantity * 3;
	}

	@Override
	public void satisfy(Hero hero) {
		super.satisfy(hero);
		// 1f*3 evaluates to 3f, which Buff.affect receives as the duration.
		Buff.affect(hero, Haste.class, 1f*3);
	}
}
