/*
 * Heals the attacker by a share of each hit's damage. The share is limited by the defender's HP,
 * its resist and the attacker's missing health, and the damage itself is returned unchanged.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;

/**
 * A vampiric enchantment: the wielder drinks a fifth of the damage each hit deals, never above
 * his full health. A foe that resists Vampiric gives up only its share of that.
 */
public class Vampiric extends Weapon.Enchantment {

	@Override
	public int proc( Weapon weapon, Char attacker, Char defender, int damage ) {

		// Overkill does not count: 30 damage on a 12-HP foe at resist 1 gives round(12 × 0.2) = 2.
		int healing = Math.round( Math.min( damage, defender.HP ) * 0.2f * defender.resist( Vampiric.class ) );
		// Capped at missing health, so at full HP this is 0 and nothing happens.
		healing = Math.min( healing, attacker.HT - attacker.HP );

		if (healing > 0 && attacker.isAlive()) {
			attacker.HP += healing;
			// The number is shown only when the attacker has a sprite.
			if (attacker.sprite != null) {
				attacker.sprite.showStatus( CharSprite.POSITIVE, Integer.toString( healing ) );
			}
		}

		return damage;
	}
}
