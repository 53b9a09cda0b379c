/*
 * Armor that heals its wearer when hit. Unless felack is set, each hit starts a percentage-based
 * Healing buff and cures the defender, and hits from same-aligned attackers deal no damage.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Healing;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfHealing;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Zfz extends Aror {

	public Zfz() {

		super(2);
		image =  ItemSpriteSheet.ARMOR_WARRIOR;

	}

	@Override
	public int DRMax(int lvl) {
		return (5+2*lvl);
	}

	@Override
	public int STRReq(int lvl) {
		// The cast truncates before the halving, so the requirement drops by one at levels 1, 3
		// and 6: level 0 gives 13, level 1 gives 12 and level 3 gives 11.
		return 13 - (int) (Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2;
	}

	
	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.remove("RF");

		return actions;
	}
	
	@Override
	public int price() {
		return 99+quantity;
	}
	
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		if(!felack) {
			Healing heal = Buff.affect(defender, Healing.class);
			// Half of max HP plus 3, so HT 20 gives 13.
			heal.healingLeft = (int)(defender.HT*0.5f+3);
			heal.percentHealPerTick = 0.25f;
			// no flat healing
			heal.flatHealPerTick = 0;

			PotionOfHealing.cure(defender);


			// allies take no damage
			if (attacker.alignment == defender.alignment) return 0;

		}
		return super.proc(attacker, defender, damage);
	}

}
