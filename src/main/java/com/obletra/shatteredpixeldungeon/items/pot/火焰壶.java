/*
 * Defines a Pots item that shatters an InfernalBrew at the cell where it lands when thrown. On
 * TACK it drops a whole InfernalBrew.
 */
package com.obletra.shatteredpixeldungeon.items.pot;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.potions.brews.InfernalBrew;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

public class 火焰壶 extends Pots {

	{
		image = ItemSpriteSheet.DG31;

		defaultAction = "THROW";
	}

	public void activate(int cell) {
		// A new brew is made and shattered here, so no brew from the backpack is used up.
		new InfernalBrew().shatter(cell);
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
				// This drop comes after Pots.execute has already dropped a 泥块.
				new InfernalBrew().doDrop(Dungeon.hero);
				Sample.INSTANCE.play( "snd_shatter.mp3" , 1.0f);
			}
		}
	}

	@Override
	public void onThrow(int cell) {
		if (Dungeon.level.pit[cell]||!defaultAction.equals("THROW")) {
			super.onThrow( cell );
		} else {
			activate(cell);
		}
	}
}
