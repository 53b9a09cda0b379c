/*
 * Adds a "祝福" action to the actions inherited from Itemu9644u5c5e. The action consumes one unit of
 * this item at no time cost and gives the hero Bless with a duration of 2.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.actors.buffs.Bless;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u5c0fu795eu7075u9644u5c5e extends Itemu9644u5c5e {
    {
        image = ItemSpriteSheet.SOMETHING;
    }

    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("祝福");
        return actions;
    }

    public void execute(Hero hero, String action) {
        super.execute(hero, action);

        // super.execute runs first for every action, so inherited actions still work. This branch
        // handles only "祝福", and only when neither freeze nor shatter is set.
        if (!freeze && !shatter && action.equals("祝福")){
            hero.spend(0);
            hero.ready = false;
            hero.sprite.showStatus( 0xffffff, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);
            Sample.INSTANCE.play("snd_eat.mp3", 1);
            Buff.affect(hero, Bless.class,2);
        }
    }

}
