/*
 * Armor that keeps a BlobImmunity buff on whoever wears it while it is being hit. It uses the
 * tier-1 damage curve, drops the "RF" action and sells for nothing.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.BlobImmunity;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class BlobImmunityArmor extends Aror {

	{
		image = ItemSpriteSheet.DG862;
		bones = false;
	}


	public BlobImmunityArmor() {
		super(1);
	}

	@Override
	public int DRMax(int lvl) {
		return 2 * lvl + 5;
	}

	@Override
	public int DRMin(int lvl) {
		return 1 * lvl + 2;
	}

	@Override
	public int STRReq(int lvl) {
		// The strength requirement drops by one at levels 1, 3, 6 and 10, the triangular numbers.
		// For example, lvl 3 gives sqrt(25)=5 and (5-1)/2=2, so 8. Negative levels count as 0.
		return 10 - (int) (Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.remove("RF");
		return actions;
	}

	@Override
	public int price() {
		return 0;
	}

	@Override
	public int proc(Char attacker, Char defender,int damage) {
		// Each proc renews the 2-turn buff on the defender before the superclass's handling, so
		// the buff stays up as long as hits keep landing.
		Buff.prolong(defender, BlobImmunity.class, 2f);

		return super.proc(attacker, defender, damage);
	}

}
