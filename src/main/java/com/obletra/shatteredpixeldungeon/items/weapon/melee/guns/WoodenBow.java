/*
 * A damage wand starting with 50 charges whose bolt damages the character where it stops, marks it
 * via processSoulMark and shows a burst, or presses the tile if no one is there. onHit is empty,
 * so it adds nothing to staff melee hits.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.wands.DamageWand;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagesStaff;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class WoodenBow extends DamageWand
{ 

  {
    this.image = ItemSpriteSheet.DG84;
  }
  
  @Override
  public int min(int lvl)
  {
    // With max, level 3 rolls between 5 and 8.
    return  1 * lvl + 2;
  }
  
  @Override
  public int max(int lvl)
  {
    return  lvl * 2 + 2;
  }
  
  @Override
  public int initialCharges()
  {
    return 50;
  }
  
  @Override
  public void onZap(Ballistica bolt)
  {
    Char ch = Actor.findChar(bolt.collisionPos);
    if (ch != null)
    {
      processSoulMark(ch, 1);
      ch.damage(damageRoll(), this);
      // Integer division: level 3 gives a burst of 3.
      ch.sprite.burst(-1, this.level / 2 + 2);
    }
    else
    {
      Dungeon.level.press(bolt.collisionPos.intValue(), null, true);
    }
  }
  
  @Override
  public void onHit(MagesStaff staff, Char attacker, Char defender, int damage) {}
}
