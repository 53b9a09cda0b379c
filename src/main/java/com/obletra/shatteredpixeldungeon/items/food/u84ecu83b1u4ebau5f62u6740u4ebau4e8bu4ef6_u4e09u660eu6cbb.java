/*
 * A 300-energy Food with price 0 whose action list lacks "EAT", so its default action is "DROP".
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u4e09u660eu6cbb extends Food {

    {
        image = ItemSpriteSheet.DG746;

        energy = 300f;
        // With "EAT" removed in actions(), "DROP" is used as the default.
        defaultAction = "DROP";
    }
    @Override
    public int price() {
        return quantity * 0;
    }
    // This food cannot be eaten
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        // ArrayList.remove(Object) drops the first matching entry and leaves the list unchanged if
        // none is present.
        actions.remove("EAT");
        return actions;
    }
}
