/*
 * Defines a Pots item that sets off a Noisemaker explosion where it lands when thrown. Taking it
 * apart with TACK drops a ScrollOfRage.
 */
package com.obletra.shatteredpixeldungeon.items.pot;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bombs.Noisemaker;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfRage;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

public class 嘲讽壶 extends Pots {
	public 嘲讽壶() {
		image = ItemSpriteSheet.DG31;

		defaultAction="THROW";

	}

	public void activate(int cell) {
		new Noisemaker().explode(cell);
	}

	@Override
	public void execute(Hero hero, String action) {
		// Pots.execute runs first and already handles TACK by detaching the item and dropping a
		// 泥块, so a TACK leaves both the 泥块 and the scroll.
		super.execute( hero, action );

		if (!freeze) {
			if (action.equals("TACK")) {
				hero.spend(0);
				hero.ready=false;
				hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
				hero.sprite.operate(hero.pos);
				detach(hero.belongings.backpack);
				new ScrollOfRage().doDrop(Dungeon.hero);
				Sample.INSTANCE.play( "snd_shatter.mp3" , 1.0f);
			}
		}
	}

	@Override
	public void onThrow(int cell) {
		// If the item lands in a pit, or the default action is no longer THROW, it uses the
		// inherited throw handling and does not explode.
		if (Dungeon.level.pit[cell]||!defaultAction.equals("THROW")) {
			super.onThrow( cell );
		} else {
			activate(cell);
		}
	}
}
