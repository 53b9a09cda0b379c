/*
 * Defines a Pots item that works as a thrown bomb. A throw onto a cell that is not a pit explodes
 * a new Bomb there, and TACK gives the hero an unexploded Bomb.
 */
package com.obletra.shatteredpixeldungeon.items.pot;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

public class 爆炸壶 extends Pots {
	public 爆炸壶() {
		image = ItemSpriteSheet.DG31;

		defaultAction="THROW";
	}

	public void activate(int cell) {
		new Bomb().explode(cell);
	}

	@Override
	public void execute(Hero hero, String action) {
		super.execute( hero, action );

		if (!freeze) {
			if (action.equals("TACK")) {
				hero.spend(0);
				hero.ready=false;
				hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
				hero.sprite.operate(hero.pos);
				detach(hero.belongings.backpack);
				// Pots.execute has already dropped a 泥块 for TACK, so the hero gets both.
				new Bomb().doDrop(Dungeon.hero);
				Sample.INSTANCE.play( "snd_shatter.mp3" , 1.0f);
			}
		}
	}

	@Override
	public void onThrow(int cell) {
		// A pit cell sends the throw to the inherited handling, so nothing explodes over a pit.
		if (Dungeon.level.pit[cell]||!defaultAction.equals("THROW")) {
			super.onThrow( cell );
		} else {
			activate(cell);
		}
	}
}
