/*
 * An openable container whose OPEN action, the default use, spends one turn, detaches the box and
 * drops three fresh items at the hero: a u5929u4e1bu4e91, a u516bu5c3au743cu52feu7389 and a
 * u516bu54abu955c, each identified.
 */
package com.obletra.shatteredpixeldungeon.items.u6167u97f3;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u6167u97f3u7684u76d2u5b50 extends Itemu9644u5c5e {
    {
        image = ItemSpriteSheet.HYDHZ;

        defaultAction = "OPEN";

    }

    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("OPEN");
        return actions;
    }

    @Override
    public void execute( Hero hero, String action ) {
        super.execute(hero, action);
        if (action.equals("OPEN")) {

            hero.spend( 1f );
            hero.ready = false;

            hero.sprite.operate( hero.pos );
            // The box is detached before the drops, so each opening consumes one box.
            detach(hero.belongings.backpack);

            Item i = new u5929u4e1bu4e91();
            i.doDrop( Dungeon.hero );
            // identify is called on the same instance after doDrop, so the dropped weapon shows as
            // identified.
            i.identify();

            Item j = new u516bu5c3au743cu52feu7389();
            j.doDrop( Dungeon.hero );
            j.identify();

            Item k = new u516bu54abu955c();
            k.doDrop( Dungeon.hero );
            k.identify();
        }
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    /**
     * The box sells for nothing.
     */
    @Override
    public int price() {
        return 0;
    }
}
