/*
 * Leather material that offers a recipe when any WoodCharcoal is in the hero's belongings: one
 * leather and one WoodCharcoal are consumed and a Gloves item is dropped. actions and execute each
 * look up the charcoal themselves, so execution is skipped if no charcoal remains by then.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Gloves;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class Leather extends Material2 {

    {
        image = ItemSpriteSheet.DG557;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );

        WoodCharcoal woodCharcoal=Dungeon.hero.belongings.getItem(WoodCharcoal.class);
        // Only the charcoal's presence is checked, not a count, because the recipe uses one unit.
        if (woodCharcoal!=null){
            actions.add("手套");
        }

        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (!freeze && !shatter) {
            WoodCharcoal woodCharcoal=Dungeon.hero.belongings.getItem(WoodCharcoal.class);
            // The recheck keeps execute from reaching the detach with a null lookup when no
            // charcoal remains.
            if (woodCharcoal!=null) {
                if (action.equals("手套")) {
                    hero.spend(1.0f);
                    hero.ready = false;
                    hero.sprite.operate(hero.pos);
                    detach(hero.belongings.backpack);
                    // The charcoal is found again by class, and one unit of it is detached after
                    // one leather.
                    Item item=Dungeon.hero.belongings.getItem(WoodCharcoal.class);
                    item.detach(hero.belongings.backpack);
                    Item item2=new Gloves();
                    item2.doDrop(Dungeon.hero);
                    Sample.INSTANCE.play("snd_burning.mp3", 1f);
                }
            }
        }
    }
}
