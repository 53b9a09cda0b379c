/*
 * Adds a "灰化" action on top of u7194u94c1. It costs half a turn, shows the "提示" status text,
 * consumes one unit and drops a new stackable u7070 at the hero. The int constructor passes 0 to
 * the parent's int constructor, which ignores its argument.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u7070u5316 extends u7194u94c1 {
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("灰化");
        return actions;
    }

    public void execute(Hero hero, String action) {
        super.execute(hero, action);

        if (!freeze && !shatter && action.equals("灰化")){
            hero.spend(0.5f);
            hero.ready = false;
            hero.sprite.showStatus( 0xffffff, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);
            Sample.INSTANCE.play("snd_evoke.mp3", 1);
            new u7070().doDrop(Dungeon.hero);
        }
    }

    public u7070u5316() {
    }

    public u7070u5316(int i) {
        super(0);
    }
}
