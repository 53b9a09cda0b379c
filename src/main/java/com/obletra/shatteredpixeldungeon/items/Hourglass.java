/*
 * A unique book that sells for nothing and whose action reads the hero's mage counter without
 * lowering it. Each use costs no time. A mage value above 1 applies TimeSand for 5 with a sound,
 * and a value below 1 plays a different sound. status shows the same counter that WineCup spends.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.TimeSand;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class Hourglass extends Book {
  public Hourglass() {
    super(0);
    image = ItemSpriteSheet.DG713;
    闪烁 = 1;
    stackable = false;
    unique = true;
    defaultAction = "时停";
  }

  @Override
  public int price() {
    return quantity * 0;
  }

  @Override
  public ArrayList<String> actions(Hero hero) {
    ArrayList<String> actions = super.actions(hero);
    actions.add("时停");
    return actions;
  }

  @Override
  public void execute(Hero hero, String action) {
    super.execute(hero, action);
    if (!freeze && !shatter) {
      if (action.equals("时停")) {
        hero.spend(0);
        hero.ready = false;
        hero.sprite.operate(hero.pos);
        // A value of exactly 1 matches neither branch. With 2 or more, every use applies TimeSand
        // again, because nothing here lowers mage.
        if (Dungeon.hero.mage > 1) {
          Buff.affect(hero, TimeSand.class, 5f);
          Sample.INSTANCE.play("第三炸弹.mp3", 1f);
        }
        if (Dungeon.hero.mage < 1) {
          Sample.INSTANCE.play("snd_bones.mp3", 1f);
        }
      }
    }
  }

  @Override
  public String status() {
    return Integer.toString(Dungeon.hero.mage);
  }

}
