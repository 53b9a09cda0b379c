/*
 * Adds a load action to a melee weapon. execute runs the normal action handling first; for the
 * load action it then ends the hero's turn, plays the animation and sound, and resets tier to the
 * value a fresh instance gets. The current tier is saved, so a worn-down value survives a save and
 * load.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/**
 * A weapon that wears its tier down as it fires (CrippleRifle loses one per hit) and gets it back
 * by loading ("装填"): loading takes a turn and puts the tier back to the one a new weapon of its
 * kind has.
 */
public class LoadableWeapon extends MeleeWeapon {

	public static final String AC_LOAD = "装填";

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_LOAD );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		// Skipped while the inherited freeze or shatter flag is set, even when the load action was
		// chosen.
		if (!freeze && !shatter && action.equals( AC_LOAD )) {
			// One time unit is spent and ready is cleared, so loading uses up the hero's turn.
			hero.spend( 1f );
			hero.ready = false;
			hero.sprite.operate( hero.pos );
			tier = loadedTier();
			GLog.i( Messages.get( this, "loaded" ) );
			Sample.INSTANCE.play( "snd_evoke.mp3", 1f );
		}
	}

	// the tier of a new weapon of this kind
	private int loadedTier() {
		try {
			// A throwaway instance built by the no-argument constructor carries the tier its
			// initializer sets. If reflection fails, the current tier is kept.
			return getClass().getDeclaredConstructor().newInstance().tier;
		} catch (ReflectiveOperationException e) {
			return tier;
		}
	}

	// the worn-down tier is kept across a save
	private static final String TIER = "tier";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( TIER, tier );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		// A bundle without the key keeps the tier the initializer set.
		if (bundle.contains( TIER )) {
			tier = bundle.getInt( TIER );
		}
	}
}
