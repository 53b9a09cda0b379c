/*
 * boost is saved and restored along with the buff, so a reloaded game keeps the same raise rather
 * than a default of 0.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.watabou.utils.Bundle;

/**
 * A surge of strength: the hero's strength is raised by boost while it lasts (Hero.STR).
 */
public class AdrenalineSurge extends FlavourBuff {

	public int boost;

	private static final String BOOST = "boost";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( BOOST, boost );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		boost = bundle.getInt( BOOST );
	}
}
