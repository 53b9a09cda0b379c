/*
 * A torch that gives light while its 火 charges last. Each use costs a turn and may destroy the
 * torch. If 火 is above zero, the use spends one charge to apply Light for 150 with flames and a
 * sound. A new torch holds 5 charges, and the unlit sprite returns once they reach zero. The
 * bundle methods save 火 and reset the sprite to match on both save and load.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.particles.FlameParticle;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class Torch2 extends Itemu9644u5c5e {
  /**
   * Charges left. This class sets 火 to 5 and only ever lowers it.
   */
  public int 火;

  public Torch2() {
    stackable = false;
    defaultAction = "点火";
    火 = 5;
    image = ItemSpriteSheet.DG619;
  }

  @Override
  public ArrayList<String> actions(Hero hero) {
    ArrayList<String> actions = super.actions(hero);
    actions.add("点火");
    actions.remove("💣");
    return actions;
  }

  @Override
  public void execute(Hero hero, String action) {
    super.execute(hero, action);
    if (!freeze && !shatter) {
      if (action.equals("点火")) {
        hero.spend(1);
        hero.ready = false;
        hero.sprite.operate(hero.pos);
        Bag inv = hero.belongings.backpack;
        // A 1-in-100 roll detaches the torch before the charge check, so the light of that same
        // use still applies.
        if (Random.Int(100) == 0) {
          detach(inv);
        }
        if (火 > 0) {
          火 -= (1);
          Buff.affect(hero, Light.class, 150f);
          hero.sprite.centerEmitter()
              .start(FlameParticle.FACTORY,
                  30, 10);
          Sample.INSTANCE.play("snd_burning.mp3", 1f);
          GLog.w(Messages.get(this, "有火"));
          if (火 > 0) {
            image = ItemSpriteSheet.DG539;
          }
          if (火 < 1) {
            image = ItemSpriteSheet.DG619;
          }          
        }
        // Traced from 1 charge: the block above drops 火 to 0 and logs the lit message, then this
        // block also logs the empty one and sets the unlit sprite again.
        if (火 < 1) {
          GLog.w(Messages.get(this, "没有火"));
          if (火 > 0) {
            image = ItemSpriteSheet.DG539;
          }
          if (火 < 1) {
            image = ItemSpriteSheet.DG619;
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
    return quantity * 20;
  }

  @Override
  public void storeInBundle(Bundle bundle) {
    super.storeInBundle(bundle);
    bundle.put("火", 火);
    if (火 > 0) {
      image = ItemSpriteSheet.DG539;
    }
    if (火 < 1) {
      image = ItemSpriteSheet.DG619;
    }
  }

  @Override
  public void restoreFromBundle(Bundle bundle) {
    super.restoreFromBundle(bundle);
    // optInt falls back to 0 for a missing key, so such a bundle restores a spent torch rather
    // than the default 5.
    火 = bundle.data.optInt("火");
    if (火 > 0) {
      image = ItemSpriteSheet.DG539;
    }
    if (火 < 1) {
      image = ItemSpriteSheet.DG619;
    }
  }
}
