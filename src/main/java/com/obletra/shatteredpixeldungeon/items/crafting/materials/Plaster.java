/*
 * Plaster material that, when a Mold is in the hero's belongings, turns one plaster into a MoldAlt
 * dropped at the hero. Both actions and execute check for the Mold.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Mold;
import com.obletra.shatteredpixeldungeon.items.MoldAlt;
import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class Plaster extends Material2 {

    {
        image = ItemSpriteSheet.DG451;
    }



    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );

        // This local, named Mold, shadows the class name and holds the found item or null.
        Item Mold= Dungeon.hero.belongings.getItem(Mold.class);

        if (Mold!= null){
            actions.add("模具");
        }

        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (!freeze && !shatter) {
            if (action.equals("模具")) {
                // The Mold is required but not consumed: only the plaster is detached, so one Mold
                // serves any number of plaster units.
                Item Mold= Dungeon.hero.belongings.getItem(Mold.class);
                if (Mold!= null) {
                    hero.spend(1.0f);
                    hero.ready = false;
                    hero.sprite.operate(hero.pos);
                    detach(hero.belongings.backpack);
                    Item item=new MoldAlt();
                    item.doDrop(Dungeon.hero);
                    Sample.INSTANCE.play("snd_burning.mp3", 1f);
                }
            }
        }
    }
}
