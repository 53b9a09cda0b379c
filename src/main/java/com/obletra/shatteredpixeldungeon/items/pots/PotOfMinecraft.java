/*
 * Selecting an item does nothing here. Instead, while the pot holds items and size is positive,
 * click takes out the last stored item and drops it at the user's position without spending time.
 * With no items, click defers to InventoryPot. The pot sets size 500, opens its bag in
 * WndBag.Mode.MINECRAFT and sells for four times the base price.
 */
package com.obletra.shatteredpixeldungeon.items.pots;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.windows.WndBag;

public class PotOfMinecraft extends InventoryPot {
  {
    bones = true;

    image = ItemSpriteSheet.BEACON;
    initials = 8;
    size = 500;
    mode = WndBag.Mode.MINECRAFT;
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
    return super.price() * 4;
  }

  @Override
  public void click(Hero user, Ballistica path, int cur) {
    if (items.size() > 0 && size > 0) {
      // The last element of the list is taken, so items come out in reverse order of the list.
      Item nextItem = items.get(items.size() - 1);
      items.remove(nextItem);
      Dungeon.level.drop(nextItem, user.pos).sprite.drop();
      // spend(0) makes each withdrawal free, unlike PotOfDispel's identical routine, which charges
      // one turn.
      curUser.spend(0);
    } else {
      super.click(user, path, cur);
    }
  }
}
