/*
 * A stackable experience item that is always identified and never left in bones, with a sell value
 * of 5 per unit. Its default action "升级" consumes one unit at no time cost, shows the "提示" status
 * text and adds 5 straight to hero.exp.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u7ecfu9a8c extends Itemu9644u5c5e {
    {
        image = ItemSpriteSheet.DG202;

        bones = false;

        stackable = true;

        defaultAction = "升级";
    }

    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("升级");
        return actions;
    }

    public void execute(Hero hero, String action) {
        super.execute(hero, action);

        if (!freeze && !shatter && action.equals("升级")){
            hero.spend(0);
            hero.ready = false;
            hero.sprite.showStatus( 0xffffff, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);
            Sample.INSTANCE.play("snd_meld.mp3", 1);

            // Only the exp field changes here, and this method runs no level check. Three uses add
            // 15.
            hero.exp += 5;
        }
    }

    @Override
    public int price() {
        return 5 * quantity;
    }
    @Override
    public boolean isUpgradable() {
        return false;
    }
    @Override
    public boolean isIdentified() {
        return true;
    }
}
