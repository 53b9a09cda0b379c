/*
 * Defines a stackable consumable with a LIGHT action; actions() offers it and execute() runs it
 * after the base class. Lighting spends one turn, removes the lamp from the backpack, gives the
 * hero Light with a duration of 300 and starts a flame burst on the hero's sprite.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.particles.FlameParticle;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

/**
 * 黄金灯, the golden lamp that skeletons (骷髅) drop: a light source like the Torch. Lighting one
 * uses it up and gives 300 turns of Light for one turn spent.
 */
public class u9ec4u91d1u706f extends Itemu9644u5c5e {

	private static final String AC_LIGHT = "LIGHT";

	{
		image = ItemSpriteSheet.GOLDEN_LAMP;
		stackable = true;
		// Makes lighting the action taken when the item is used without choosing from its menu.
		defaultAction = AC_LIGHT;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_LIGHT );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {
		super.execute( hero, action );

		// Lighting is blocked while freeze or shatter is set.
		if (!freeze && !shatter && action.equals( AC_LIGHT )) {

			hero.spend( 1f );
			hero.ready = false;

			hero.sprite.operate( hero.pos );
			detach( hero.belongings.backpack );
			Buff.affect( hero, Light.class, 300f );
			// The emitter releases 3 FlameParticles, one every 0.2, from the centre of the hero's
			// sprite.
			hero.sprite.centerEmitter().start( FlameParticle.FACTORY, 0.2f, 3 );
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
		// Three lamps price at 90.
		return quantity * 30;
	}
}
