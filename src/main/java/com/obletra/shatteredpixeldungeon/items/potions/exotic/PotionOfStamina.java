/*
 * Drinking it marks the potion known and gives the hero a Stamina buff of duration 100. It always
 * reports itself identified and known and cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.potions.exotic;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Stamina;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class PotionOfStamina extends ExoticPotion {

  {
    image = ItemSpriteSheet.DG900;

    initials = 2;
  }

  @Override
  public void apply(Hero hero) {
    setKnown();
    Buff.affect(hero, Stamina.class, 100f);
  }

  @Override
  public boolean isIdentified() {
    return true;
  }

  @Override
  public boolean isKnown() {
    return true;
  }

  @Override
  public boolean isUpgradable() {
    return false;
  }
}
