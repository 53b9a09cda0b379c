/*
 * A non-stackable book whose added action takes no time: execute spends 0, clears ready, plays the
 * operate animation, adds one to the hero's filthy counter and plays a beacon sound.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class Detector extends Book {
  public Detector() {
    super();
    image = ItemSpriteSheet.SOMETHING;
    stackable = false;
    defaultAction = "探测";
  }

  @Override
  public ArrayList<String> actions(Hero hero) {
    ArrayList<String> actions = super.actions(hero);
    actions.add("探测");
    return actions;
  }

  @Override
  public void execute(Hero hero, String action) {
    super.execute(hero, action);
    if (!freeze && !shatter) {
      if (action.equals("探测")) {
        hero.spend(0);
        hero.ready = false;
        hero.sprite.operate(hero.pos);
        // This reads Dungeon.hero, not the hero argument, and each successful use adds exactly 1.
        Dungeon.hero.filthy++;
        Sample.INSTANCE.play("snd_beacon.mp3", 1f);
      }
    }
  }
}
