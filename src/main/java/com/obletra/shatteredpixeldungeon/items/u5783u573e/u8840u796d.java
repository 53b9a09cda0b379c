/*
 * Top of the chain, adding "血祭". The action costs five turns, consumes one unit and drops a new
 * u8840 at the hero, and that item can then be fused for health. The actions from u7cbeu7cb9 and
 * its parents stay available, since actions appends to the parent's list.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u8840u796d extends u7cbeu7cb9 {
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("血祭");
        return actions;
    }

    public void execute(Hero hero, String action) {
        super.execute(hero, action);

        if (!freeze && !shatter && action.equals("血祭")){
            hero.spend(5);
            hero.ready = false;
            hero.sprite.showStatus( 0xffffff, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);
            Sample.INSTANCE.play("snd_zap.mp3", 1);
            new u8840().doDrop(Dungeon.hero);
        }
    }

    public u8840u796d() {
    }

    public u8840u796d(int i) {
        super(0);
    }
}
