/*
 * Defines a unique item that is always identified and cannot be upgraded. Its "TACK" action
 * detaches it from the hero's backpack and drops a 泥块 in its place, with a status message, an
 * operate animation and a shatter sound. Subclasses call this execute through super first, then
 * add their own handling of the same action.
 */
package com.obletra.shatteredpixeldungeon.items.pot;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u5783u573e;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class Pots extends u5783u573e {
	public Pots() {
		image = ItemSpriteSheet.DG31;;
		defaultAction = "TACK";

		unique = true;
		bones=false;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.add("TACK");
		return actions;
	}

	@Override
	public void execute(Hero hero, String action) {
		super.execute( hero, action );

		// No action is handled while the inherited freeze flag is set.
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

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}
}
