/*
 * An item with the grave sprite whose default action "TICK" takes one turn, consumes one unit and
 * drops a random item from the FUSHI generator category. Because it extends u5783u573e, the
 * parent's actions stay in the list and the parent's execute runs before this class checks for
 * "TICK".
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u7b26u77f3.Fushi;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u77f3u5934 extends u5783u573e {
    {
        image = ItemSpriteSheet.GRAVE;

        defaultAction = "TICK";
    }
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("TICK");
        return actions;
    }

    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (!freeze && !shatter && action.equals("TICK")){
            hero.spend(1);
            hero.ready = false;
            hero.sprite.showStatus( 0xffffff, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);
            ((Fushi) Generator.random(Generator.Category.FUSHI)).doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_bones.mp3", 1);
        }

    }
}
