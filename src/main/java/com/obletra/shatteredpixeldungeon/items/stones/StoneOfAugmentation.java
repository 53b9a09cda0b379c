/*
 * onItemSelected casts the chosen item to Weapon and builds one menu option per Weapon.Augment
 * value, in enum order. It shows these options in a window. The choice is applied only in the
 * window's callback, where the matching augment is set, the turn is spent and success is logged.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.obletra.shatteredpixeldungeon.windows.WndOptions;

/**
 * Used on a weapon, it lets the user reshape it: lighter and quicker (SPEED), heavier and harder
 * hitting (DAMAGE), or back to how it was made (NONE).
 */
public class StoneOfAugmentation extends InventoryStone {

	{
		mode = WndBag.Mode.WEAPON;
		image = ItemSpriteSheet.DG902;

		initials = 18;
	}

	@Override
	public void onItemSelected( Item item ) {

		// The cast holds because mode limits the bag to weapons.
		final Weapon weapon = (Weapon)item;
		final Weapon.Augment[] augments = Weapon.Augment.values();
		String[] options = new String[augments.length];
		for (int i = 0; i < augments.length; i++) {
			// Each option's text is looked up by the lowercased enum name, e.g. SPEED uses the key
			// "speed".
			options[i] = Messages.get( this, augments[i].name().toLowerCase() );
		}

		GameScene.show( new WndOptions( Messages.get( this, "name" ), Messages.get( this, "choose" ), options ) {
			@Override
			public void onSelect( int index ) {
				super.onSelect( index );
				// index follows the option order built above, so augments[index] is the value the
				// user picked.
				weapon.augment = augments[index];
				// useAnimation sits in the callback, so the turn is spent only once an option has
				// been picked.
				useAnimation();
				GLog.p( Messages.get( StoneOfAugmentation.class, "augmented", weapon.name() ) );
			}
		} );
	}

	@Override
	public int price() {
		return 30 * quantity;
	}
}
