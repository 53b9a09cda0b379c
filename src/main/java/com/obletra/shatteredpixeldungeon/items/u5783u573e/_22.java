/*
 * Defines a backpack item whose default TICK action exchanges it for three new Styluses. The
 * action costs two hero turns, shows a white status message and operate animation, detaches the
 * item from the backpack and drops all three Styluses before a bones sound plays.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Stylus;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class _22 extends u5783u573e {

    {
        image = ItemSpriteSheet.DG32;
        defaultAction = AC_TICK;
    }

    private static final String AC_TICK = "TICK";

    @Override
    public ArrayList<String> actions(Hero hero) {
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
            // Two turns for three Styluses is about 0.67 turns each, between the half-turn single
            // Stylus and one turn per scroll.
            hero.spend(2f);
            hero.ready = false;
            hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            this.detach(hero.belongings.backpack);
            // Three separate Stylus instances are built and dropped for Dungeon.hero, one per
            // call.
            new Stylus().doDrop(Dungeon.hero);
            new Stylus().doDrop(Dungeon.hero);
            new Stylus().doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_bones.mp3", 1);
        }
    }
}
