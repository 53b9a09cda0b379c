/*
 * Defines a Pots item with an extra TECK action. When freeze and shatter are both false, TECK
 * gives the hero a new Gold through doPickUp and plays a coin sound. The item is not detached, so
 * it can be used again.
 */
package com.obletra.shatteredpixeldungeon.items.pot;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class 破壶$阴阳玉 extends Pots {
	public 破壶$阴阳玉() {
		image = ItemSpriteSheet.DG31;
		defaultAction = "TECK";

	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		// Pots has already added TACK, so the list holds both TACK and TECK.
		actions.add("TECK");
		return actions;
	}

	@Override
	public void execute(Hero hero, String action) {
		super.execute( hero, action );

		if (!freeze && !shatter) {
			if (action.equals("TECK")) {
				hero.spend(0);
				hero.ready=false;
				hero.sprite.operate(hero.pos);
				new Gold().doPickUp(Dungeon.hero);
				Sample.INSTANCE.play( "snd_gold.mp3" , 1.0f);
			}
		}
	}
}
