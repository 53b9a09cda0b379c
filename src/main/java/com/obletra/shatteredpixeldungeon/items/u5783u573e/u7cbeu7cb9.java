/*
 * Adds "精粹" to the chain above u7a7fu5899u672f. The action takes two turns, consumes one unit and
 * drops one u7ecfu9a8c, which the hero can later spend for experience.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u7cbeu7cb9 extends u7a7fu5899u672f {
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("精粹");
        return actions;
    }

    public void execute(Hero hero, String action) {
        super.execute(hero, action);

        // super.execute checks the inherited action strings before this branch. Each branch tests
        // a different string, so at most one of them acts on a given call.
        if (!freeze && !shatter && action.equals("精粹")){
            hero.spend(2);
            hero.ready = false;
            hero.sprite.showStatus( 0xffffff, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);
            Sample.INSTANCE.play("snd_zap.mp3", 1);
            new u7ecfu9a8c().doDrop(Dungeon.hero);
        }
    }

    public u7cbeu7cb9() {
    }

    public u7cbeu7cb9(int i) {
        super(0);
    }
}
