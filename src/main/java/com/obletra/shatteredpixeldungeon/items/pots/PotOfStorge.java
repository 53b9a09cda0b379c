/*
 * Selecting an item does nothing here. The LOOK action, when the pot holds items, opens a
 * WndPotTab window in USE mode for this pot and marks it known. Any other action, and LOOK on an
 * empty pot, goes to InventoryPot's execute. While the pot's freeze or shatter flag is set, every
 * action, LOOK included, is ignored.
 */
package com.obletra.shatteredpixeldungeon.items.pots;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndPotTab;

public class PotOfStorge extends InventoryPot {
  {
    initials = 6;
    bones = true;
  }

  @Override
  protected void onItemSelected( Item item ) {

  }

  @Override
  public int price() {
    return super.price() * 2;
  }

  @Override
  public void execute(Hero hero, String action) {
    // With either flag set, execute returns without calling the parent, so even the default
    // actions do nothing.
    if (!freeze && !shatter) {
      if (action.equals("LOOK") && items.size() > 0){
        GameScene.show(new WndPotTab(this, null, WndPotTab.Mode.USE, Messages.get(WndPotTab.class, "pot")));
        setKnown();
      }else{
        super.execute(hero, action);
      }
    }
  }
}
