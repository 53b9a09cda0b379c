/*
 * Raises a hit's damage to the share of the defender's remaining HP that resist allows, but only
 * on a roll whose odds grow with weapon level. Otherwise the damage passes through unchanged.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.watabou.utils.Random;

/**
 * A grim enchantment: now and then a hit takes all the life its foe has left. The chance is 1 in
 * 10 at level 0 and grows by 1 in 10 every 3 levels. A foe that resists Grim takes only its share
 * of that (half for a single resistance).
 */
public class Grim extends Weapon.Enchantment {

	@Override
	public int proc( Weapon weapon, Char attacker, Char defender, int damage ) {

		// Negative levels count as 0, so the chance never drops below 1 in 10.
		int level = Math.max( 0, weapon.level() );

		// At level 7, 1 + 7/3 = 3, so Int(10) values 0, 1 and 2 pass: a 30% chance.
		if (Random.Int( 10 ) < 1 + level / 3) {
			int grim = Math.round( defender.HP * defender.resist( Grim.class ) );
			// With 40 HP and resist 0.5, grim is 20, which replaces a 12-damage hit; a larger hit
			// is kept as it is.
			damage = Math.max( damage, grim );
		}

		return damage;
	}
}
