/*
 * Full-ration food that, after the hunger relief, tops up the eater's Barrier shielding to HT plus
 * 10. It sells for 30 gold each.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Barrier;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.buffs.ShieldBuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A shield cake: a ration's worth that raises the eater's barrier to at least his HT plus 10,
 * like the fortune cookie.
 */
public class ShieldCake extends Food {

	{
		image = ItemSpriteSheet.DG905;
		energy = Hunger.HUNGRY;
	}

	@Override
	public void satisfy( Hero hero ) {
		super.satisfy( hero );
		ShieldBuff buff = Buff.affect( hero, Barrier.class );
		int shield = (int)(hero.HT * 1f + 10f);
		// Only ever raises the barrier: with HT 30 the target is 40, and a barrier already at 50
		// stays at 50.
		if (buff.shielding < shield) {
			buff.shielding = shield;
		}
	}

	@Override
	public int price() {
		return 30 * quantity;
	}
}
