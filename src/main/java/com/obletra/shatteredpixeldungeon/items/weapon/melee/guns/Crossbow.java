/*
 * A tier-2 Bow keeping the inherited "射击" action, with maximum damage of 3 per level + 14 and
 * reach of 2 per upgrade level + 5.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Crossbow extends Bow
{
  {
    this.image = ItemSpriteSheet.DG10;
    this.tier = 2;
  }
  
  @Override
  public int max(int lvl)
  {
    return  lvl * 3 + 14;
  }

  @Override
public int reachFactor(Char owner) {
	return (level*2+5);
}
}
