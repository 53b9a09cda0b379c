/*
 * Choosing an unidentified item identifies it, logs the it_is message, marks the pot known and
 * runs the item-level badge check. An already identified item is left untouched, and nothing is
 * logged or marked. The price is doubled, and the pot always reports itself identified and known.
 */
package com.obletra.shatteredpixeldungeon.items.pots;

import com.obletra.shatteredpixeldungeon.Badges;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

public class PotOfIdentify extends InventoryPot {

  {
    initials = 5;
    bones = true;

    image = ItemSpriteSheet.BEACON;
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
  protected void onItemSelected( Item item ) {
    // The guard means identified items cost nothing and trigger neither setKnown nor the badge
    // check.
    if (!item.isIdentified()) {
      item.identify();
      GLog.i(Messages.get(this, "it_is", item));
      setKnown();

      Badges.validateItemLevelAquired(item);
    }
  }

  @Override
  public int price() {
    return super.price() * 2;
  }
}
