package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.watabou.utils.Random;

import java.util.ArrayList;

/**
 * Used on a weapon, it puts a random good enchantment on it (one of ENCHANTMENTS, other than the
 * one it has), replacing what was there. While none is in the build the stone comes back.
 */
public class StoneOfEnchantment extends InventoryStone {

	// the enchantments it can give, relative to the weapon package; one not in the build is left out
	private static final String[] ENCHANTMENTS = { "enchantments.Grim", "enchantments.Lucky",
			"enchantments.Vampiric", "enchantments.Projecting" };

	{
		mode = WndBag.Mode.WEAPON;
		image = ItemSpriteSheet.DG902;

		initials = 19;
	}

	@Override
	public void onItemSelected( Item item ) {

		Weapon weapon = (Weapon)item;

		ArrayList<Weapon.Enchantment> choices = new ArrayList<>();
		for (String name : ENCHANTMENTS) {
			try {
				Class<?> cl = Class.forName( "com.obletra.shatteredpixeldungeon.items.weapon." + name );
				if (Weapon.Enchantment.class.isAssignableFrom( cl )
						&& (weapon.enchantment == null || weapon.enchantment.getClass() != cl)) {
					Weapon.Enchantment ench = (Weapon.Enchantment)cl.getDeclaredConstructor().newInstance();
					if (!ench.curse()) {
						choices.add( ench );
					}
				}
			} catch (ReflectiveOperationException | LinkageError e) {
				// not in the build
			}
		}

		if (choices.isEmpty()) {
			GLog.w( Messages.get( this, "nothing" ) );
			collect( curUser.belongings.backpack );
			return;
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
