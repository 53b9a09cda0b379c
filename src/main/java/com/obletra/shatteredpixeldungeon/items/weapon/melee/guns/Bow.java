/*
 * A tier-1 melee weapon that adds a "射击" action, also its default action, which costs the hero
 * half a turn, plays the attack animation on the hero's own cell and extends Levitation on the
 * hero by 2.5. Reach grows with the upgrade level and maximum damage with the level asked for.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Levitation;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Bow extends MeleeWeapon
{
  {
    image = ItemSpriteSheet.DG9;
    tier = 1 ; 
    defaultAction = "射击";
  }
  
  @Override
  public ArrayList<String> actions(Hero hero)
  {
    ArrayList<String> actions = super.actions(hero);
    actions.add("射击");
    return actions;
  }
  
  @Override
  public void execute(Hero hero, String action)
  {
    super.execute(hero, action);
    
    // super.execute runs first for every action; the extra effect is added only when none of the
    // freeze, shatter and desertification flags is set and the action is "射击".
    if ((!this.freeze) && (!this.shatter) && (!this.desertification) && (action.equals("射击")))
    {
      hero.spend(0.5F);
      hero.ready = false;
      hero.sprite.attack(hero.pos);
      Buff.prolong(hero, Levitation.class, 2.5F);
    }
  }
  
  @Override
  public int max(int lvl)
  {
    // Example: level 3 gives 15.
    return  lvl * 2 + 9;
  }

  @Override
public int reachFactor(Char owner) {
	// Uses the level field, not a parameter; level 2 gives reach 5.
	return (level*1+3);
}
}
