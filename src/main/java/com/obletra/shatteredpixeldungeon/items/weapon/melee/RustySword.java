/*
 * A tier-2 melee weapon with a small defense bonus that makes each target bleed and hides the
 * amalgamation action.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class RustySword extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.DG915;
		tier = 2;
	}

	@Override
	public int defenseFactor( Char owner ) {
		// Defense bonus is 2 plus the level, e.g. 5 at level 3.
		return 2 + level*1;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {

		// Bleeding strength is set to this hit's damage, e.g. a 7-damage hit sets 7.
		Buff.affect( defender, Bleeding.class ).set(damage);
		
		return super.proc(attacker, defender, damage);
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions(hero);
		// ArrayList.remove drops the first matching entry and does nothing when the parent never
		// added it.
		actions.remove( "amalgamation" );

		return actions;
	}




}
