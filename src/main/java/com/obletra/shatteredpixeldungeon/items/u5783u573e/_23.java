/*
 * Defines a backpack item whose default TICK action exchanges it for a new Bomb.DoubleBomb. Using
 * it costs one hero turn, shows the "提示" status message in white and the operate animation,
 * detaches the item from the backpack and drops the bomb before a bones sound plays.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class _23 extends u5783u573e {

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
        // A set freeze flag ends execute after the superclass call, so no turn is spent and no
        // bomb is dropped.
        if (freeze) {
            return;
        }

        if (action.equals(AC_TICK)) {
            hero.spend(1f);
            hero.ready = false;
            hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            this.detach(hero.belongings.backpack);
            // One DoubleBomb instance, the nested Bomb type, is created and dropped for
            // Dungeon.hero.
            new Bomb.DoubleBomb().doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_bones.mp3", 1);
        }
    }
}
