/*
 * Mirrors u7834u7f50, unique and kept out of bones, but its random drop is a potion. actions
 * offers TICK and defaultAction makes it the default, and execute runs the break only when freeze
 * is unset, with a status message, an operate animation and a shatter sound.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e.u9676u7f50;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u5783u573e;
import com.obletra.shatteredpixeldungeon.items.pot.泥块;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u7834u7f502 extends u5783u573e{

    {
        image = ItemSpriteSheet.DG33;

        defaultAction = "TICK";

        unique = true;
        bones = false;
    }

    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("TICK");
        return actions;
    }

    @Override
    public void execute( Hero hero, String action ) {
        super.execute(hero, action);



        // Costs no game time. One item is detached, then five 泥块 and one random potion are
        // dropped at the hero.
        if (!freeze && action.equals("TICK")) {
            hero.spend(0f);
            hero.ready = false;
            hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            // Detaching first removes the used item from the backpack before any new items are
            // dropped.
            detach(hero.belongings.backpack);
            new 泥块().doDrop(Dungeon.hero);
            new 泥块().doDrop(Dungeon.hero);
            new 泥块().doDrop(Dungeon.hero);
            new 泥块().doDrop(Dungeon.hero);
            new 泥块().doDrop(Dungeon.hero);
            ((Potion) Generator.random(Generator.Category.POTION)).doDrop( Dungeon.hero );
            Sample.INSTANCE.play("snd_shatter.mp3", 1f);
        }
    }


    /**
     * It is never upgradable and always reported as identified, so it needs no identification.
     */
    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }
}
