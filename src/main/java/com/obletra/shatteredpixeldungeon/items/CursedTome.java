/*
 * A book with one added read action, also its default. After the superclass handles the action,
 * and only when neither freeze nor shatter is set, execute runs the read step, which ends with a
 * logged warning and a cursed sound.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class CursedTome extends Book {
  public CursedTome() {
    super(0);
    image = ItemSpriteSheet.DG98;
    defaultAction = "阅读";
  }

  @Override
  public ArrayList<String> actions(Hero hero) {
    ArrayList<String> actions = super.actions(hero);
    actions.add("阅读");
    return actions;
  }

  @Override
  public void execute(Hero hero, String action) {
    super.execute(hero, action);
    if (!freeze && !shatter) {
      if (action.equals("阅读")) {
        hero.spend(1f);
        hero.ready = false;
        // Reading costs one turn, clears ready and plays the hero's operate animation before the
        // warning and sound play.
        hero.sprite.operate(hero.pos);
        GLog.w(Messages.get(this, "-1s"));
        Sample.INSTANCE.play("snd_cursed.mp3", 1f);
      }
    }
  }

  @Override
  public int price() {
    // The sale value scales with the stack, so three tomes sell for 300.
    return 100 * quantity;
  }
}
