/*
 * Defines a backpack item whose default TICK action exchanges it for two new Scrolls of Magical
 * Infusion. The action costs two hero turns, shows a white status message and operate animation,
 * detaches the item and drops both scrolls before a bones sound plays.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfMagicalInfusion;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class _2 extends u5783u573e {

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
            // Two turns are spent for two scrolls, one turn per scroll; a freeze flag set before
            // this point returns early, so nothing is spent.
            hero.spend(2f);
            hero.ready = false;
            hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            this.detach(hero.belongings.backpack);
            // Each call builds and drops a separate ScrollOfMagicalInfusion instance, so two drops
            // give two scrolls.
            new ScrollOfMagicalInfusion().doDrop(Dungeon.hero);
            new ScrollOfMagicalInfusion().doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_bones.mp3", 1);
        }
    }
}
