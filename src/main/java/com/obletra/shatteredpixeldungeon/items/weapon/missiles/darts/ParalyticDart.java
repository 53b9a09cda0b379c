/*
 * A tipped dart whose proc adds Paralysis before the inherited hit handling runs.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles.darts;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A dart tipped with a paralysing juice: what it hits cannot move for 5 turns. The huntress's
 * class armour throws these.
 */
public class ParalyticDart extends TippedDart {

	{
		// Dart's initializer runs first, so tier stays 1 and only the sprite is replaced here.
		image = ItemSpriteSheet.PARALYTIC_DART;
	}

	@Override
	public int proc( Char attacker, Char defender, int damage ) {
		// Paralysis is prolonged before super.proc, on every hit with no roll.
		Buff.prolong( defender, Paralysis.class, 5f );
		return super.proc( attacker, defender, damage );
	}
}
