/*
 * A reusable item whose MJ action, the default use, spends one turn to apply MagicalSight with
 * duration 3 and Weakness with duration 9. The branch does not detach the item, so it can be used
 * again.
 */
package com.obletra.shatteredpixeldungeon.items.u6167u97f3;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSight;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u516bu54abu955c extends Itemu9644u5c5e {

    {
        image = ItemSpriteSheet.DG2;
        bones = false;
        defaultAction = "MJ";
    }

    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("MJ");
        return actions;
    }

    @Override
    public void execute( Hero hero, String action ) {
        super.execute(hero, action);

        // Skipped while freeze is set; spend(1f) makes each use take one full turn.
        if (!freeze && action.equals("MJ")){
            hero.spend(1f);
            hero.ready = false;

            hero.sprite.operate(hero.pos);
            Buff.prolong(hero, MagicalSight.class, 3);
            Buff.affect(hero, Weakness.class, 9);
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
     * 00 is an octal literal equal to 0, so the item has no sale value.
     */
    @Override
    public int price() {
        return 00;
    }
}
