/*
 * Potion that gives the hero experience equal to maxExp at their current level. It is always known
 * and identified, cannot be upgraded, and sets the bones flag.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class PotionOfExperience extends Potion {
    {
        initials = 0;
        bones = true;
        image = ItemSpriteSheet.DG901;
    }
    @Override
    public void apply(Hero hero){
        setKnown();
        // Experience equal to maxExp at the current level, so one potion is worth more at higher
        // levels.
        hero.earnExp(Hero.maxExp(hero.lvl));
    }
    @Override
    public int price() {
        // isKnown always returns true, so the price is always 50 per item.
        return isKnown() ? 50*quantity: 30*quantity;
    }
    @Override
    public boolean isUpgradable(){
        return false;
    }
    @Override
    public boolean isIdentified(){
        return true;
    }
    @Override
    public boolean isKnown() {
        return true;
    }
}
