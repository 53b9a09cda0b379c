/*
 * onItemSelected builds a list of four enchantment instances and drops the one whose class matches
 * the weapon's current enchantment. After spending the turn, it puts a random survivor on the
 * weapon. With no enchantment, or one outside the four, all four stay as choices; otherwise three
 * remain.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Projecting;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.watabou.utils.Random;

import java.util.ArrayList;

/**
 * Used on a weapon, it puts a random good enchantment on it (one other than the one it has),
 * replacing what was there.
 */
public class StoneOfEnchantment extends InventoryStone {

	{
		mode = WndBag.Mode.WEAPON;
		image = ItemSpriteSheet.DG902;

		initials = 19;
	}

	@Override
	public void onItemSelected( Item item ) {

		// The cast holds because mode limits the bag to weapons.
		Weapon weapon = (Weapon)item;

		ArrayList<Weapon.Enchantment> choices = new ArrayList<>();
		for (Weapon.Enchantment ench : new Weapon.Enchantment[]{ new Grim(), new Lucky(), new Vampiric(), new Projecting() }) {
			// Enchantments are compared by class, since the fresh instances built here can never
			// be the weapon's own object.
			if (weapon.enchantment == null || weapon.enchantment.getClass() != ench.getClass()) {
				choices.add( ench );
			}
		}

		useAnimation();
		weapon.enchant( Random.element( choices ) );
		GLog.p( Messages.get( this, "weapon", weapon.name() ) );
	}

	@Override
	public int price() {
		return 30 * quantity;
	}
}
