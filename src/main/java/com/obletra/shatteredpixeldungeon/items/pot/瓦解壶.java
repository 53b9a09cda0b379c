/*
 * Defines a Pots item whose TACK action breaks it into a 泥块 plus five 假阴阳玉 and plays the shatter
 * sound.
 */
package com.obletra.shatteredpixeldungeon.items.pot;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

public class 瓦解壶 extends Pots {
	public 瓦解壶() {
		image = ItemSpriteSheet.DG31;

		defaultAction = "TACK";
	}

	@Override
	public void execute(Hero hero, String action) {
		// Pots.execute also handles TACK, so a 泥块 is dropped there before this block drops another
		// one.
		super.execute(hero, action);
		if (!freeze) {
			if (action.equals("TACK")) {
				hero.spend(0);
				hero.ready=false;
				hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
				hero.sprite.operate(hero.pos);
				detach(hero.belongings.backpack);
				new 泥块().doDrop(Dungeon.hero);
				// Each of the five 假阴阳玉 is a separate instance with its own doDrop call.
				new 假阴阳玉().doDrop(Dungeon.hero);
				new 假阴阳玉().doDrop(Dungeon.hero);
				new 假阴阳玉().doDrop(Dungeon.hero);
				new 假阴阳玉().doDrop(Dungeon.hero);
				new 假阴阳玉().doDrop(Dungeon.hero);
				Sample.INSTANCE.play( "snd_shatter.mp3" , 1.0f);
			}
		}
	}
}
