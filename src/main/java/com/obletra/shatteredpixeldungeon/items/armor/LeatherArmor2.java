/*
 * Tier-2 armor that only raises the damage-reduction ceiling (14 at level 0, plus 2 per level) and
 * hides the "RF" action. Its proc adds nothing and returns whatever the superclass returns.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class LeatherArmor2 extends Aror {

	{
		image = ItemSpriteSheet.DG859;
	}


	public LeatherArmor2() {
		super(2);
	}

	@Override
	public int DRMax(int lvl) {
		return 2 * lvl + 14;
	}


	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.remove("RF");
		return actions;
	}

	@Override
	public int proc(Char attacker, Char defender,int damage) {

		return super.proc(attacker, defender, damage);
	}

}
