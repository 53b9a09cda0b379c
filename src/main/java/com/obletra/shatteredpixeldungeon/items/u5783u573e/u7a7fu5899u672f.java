/*
 * Adds the "穿墙术" action to the u7070u5316 chain. The action takes half a turn, shows the "提示"
 * status text, plays the evoke sound, consumes one unit and drops a new PhaseStone at the hero.
 * The no-arg and int constructors mirror the parent's, and the int form passes 0 down the chain.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.PhaseStone;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/**
 * Extends u7070u5316, so it also offers "灰化" and "锻造". Its own "穿墙术" trades one item for a
 * PhaseStone.
 */
public class u7a7fu5899u672f extends u7070u5316 {
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );
        // The entry is appended after the parent's list, so it comes after every inherited action
        // in the menu.
        actions.add("穿墙术");
        return actions;
    }

    public void execute(Hero hero, String action) {
        super.execute(hero, action);

        if (!freeze && !shatter && action.equals("穿墙术")){
            hero.spend(0.5f);
            hero.ready = false;
            hero.sprite.showStatus( 0xffffff, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);
            Sample.INSTANCE.play("snd_evoke.mp3", 1);
            new PhaseStone().doDrop(Dungeon.hero);
        }
    }

    public u7a7fu5899u672f() {
    }

    public u7a7fu5899u672f(int i) {
        super(0);
    }
}
