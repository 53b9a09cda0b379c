/*
 * Armor that makes the defender invisible for 5 turns whenever it is hit, with maximum damage
 * reduction of 25 plus 4 per level.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Naja extends Aror {



	{
		image = ItemSpriteSheet.NAJA;

	}

	public Naja() {

		super(4);
	}


	@Override
	public int DRMax(int lvl) {

		// Level 0 gives 25 and level 3 gives 37.
		return 4*lvl+25;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);

		// Removes the inherited "RF" action from this armor's menu.
		actions.remove("RF");

		return actions;
	}

	@Override
	public int proc( Char attacker, Char defender, int damage ) {

		Buff.prolong( defender, Invisibility.class, 5f );

		return super.proc(attacker, defender, damage);
	}





}
