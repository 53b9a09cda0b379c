/*
 * Converts a picked-up stack into REP on the hero's FusionCage, 5 per unit, and makes the pickup
 * take one time unit; this method puts nothing into the inventory.
 */
package com.obletra.shatteredpixeldungeon.items.u6cb3u53d6u878du5408.u70b9u5238;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.crafting.kawaii.FusionCage;
import com.obletra.shatteredpixeldungeon.items.u6cb3u53d6u878du5408.u70b9u5238_2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class _5u70b9 extends u70b9u5238_2 {
    {
        stackable = true;
        image = ItemSpriteSheet.DG435;

    }

    @Override
    public boolean doPickUp(Hero hero) {
        // Without a cage nothing is credited, but the pickup still returns true and spends the
        // turn; a stack of 3 adds 15.
        FusionCage cage = hero.belongings.getItem(FusionCage.class);
        if (cage!=null)
            cage.REP+=5*quantity;
        hero.ready = false;
        hero.sprite.operate(hero.pos);
        hero.spend(1);
        hero.next();
        return true;
    }
}
