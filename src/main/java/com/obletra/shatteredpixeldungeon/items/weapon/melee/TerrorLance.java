/*
 * A tier-5 melee weapon with reach 3 and a defense bonus of 11 plus 4 per level, e.g. 19 at level
 * 2. It terrifies every target it hits for 30 turns, and its default action is drop.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class TerrorLance extends MeleeWeapon {
	{
		image = ItemSpriteSheet.DG770;
		tier = 5;
		defaultAction = "DROP";
		RCH = 3;
	}

	@Override
	public int defenseFactor( Char owner ) {
		return (11 + 4*level);
	}

	@Override
	public int proc( Char attacker, Char defender, int damage ) {
		Buff.prolong( defender, Terror.class, 30f);
		return super.proc( attacker, defender, damage );
	}
}
