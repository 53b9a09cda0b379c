/*
 * A unique, always-identified blink stone that moves the hero to the chosen cell and then sets off
 * a frost trap where the hero lands; it has no price and cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.SpellSprite;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTeleportation;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfBlink;
import com.obletra.shatteredpixeldungeon.levels.traps.FrostTrap;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class FrostBlinkStone extends StoneOfBlink {

	public FrostBlinkStone() {
		super(0);
	}

	{
		image = ItemSpriteSheet.DG116;
		unique = true;
	}
	
	@Override
	public void activate(int cell) {
		Hero hero = Dungeon.hero;
		ScrollOfTeleportation.teleportToLocation(hero, cell);

		// The trap is placed after the teleport, so hero.pos is the arrival cell rather than the
		// starting cell.
		FrostTrap trap = new FrostTrap();
		trap.pos = hero.pos;
		trap.activate();

		SpellSprite.show(hero, 12);
	}

	@Override
	public boolean isIdentified() {
		return true;
	}
	@Override
	public int price() {
		return 0 ;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}
}
