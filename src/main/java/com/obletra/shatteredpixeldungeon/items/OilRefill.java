/*
 * Stackable refill whose pickup feeds a carried OilLamp instead of calling the superclass pickup.
 * The whole stack's quantity is added to the lamp's 油, and the lamp image is switched to match the
 * new amount. Pickup always costs the hero one turn and returns true, even when no lamp is
 * carried.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.u6cb3u53d6u878du5408.u70b9u5238_2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class OilRefill extends u70b9u5238_2 {
    {
        image = ItemSpriteSheet.DG429;
        stackable=true;
        unique=true;
    }

    @Override
    public boolean doPickUp( Hero hero ) {
        OilLamp renderedOil = hero.belongings.getItem(OilLamp.class);
        if(renderedOil!=null) {
            // For example, a stack of 3 raises 油 by 3.
            renderedOil.油+=1*quantity;
            if(renderedOil.油>0)
                renderedOil.image=ItemSpriteSheet.DG942;
            if(renderedOil.油<1)
                renderedOil.image=ItemSpriteSheet.DG941;
        }
        hero.ready = false;
        hero.sprite.operate( hero.pos );
        hero.spend( 1 );
        hero.next();
        return true;
    }

    @Override
    public int price() {
        return quantity * 15;
    }
}
