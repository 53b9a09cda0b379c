/*
 * Defines a backpack item whose default TICK action exchanges it for a new exotic Scroll of
 * Divination. Using it costs one hero turn, shows the "提示" status message and operate animation,
 * detaches the item from the backpack and drops the scroll, then plays a bones sound.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.scrolls.exotic.ScrollOfDivination;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class _16 extends u5783u573e {

    {
        image = ItemSpriteSheet.DG32;
        defaultAction = AC_TICK;
    }

    private static final String AC_TICK = "TICK";

    @Override
    public ArrayList<String> actions(Hero hero) {
        // The inherited action list is extended with TICK rather than replaced.
        ArrayList<String> actions = super.actions(hero);
        actions.add(AC_TICK);
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (freeze) {
            return;
        }

        if (action.equals(AC_TICK)) {
            // One turn is spent and ready is cleared before the item is detached and the scroll is
            // dropped.
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            this.detach(hero.belongings.backpack);
            new ScrollOfDivination().doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_bones.mp3", 1);
        }
    }
}
