/*
 * The pot acts on stored items, on clicks and on breaking. Choosing MysteryMeat replaces it with
 * the same quantity of FrozenCarpaccio. Choosing a PotionOfFrost while size is below 5 extends
 * size. Frost otherwise, or a tear gas, toxic gas, paralytic gas or levitation potion, is
 * shattered at the user's position. Any other potion is simply removed. Clicking with spare
 * capacity sprays Freezing along the aimed path and costs one size, and breaking the pot freezes
 * the cells around the impact.
 */
package com.obletra.shatteredpixeldungeon.items.pots;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Freezing;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.food.FrozenCarpaccio;
import com.obletra.shatteredpixeldungeon.items.food.MysteryMeat;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfFrost;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfLevitation;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfParalyticGas;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfTearGas;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfToxicGas;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.PathFinder;

public class PotOfFreeze extends InventoryPot {

  {
    initials = 5;
    bones = false;

    collisionProperties = 4;
  }


  @Override
  protected void onItemSelected( Item item ) {
    if (item instanceof MysteryMeat) {
      Item result;
      result = new FrozenCarpaccio();
      // The new stack copies the meat's quantity, so five MysteryMeat become five FrozenCarpaccio.
      result.quantity(item.quantity());
      GLog.i(Messages.get(this, "freeze", item));
      // The meat is removed and the carpaccio appended, so the swap happens inside the pot's own
      // list.
      items.remove(item);
      items.add(result);
      setKnown();
    } else if (item instanceof Potion) {
      // Frost extends the pot only while size is under 5. At 5, a PotionOfFrost falls through to
      // the shatter branch below instead.
      if (item instanceof PotionOfFrost && size < 5) {
        GLog.i(Messages.get(this, "extend", item));
        // For example, size 4 plus 2 gives 6, which the clamp just below cuts back to 5.
        size += 2;
        if (size > 5){
          size = 5;
        }
        setKnown();

      } else if (item instanceof PotionOfFrost || item instanceof PotionOfTearGas
              || item instanceof PotionOfToxicGas || item instanceof PotionOfParalyticGas || item instanceof PotionOfLevitation) {
        ((Potion) item).shatter(curUser.pos);
        GLog.i(Messages.get(this, "shatter", item));
        setKnown();

      }else {
        // Potions outside the listed types only log shatter_1 and do not mark the pot known.
        GLog.i(Messages.get(this, "shatter_1", item));
      }
      // Every chosen potion leaves the pot, whether it extended it, shattered, or had no effect.
      items.remove(item);
    }
  }

  @Override
  public void shatter(int cell) {
    // The parent's shatter runs first, and the freezing below is added on top of it.
    super.shatter(cell);

    if (Dungeon.level.heroFOV[cell]) {
      setKnown();
    }

    // Each non-solid cell around the impact receives a Freezing seed of 10. Solid cells are
    // skipped.
    for (int offset : PathFinder.NEIGHBOURS9) {
      if (!Dungeon.level.solid[cell + offset]) {
        GameScene.add(Blob.seed(cell + offset, 10, Freezing.class));
      }
    }
  }

  @Override
  public int price() {
    return super.price() * 2;
  }

  @Override
  public void click(Hero user, Ballistica path, int cur) {
    // The spray fires only while fewer items are stored than size, and each use lowers size by
    // one. For example, a pot of size 3 holding one item sprays twice (1<3, then 1<2); the third
    // click fails 1<1 and goes to the parent.
    if (items.size() < size && size > 0) {
      // The sub-path starts at index 1, skipping the path's first entry, and its end is capped at
      // 5, so even a long aim only sprays a short stretch, with Freezing 5 seeded on each cell.
      for (Integer c : path.subPath(1, Math.min(path.dist, 5))) {
        GameScene.add(Blob.seed(c, 5, Freezing.class));
      }
      size--;
      curUser.spend(1f);
      setKnown();
    } else {
      super.click(user, path, cur);
    }
  }
}
