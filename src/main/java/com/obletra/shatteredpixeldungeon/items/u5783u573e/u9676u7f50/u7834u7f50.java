/*
 * actions offers TICK and defaultAction makes it the default use, so a single use runs the break
 * branch in execute. That branch costs no game time, plays a shatter sound, and is skipped while
 * freeze is set.
 */
package com.obletra.shatteredpixeldungeon.items.u5783u573e.u9676u7f50;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u5783u573e;
import com.obletra.shatteredpixeldungeon.items.pot.泥块;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.plants.Plant;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/**
 * Unique and never left in bones. Using it breaks one into five 泥块 and one random seed.
 */
public class u7834u7f50 extends u5783u573e {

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



        // The detach happens before the drops, so the broken item is already gone from the
        // backpack when the new items land.
        if (!freeze && action.equals("TICK")) {
            hero.spend(0f);
            hero.ready = false;
            hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
            hero.sprite.operate(hero.pos);
            detach(hero.belongings.backpack);
            new 泥块().doDrop(Dungeon.hero);
            new 泥块().doDrop(Dungeon.hero);
            new 泥块().doDrop(Dungeon.hero);
            new 泥块().doDrop(Dungeon.hero);
            new 泥块().doDrop(Dungeon.hero);
            ((Plant.Seed) Generator.random(Generator.Category.SEED)).doDrop( Dungeon.hero );
            Sample.INSTANCE.play("snd_shatter.mp3", 1f);
        }
    }


    /**
     * It is never upgradable and always reported as identified, so it needs no identification
     * step.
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
