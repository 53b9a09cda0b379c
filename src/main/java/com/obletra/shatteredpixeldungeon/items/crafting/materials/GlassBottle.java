/*
 * Empty bottle material that, when four Water units are in the hero's belongings, can be filled
 * into a WaterGlassBottle. Drinking from WaterGlassBottle drops a new GlassBottle, so the two
 * items form a loop.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class GlassBottle extends Material2 {

    {
        image = ItemSpriteSheet.DG550;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );

        Item Water=Dungeon.hero.belongings.getItem(Water.class);
        if (Water!=null){
            // Water.quantity / 4 > 0 means at least four water; three give 0 and hide the action.
            if (Water.quantity/4 >0) {
                actions.add("装瓶");
            }
        }

        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (!freeze && !shatter) {
            if (action.equals("装瓶")) {
                hero.spend(1.0f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);

                // Four units are detached in a row from the same Water reference, matching the
                // four required in actions, and then one bottle is removed.
                Item item=Dungeon.hero.belongings.getItem(Water.class);

                item.detach(hero.belongings.backpack);
                item.detach(hero.belongings.backpack);
                item.detach(hero.belongings.backpack);
                item.detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                Item item2=new WaterGlassBottle();
                item2.doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_bones.mp3", 1f);

            }
        }
    }
}
