/*
 * A unique cup drunk for healing, paid for with the hero's mage counter that status displays. Each
 * drink costs a quarter turn and has an effect only while mage is above 0.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class WineCup extends Itemu9644u5c5e {

  public WineCup() {
    image = ItemSpriteSheet.ARTIFACT_HORN1;
    unique = true;
    stackable = false;
    defaultAction = "喝";
  }

  @Override
  public ArrayList<String> actions(Hero hero) {
    ArrayList<String> actions = super.actions(hero);
    actions.add("喝");
    return actions;
  }

  @Override
  public void execute(Hero hero, String action) {
    super.execute(hero, action);
    if (!freeze && !shatter) {
      if (action.equals("喝")) {
        defaultAction = "喝";
        hero.spend(0.25f);
        hero.ready = false;
        hero.sprite.operate(hero.pos);
        Hero player = Dungeon.hero;
        if (player.mage > 0) {
          GLog.w(Messages.get(this, "饮用"));
          Sample.INSTANCE.play("snd_drink.mp3", 1f);
          if (!felack) {
            // Heals a quarter of HT, capped at HT. With HT 40 and HP 35, min(10 + 35, 40) gives
            // 40.
            player.HP = Math.min(player.HT / 4 + player.HP, player.HT);
          }
          // The counter drops and 口渴 rises by 30 even when felack blocked the heal.
          --player.mage;
          player.口渴 += 30;
        }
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

  @Override
  public int price() {
    return quantity * 100;
  }

  @Override
  public String status() {
    return Integer.toString(Dungeon.hero.mage);
  }

}
