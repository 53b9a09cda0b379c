/*
 * Stackable, always-identified torch priced at 10 per unit. Its LIGHT action, which is also the
 * default action, uses up one torch to give the hero a Light buff. The action runs only while the
 * inherited freeze and shatter flags are both false.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.particles.FlameParticle;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Torch extends Itemu9644u5c5e {
	{
		image = ItemSpriteSheet.TORCH;
		stackable = true;
		defaultAction = "LIGHT";
	}
	
	@Override

	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add("LIGHT");
		return actions;
	}
	
	@Override
	public void execute(final Hero hero, String action) {
		super.execute(hero, action);

		if (!freeze&&!shatter&&action.equals("LIGHT")) {

			// Spending a turn and clearing ready makes lighting end the hero's turn. The torch is
			// detached from the backpack before Light is applied with duration 300 and the flame
			// emitter starts.
			hero.spend( 1f );
			hero.ready = false;

			hero.sprite.operate(hero.pos);
			detach(hero.belongings.backpack);
			Buff.affect(hero, Light.class, 300f);
			hero.sprite.centerEmitter().start(FlameParticle.FACTORY, 0.2f, 3);

		}
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public int price() {
		return quantity * 10;
	}
}
