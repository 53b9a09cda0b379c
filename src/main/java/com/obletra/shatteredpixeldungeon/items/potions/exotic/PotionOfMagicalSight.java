/*
 * Drinking it marks the potion known, gives the hero a MagicalSight buff of duration 30 and then
 * calls Dungeon.observe with 9. The item always reports itself identified and known and cannot be
 * upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.potions.exotic;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSight;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class PotionOfMagicalSight extends ExoticPotion {
	
	{
		image = ItemSpriteSheet.DG900;

		initials = 7;
	}
	
	@Override
	public void apply( Hero hero ) {
		setKnown();
		
		Buff.affect( hero, MagicalSight.class, 30f );
		// The observe call comes after the buff is added, so the view is recomputed with the buff
		// already in place.
		Dungeon.observe(9);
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
