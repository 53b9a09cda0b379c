/*
 * Item subclass whose OPEN action, also its default action, turns one box into two new items.
 * execute runs the superclass handling first, then handles OPEN only when neither freeze nor
 * shatter is set.
 */
package com.obletra.shatteredpixeldungeon.items.chest;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.items.armor.BeaconArmor;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.u9b54u5251.u9b54u5251;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

/**
 * Single-use box. Opening it removes one box and drops a new BeaconArmor and u9b54u5251, both
 * identified. The box itself is worth 0, cannot be upgraded and always counts as identified.
 */
public class ChestBox extends Itemu9644u5c5e {
    {
        image = ItemSpriteSheet.DG69;
        // OPEN being the default action means the quick-use choice reaches the same branch in
        // execute, so this string must match the one added in actions and tested there.
        defaultAction = "OPEN";
        bones = false;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("OPEN");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (!freeze && !shatter) {
            if (action.equals("OPEN")) {
                // Costs one turn and clears ready, so the hero does not act again until time
                // advances; the operate animation plays at the hero's own cell.
                hero.spend(1.0f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                // One box is detached before the rewards are created, so a stack of three becomes
                // two.
                detach(hero.belongings.backpack);
                Item chestArmor = new BeaconArmor();
                // identify runs on the same object after doDrop, so the dropped instance is the
                // one marked identified.
                chestArmor.doDrop( Dungeon.hero );
                chestArmor.identify();
                Item chestWeapon = new u9b54u5251();
                chestWeapon.doDrop( Dungeon.hero );
                chestWeapon.identify();
            }
        }
    }


    @Override
    public int price() {
        return 0;
    }

    @Override
    public boolean isUpgradable()
    {
        return false;
    }

    @Override
    public boolean isIdentified()
    {
        return true;
    }
}
