/*
 * Choosing a non-unique item replaces it in the pot with a new u8429u997c built from the chosen
 * stack's quantity, then logs trans_to with the result. Unique items are left in place with no
 * message. The price is three times the base, and the pot always reports itself identified and
 * known.
 */
package com.obletra.shatteredpixeldungeon.items.pots;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.food.u8429u997c;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

public class PotOfPasty extends InventoryPot {

  {
    initials = 1;
    bones = true;

    image = ItemSpriteSheet.BEACON;
    size = 5;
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

  @Override
  public void onItemSelected( Item item ) {
    // Unique items return before anything is built, so they are never removed from the pot.
    if (item.isUnique())
      return;

    u8429u997c result;
    // The constructor receives quantity / 3 + 1 using integer division. For example, a stack of 7
    // gives 2 + 1 = 3, and a single item still gives 1.
    result = new u8429u997c((item.quantity / 3 + 1) * 1);

    if (result != item) {
      items.remove(item);
      items.add(result);
      GLog.i(Messages.get(this, "trans_to", result));
    }
  }

  @Override
  public int price() {
    return super.price() * 3;
  }
}
