/*
 * A tier-2 melee weapon whose default action is drop and which applies Ooze to every target it
 * hits.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Ooze;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class OozeSword extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.DG916;
		tier = 2;
		defaultAction = "DROP";
	}
	
	@Override
	public int proc( Char attacker, Char defender, int damage ) {
		// Ooze is applied before delegating to the parent proc, which produces the returned
		// damage.
		Buff.affect( defender, Ooze.class );

		return super.proc(attacker, defender, damage);
	}
}
