/*
 * A stackable item that is always identified, worth 1 per unit and allowed in bones, which can be
 * fused in batches of 25. Once the stack holds at least 25, the "熔合" action takes one turn,
 * removes exactly 25 units from the backpack stack and drops a new u6c99u5316 at the hero.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.scrolls.u6c99u5316;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u7070 extends Itemu9644u5c5e {
    {
        image = ItemSpriteSheet.DG308;

        bones = true;

        stackable = true;
    }

    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        // Integer division makes this true only for a quantity of 25 or more: 24 / 25 = 0 hides
        // the action, and 25 / 25 = 1 shows it.
        if(quantity / 25 > 0)actions.add("熔合");
        return actions;
    }

    public void execute(Hero hero, String action) {
        super.execute(hero, action);

        if (!freeze && !shatter && action.equals("熔合")){
            hero.spend(1);
            hero.ready = false;
            hero.sprite.operate(hero.pos);
            Bag backpack = hero.belongings.backpack;
            // The 9 + 9 + 7 detach calls take 25 units off the stack one at a time, matching the
            // threshold checked in actions.
            detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;
            detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;
            detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;detach(backpack) ;
            new u6c99u5316().doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_gold.mp3", 1);
        }

    }

    @Override
    public int price() {
        // The sell value grows with the stack, so 30 units price at 30.
        return 1 * quantity;
    }
    @Override
    public boolean isUpgradable() {
        return false;
    }
    @Override
    public boolean isIdentified() {
        return true;
    }

}
