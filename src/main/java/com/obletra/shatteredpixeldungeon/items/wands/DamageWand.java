/*
 * Adds level-scaled damage to Wand. Subclasses give min and max for any level, min() and max()
 * read them at the wand's current level, and damageRoll() draws a hit from that range.
 * processSoulMark lets a subclass's bolt apply SoulMark to what it strikes.
 */
package com.obletra.shatteredpixeldungeon.items.wands;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.SoulMark;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.watabou.utils.Random;

/**
 * A wand whose bolt hurts: its damage is rolled between min and max for its level.
 */
public abstract class DamageWand extends Wand {

	public int min() {
		return min( level() );
	}

	public abstract int min( int lvl );

	public int max() {
		return max( level() );
	}

	public abstract int max( int lvl );

	public int damageRoll() {
		return Random.NormalIntRange( min(), max() );
	}

	// a WARLOCK's bolt marks the soul of what it hits, a few turns for each charge used
	protected void processSoulMark( Char target, int chargesUsed ) {
		if (target != Dungeon.hero && Dungeon.hero.subClass == HeroSubClass.WARLOCK) {
			// The mark lasts 4 turns per charge, so a one-charge bolt marks for 4. The subclass
			// check reads Dungeon.hero, since no user is passed in.
			Buff.prolong( target, SoulMark.class, 4f * chargesUsed );
		}
	}
}
