/*
 * A unique item, kept out of bones, that offers an UP action only while the depth is 33. Using it
 * drops the shard, then switches to InterlevelScene in RETURN mode aimed at depth 1.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Game;

import java.util.ArrayList;

public class ReturnShard extends Itemu9644u5c5e {

  {
    image = ItemSpriteSheet.DG892;
    stackable = false;
    bones = false;
    unique = true;
  }

  @Override
  public ArrayList<String> actions(Hero hero) {
    ArrayList<String> actions = super.actions(hero);
    // The depth is checked each time the menu is built, so the action appears or vanishes with the
    // current depth.
    if (Dungeon.depth == 33) {
      actions.add("UP");
    }
    actions.remove("💣");
    return actions;
  }

  @Override
  public void execute(Hero hero, String action) {
    super.execute(hero, action);
    if (!freeze && !shatter) {
      if (action.equals("UP")) {
        // The shard is handed to doDrop before the scene switch is requested.
        doDrop(Dungeon.hero);
        InterlevelScene.mode = InterlevelScene.Mode.RETURN;
        // Math.max(1, 1) evaluates to 1, so every return targets depth 1.
        InterlevelScene.returnDepth = Math.max(1, 1);
        InterlevelScene.returnPos = -1;
        Game.switchScene(InterlevelScene.class, null);
        GLog.w(Messages.get(this, "back"));
      }
    }
  }

  @Override
  public boolean isIdentified() {
    return true;
  }

  @Override
  public boolean isUpgradable() {
    return false;
  }
}
