/*
 * Crafting material whose extra action turns two branches into one WoodCraftKit dropped at the
 * hero. actions offers it only when the stack is large enough, and execute performs it after the
 * superclass handling.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.WoodCraftKit;
import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class ElmBranch extends Material2 {

    {
        image = ItemSpriteSheet.DG467;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );

        // Integer division: a quantity of 2 or more gives at least 1, so the action needs two
        // branches, while a single branch gives 0 and hides it.
        if (quantity /2 >0){
            actions.add("木棍");
        }

        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (!freeze && !shatter) {
            if (action.equals("木棍")) {
                hero.spend(1.0f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                // Each detach call removes one unit, matching the two branches required in
                // actions.
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                Item item=new WoodCraftKit();
                item.doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_burning.mp3", 1f);

            }
        }
    }
}
