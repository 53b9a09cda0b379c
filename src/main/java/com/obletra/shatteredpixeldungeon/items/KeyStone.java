/*
 * A unique throwable item, always identified and never upgradable, whose only custom logic decides
 * where a throw lands.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class KeyStone extends Itemu9644u5c5e {
  {
    image = ItemSpriteSheet.DG667;
    远投 = 1;
    unique = true;
  }

  @Override
  public boolean isIdentified() {
    return true;
  }

  @Override
  public boolean isUpgradable() {
    return false;
  }

  @Override
  public int price() {
    return quantity * 30;
  }

  @Override
  public int throwPos(Hero user, int dst) {
    // A solid target, or one more than 100 away, is replaced by the collision cell of a Ballistica
    // traced from the hero. Any other target is hit exactly.
    if (Dungeon.level.solid[dst] || Dungeon.level.distance(user.pos, dst) > 100)
      return new Ballistica(user.pos, dst, 100).collisionPos;
    else
      return dst;
  }

}
