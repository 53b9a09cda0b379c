/*
 * Defines a stackable seed item that always counts as identified, can never be upgraded, and
 * offers a fixed list of seven actions.
 */
package com.obletra.shatteredpixeldungeon.items.u79cdu5b50;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.plants.Plant;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u6838u5fc3 extends Plant.Seed {
    /**
     * Only construction with no arguments gets these settings, and the subclasses here call
     * super(0).
     */
    public u6838u5fc3(){
        image = ItemSpriteSheet.SOMETHING;

        bones = false;
        stackable = true;
    }

    // leaves every field at its default
    public u6838u5fc3(int i){}

    @Override
    public ArrayList<String> actions(Hero hero){
        // super.actions(hero) is not called, so the list holds only these seven strings, and hero
        // is unused.
        ArrayList<String>actions=new ArrayList<>();
        actions.add("放");
        actions.add("扔");
        actions.add("砸");
        actions.add("听");
        actions.add("闻");
        actions.add("舔");
        actions.add("尝");
        return actions;
    }

    @Override
    public boolean isIdentified() {
        // This returns true whatever the item's state, so it needs no identification step.
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }
}
