/*
 * Gives a stackable u5783u573e a default TICK action. actions() offers it, and execute() carries
 * it out once the base class has handled the action. Ticking spends one turn, takes the item out
 * of the backpack, drops a pile of VALUE gold at the hero's position and plays a sound. The price
 * follows the same VALUE.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/**
 * 金子, a nugget of gold the training dummy (练功房2) sometimes leaves. Ticking trades one for a
 * pile of 50 gold at a cost of one turn; it sells for as much.
 */
public class u91d1u5b50 extends u5783u573e {

    {
        image = ItemSpriteSheet.GOLD_NUGGET;
        defaultAction = AC_TICK;
    }

    private static final String AC_TICK = "TICK";

    private static final int VALUE = 50;

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_TICK);
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        // Returning here when freeze is set leaves the base class's handling as the only effect of
        // the action.
        if (freeze) {
            return;
        }

        if (action.equals(AC_TICK)) {
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            this.detach(hero.belongings.backpack);
            new Gold(VALUE).doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_gold.mp3", 1);
        }
    }

    @Override
    public int price() {
        // Tied to VALUE, so 3 pieces price at 150, the same as the gold they would drop.
        return VALUE * quantity;
    }
}
