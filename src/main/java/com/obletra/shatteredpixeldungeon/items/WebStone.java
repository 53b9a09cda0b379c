/*
 * A runestone traced as a projectile that spins webs when it hits a character. throwPos stores the
 * path in the static throwPath, and onThrow reads it to find the cell before the hit and then
 * clears it. onThrow therefore relies on throwPos having run first for the same throw.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Web;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.Splash;
import com.obletra.shatteredpixeldungeon.items.stones.Runestone;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class WebStone extends Runestone {
  public static Ballistica throwPath;
  {
    image = ItemSpriteSheet.DG箭矢;
    initials = 9;
  }

  @Override
  public int price() {
    return quantity * 50;
  }

  @Override
  public int throwPos(Hero user, int dst) {
    throwPath = new Ballistica(user.pos, dst, Ballistica.PROJECTILE);
    return throwPath.collisionPos;
  }

  // when it hits a character, webs are spun on the cell just before it
  @Override
  public void onThrow(int cell) {
    // The dist >= 1 check keeps the index valid. The adjusted cell is also what super.onThrow
    // receives, so the stone lands there even when that cell is out of view.
    if (Actor.findChar(cell) != null && throwPath.dist >= 1) {
      cell = throwPath.path.get(throwPath.dist - 1);
      if (Dungeon.level.heroFOV[cell]) {
        Splash.at(cell, 0, 5);
        GameScene.add(Blob.seed(cell, 10, Web.class));
      }
    }
    throwPath = null;
    super.onThrow(cell);
  }

  @Override
  public void activate(int pos) {
    Hero hero = Dungeon.hero;
  }

}
