/*
 * A stackable book that turns one IronHideRoll into a Torch2. actions offers the test action only
 * while the hero carries such a roll. execute then spends a turn, detaches a roll from the
 * backpack and passes a new torch to doDrop.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.IronHideRoll;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class TestItem extends Book {
  public TestItem() {
    super();
    this.image = ItemSpriteSheet.DG363;
    stackable = true;
  }

  @Override
  public ArrayList<String> actions(Hero hero) {
    ArrayList<String> actions = super.actions(hero);
    Item iron1;
    if ((iron1 = Dungeon.hero.belongings.getItem(IronHideRoll.class)) != null) {
      int needs1 = 1;
      // needs1 is 1, so have1 equals the roll's quantity, and the action shows for any stack of
      // one or more.
      int have1 = iron1.quantity / needs1;
      if (have1 > 0) {
        actions.add("测试");
      }
    }
    return actions;
  }

  @Override
  public void execute(Hero hero, String action) {
    super.execute(hero, action);
    if (!freeze && !shatter) {
      if (action.equals("测试")) {
        hero.spend(1f);
        hero.ready = false;
        hero.sprite.operate(hero.pos);
        Bag inv = hero.belongings.backpack;
        // execute detaches one of the rolls the hero holds.
        hero.belongings.getItem(IronHideRoll.class).detach(inv);
        // The new torch starts with 火 at 5, as set by the Torch2 constructor.
        new Torch2().doDrop(Dungeon.hero);
        Sample.INSTANCE.play("snd_burning.mp3", 1f);
      }
    }
  }
}
