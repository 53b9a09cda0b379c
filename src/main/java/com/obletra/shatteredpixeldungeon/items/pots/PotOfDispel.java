/*
 * Selecting an item does nothing here. The pot's work is done in click: while it holds items and
 * size is above zero, each click removes the last item in the list, drops it at the user's
 * position and charges curUser one turn. Once the pot is empty, click falls back to InventoryPot's
 * behaviour. The price is doubled.
 */
package com.obletra.shatteredpixeldungeon.items.pots;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class PotOfDispel extends InventoryPot {
  {
    bones = true;

    image = ItemSpriteSheet.BEACON;
    initials = 2;
    size = 15;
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

  }

  @Override
  public int price() {
    return super.price() * 2;
  }

  @Override
  public void click(Hero user, Ballistica path, int cur) {
    // For example, with three stored items three clicks drop them last to first, and a fourth
    // click goes to the parent's click.
    if (items.size() > 0 && size > 0) {
      Item nextItem = items.get(items.size() - 1);
      items.remove(nextItem);
      // The item is dropped onto the level at the user's cell, and its sprite plays the drop
      // animation.
      Dungeon.level.drop(nextItem, user.pos).sprite.drop();
      curUser.spend(1f);
    } else {
      super.click(user, path, cur);
    }
  }
}
