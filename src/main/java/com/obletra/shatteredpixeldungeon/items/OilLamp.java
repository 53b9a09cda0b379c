/*
 * A unique lamp that burns stored oil for light. Each use of its action costs a turn. If 油 is
 * above zero, the use takes one unit, applies Light for 150 with a flame effect, and logs a
 * message. 油 starts at 0, so the lamp lights only after other code raises that public field. The
 * sprite tracks whether oil remains, and both bundle methods reset it to match the count.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.particles.FlameParticle;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

public class OilLamp extends Itemu9644u5c5e {
  /**
   * Remaining oil, shown by status and saved in the bundle under the same key.
   */
  public int 油;

  public OilLamp() {
    image = ItemSpriteSheet.DG941;
    stackable = false;
    defaultAction = "点灯";
    油 = 0;
    unique = true;
  }

  @Override
  public ArrayList<String> actions(Hero hero) {
    ArrayList<String> actions = super.actions(hero);
    actions.add("点灯");
    // Removes the inherited action labelled with that emoji string from this item's menu.
    actions.remove("💣");
    return actions;
  }

  @Override
  public void execute(Hero hero, String action) {
    super.execute(hero, action);
    if (!freeze && !shatter) {
      if (action.equals("点灯")) {
        hero.spend(1);
        hero.ready = false;
        hero.sprite.operate(hero.pos);
        if (油 > 0) {
          油 -= (1);
          Buff.affect(hero, Light.class, 150f);
          hero.sprite.centerEmitter()
              .start(FlameParticle.FACTORY,
                  30, 10);
          Sample.INSTANCE.play("snd_burning.mp3", 1f);
          GLog.w(Messages.get(this, "有油"));
          if (油 > 0) {
            image = ItemSpriteSheet.DG942;
          }
          if (油 < 1) {
            image = ItemSpriteSheet.DG941;
          }
        }
        // Both blocks can run in one use. With 油 at 1, the block above burns it to 0 and logs the
        // lit message, then this block also logs the empty message.
        if (油 < 1) {
          GLog.w(Messages.get(this, "没有油"));
          if (油 > 0) {
            image = ItemSpriteSheet.DG942;
          }
          if (油 < 1) {
            image = ItemSpriteSheet.DG941;
          }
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
    return Integer.toString(油);
  }

  @Override
  public void storeInBundle(Bundle bundle) {
    super.storeInBundle(bundle);
    bundle.put("油", 油);
    if (油 > 0) {
      image = ItemSpriteSheet.DG942;
    }
    if (油 < 1) {
      image = ItemSpriteSheet.DG941;
    }
  }

  @Override
  public void restoreFromBundle(Bundle bundle) {
    super.restoreFromBundle(bundle);
    // optInt falls back to 0 for a missing key, so a bundle without it restores an empty lamp.
    油 = bundle.data.optInt("油");
    if (油 > 0) {
      image = ItemSpriteSheet.DG942;
    }
    if (油 < 1) {
      image = ItemSpriteSheet.DG941;
    }
  }
}
