/*
 * Drops random gold on the defender's cell when a hit reaches its remaining HP, after a coin flip
 * scaled by resist. The damage is returned unchanged.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.enchantments;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.watabou.utils.Random;

/**
 * A lucky enchantment: a blow that kills has an even chance to shake gold loose from the foe. A
 * foe that resists Lucky gives it up only at its share of that chance.
 */
public class Lucky extends Weapon.Enchantment {

	@Override
	public int proc( Weapon weapon, Char attacker, Char defender, int damage ) {

		// The kill test compares damage with the HP the defender has while proc runs; resist 0.5
		// lowers the chance to 0.25.
		if (damage >= defender.HP && Random.Float() < 0.5f * defender.resist( Lucky.class )) {
			// The new heap's sprite plays its drop animation.
			Dungeon.level.drop( new Gold().random(), defender.pos ).sprite.drop();
		}

		return damage;
	}
}
