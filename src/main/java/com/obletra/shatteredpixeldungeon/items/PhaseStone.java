/*
 * A runestone that teleports the hero to the cell where it lands, with no throw delay.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTeleportation;
import com.obletra.shatteredpixeldungeon.items.stones.Runestone;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class PhaseStone extends Runestone {
  {
    image = ItemSpriteSheet.DG100;
    闪烁 = 1;
    initials = 16;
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
    return quantity * 10;
  }

  @Override
  public int throwPos(Hero user, int target) {
    // A solid target, or one more than 10 away, is replaced by the collision cell of a Ballistica
    // traced from the hero. A nearer open target, such as one 4 away, is used as is.
    if (Dungeon.level.solid[target] || Dungeon.level.distance(user.pos, target) > 10)
      return new Ballistica(user.pos, target, 10).collisionPos;

    else
      return target;
  }

  @Override
  public float castDelay(Char user, int dst) {
    return 0f;
  }

  @Override
  public void activate(int dst) {
    // This moves Dungeon.hero, not the thrower passed to throwPos, onto the landing cell.
    ScrollOfTeleportation.teleportToLocation(Dungeon.hero, dst);
  }

}
