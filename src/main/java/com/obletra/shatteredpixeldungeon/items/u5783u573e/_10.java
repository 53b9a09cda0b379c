/*
 * Defines a backpack item whose default TICK action exchanges it for a new Scroll of Remove Curse.
 * The exchange costs one hero turn and shows a white status message, the operate animation and a
 * bones sound.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfRemoveCurse;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class _10 extends u5783u573e {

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

        // Actions other than TICK are left wholly to super.execute; only TICK spends time,
        // detaches this item and drops the scroll.
        if (action.equals(AC_TICK)) {
            hero.spend(1f);
            hero.ready = false;
            // The status text uses colour 0xFFFFFF (white) and is looked up under this item's "提示"
            // message key.
            hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            this.detach(hero.belongings.backpack);
            new ScrollOfRemoveCurse().doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_bones.mp3", 1);
        }
    }
}
