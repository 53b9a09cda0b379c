/*
 * Always-identified, unupgradable throwable with a price of 0 whose landing cell is chosen by
 * throwPos instead of the usual path rules.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class FarThrowItem extends Itemu9644u5c5e{
    {
        image = ItemSpriteSheet.DG351;
        远投=1;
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
        return 0;
    }

    @Override
    public int throwPos(Hero user, int dst) {
        // A non-solid target within distance 50 of the thrower is returned as is, with no path
        // check, so the item can land past obstacles. Any other target falls back to the collision
        // cell of a Ballistica from the thrower, built with the value 50 as its third argument.
        if (!Dungeon.level.solid[dst] && Dungeon.level.distance( user.pos, dst ) <= 50){
            return dst;
        }
        return new Ballistica( user.pos, dst, 50).collisionPos;
    }
}
