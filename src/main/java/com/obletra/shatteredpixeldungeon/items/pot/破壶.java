/*
 * Defines a subclass of 破壶$阴阳玉 that keeps the TECK gold action and adds its own TACK handling.
 * That handling consumes the item and drops a 泥块.
 */
package com.obletra.shatteredpixeldungeon.items.pot;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

public class 破壶 extends 破壶$阴阳玉 {
	public 破壶() {
		image = ItemSpriteSheet.DG31;
		defaultAction = "TECK";

	}

	@Override
	public void execute(Hero hero, String action) {
		// The super chain reaches Pots.execute, which also handles TACK, so one TACK runs both
		// blocks and drops a 泥块 from each.
		super.execute( hero, action );

		if (!freeze) {
			if (action.equals("TACK")) {
				hero.spend(0);
				hero.ready=false;
				hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
				hero.sprite.operate(hero.pos);
				detach(hero.belongings.backpack);
				new 泥块().doDrop(Dungeon.hero);
				Sample.INSTANCE.play( "snd_shatter.mp3" , 1.0f);
			}
		}
	}
}
