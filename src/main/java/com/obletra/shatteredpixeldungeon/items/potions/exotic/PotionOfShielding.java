/*
 * Drinking it raises the hero's Barrier shielding to a value derived from hero.HT, but never
 * lowers a barrier that is already stronger. The potion always counts as identified and known and
 * cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.potions.exotic;

import com.obletra.shatteredpixeldungeon.actors.buffs.Barrier;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class PotionOfShielding extends ExoticPotion {
	
	{
		image = ItemSpriteSheet.DG900;

		initials = 3;
	}
	
	@Override
	public void apply( Hero hero ) {
		setKnown();
		
		Barrier buff = Buff.affect(hero, Barrier.class);
		// The shield is HT * 0.6 + 10 with the fraction cut off by the cast. For example, HT 47
		// gives 28.2 + 10 = 38.2, which becomes 38.
		int shield = (int)(hero.HT * 0.6f + 10);
		// The barrier is only ever raised, so a larger existing shielding value is kept unchanged.
		if (buff.shielding < shield)
			buff.shielding = shield;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}
	
	@Override
	public boolean isKnown() {
		return true;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}
}
