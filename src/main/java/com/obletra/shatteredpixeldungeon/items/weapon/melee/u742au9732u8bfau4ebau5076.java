/*
 * A tier 2 melee weapon that adds one thing to proc: every hit prolongs Chill on the defender.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A Cirno doll (琪露诺人偶), from the test box: a tier 2 melee weapon whose hits chill the foe for
 * 3 turns, as the ice fairy would.
 */
public class u742au9732u8bfau4ebau5076 extends MeleeWeapon {

	{
		image = ItemSpriteSheet.CIRNO_DOLL;
		tier = 2;

		bones = false;
	}

	@Override
	public int proc( Char attacker, Char defender, int damage ) {
		// Chill is applied before super.proc, on every hit with no roll, and the damage super.proc
		// returns is passed back unchanged.
		Buff.prolong( defender, Chill.class, 3f );
		return super.proc( attacker, defender, damage );
	}
}
