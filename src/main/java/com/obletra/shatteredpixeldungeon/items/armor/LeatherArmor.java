/*
 * Light armor that gives the defender 5 turns of Light each time it is hit; its maximum damage
 * reduction grows by 3 per level.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class LeatherArmor extends Aror {



	{
		image = ItemSpriteSheet.ARMOR_LEATHER;

	}

	public LeatherArmor() {
		super(2);
	}


	@Override
	public int DRMax(int lvl) {
		// Level 0 gives 10 and level 2 gives 16.
		return 3*lvl+10;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		// Removes the inherited "RF" action so it is not offered for this armor.
		actions.remove("RF");

		return actions;
	}

	@Override
	public int proc( Char attacker, Char defender, int damage ) {

		Buff.prolong( defender, Light.class, 5f );

		return super.proc(attacker, defender, damage);
	}

}
