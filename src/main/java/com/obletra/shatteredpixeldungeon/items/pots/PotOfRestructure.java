/*
 * Choosing a non-unique item swaps it in the pot for a randomly generated item and logs trans_to
 * with the new item. Any roll that produces a Pot is rerolled. After nine rerolls, a draw from
 * Generator.Category.GOLD is used instead, and the loop stops.
 */
package com.obletra.shatteredpixeldungeon.items.pots;

import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;

public class PotOfRestructure extends InventoryPot {
  {
    initials = 9;
    bones = true;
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
  protected void onItemSelected(Item item) {
    if (item.unique) {
      return;
    }
    Item result = Generator.random();
    int i = 0;
    while (result instanceof Pot) {
      // For example, if the first roll and nine rerolls all produce pots, the check with i at 9
      // replaces the result with a gold draw and leaves the loop.
      if (i == 9) {
        result = Generator.random(Generator.Category.GOLD);
        break;
      }
      i ++;
      result =  Generator.random();
    }

    // A null result leaves the chosen item where it is, and nothing is logged.
    if (result != null) {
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
