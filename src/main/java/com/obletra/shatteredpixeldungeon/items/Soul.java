/*
 * A stackable, unique throwable that is left out of bones and sells for nothing. Its only custom
 * logic decides where a throw lands.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Soul extends Itemu9644u5c5e {

  public Soul() {
    super();
    this.image = ItemSpriteSheet.DG786;
    this.远投 = 1;
    this.闪烁 = 1;
    this.stackable = true;
    this.bones = false;
    this.unique = true;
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
    return 0;
  }

  @Override
  public int throwPos(Hero user, int dst) {
    // A solid target, or one beyond 50 cells, becomes the collision cell of a Ballistica traced
    // from the hero. Nearer open targets are hit directly.
    if (Dungeon.level.solid[dst] || Dungeon.level.distance(user.pos, dst) > 50)
      return new Ballistica(user.pos, dst, 50).collisionPos;
    else
      return dst;
  }

}
