/*
 * A runestone whose activation runs a new Firebomb's explode at the target cell. It removes the
 * "💣" action, is kept out of bones and sells for 0.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.items.bombs.Firebomb;
import com.obletra.shatteredpixeldungeon.items.stones.Runestone;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class 魔术师之红 extends Runestone {
    {
        image = ItemSpriteSheet.DG899;
        bones = false;

        level = 1;

        initials = 15;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.remove("💣");
        return actions;
    }

    @Override
    public void activate(int value) {
        //增加爆炸特效
        new Firebomb().explode(value);
    }


    @Override
    public boolean isUpgradable() {
        // level/1 equals level, so this is true only at level 0. With level starting at 1, it
        // reports false.
        return (level / 1) == 0;
    }

    @Override
    public int price() {
        return 0;
    }
}
