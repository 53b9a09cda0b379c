/*
 * Elm log material with two recipes: splitting one log into four ElmWood, and burning one log with
 * one WoodCraftKit and two Coal into one WoodCharcoal. actions decides which recipes to show from
 * the stack and the hero's belongings, and execute consumes the inputs, drops the product at the
 * hero and plays a burning sound.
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

public class ElmLog extends Material2 {

    {
        image = ItemSpriteSheet.DG468;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );

        // quantity / 1 > 0 is the same as quantity > 0, so one log is enough for either recipe.
        if (quantity /1 >0){
            actions.add("木材");
        }

        if (quantity /1 >0){


            // The charcoal recipe also needs a WoodCraftKit somewhere in belongings and at least
            // two Coal; for example, one coal hides the option, while two or three show it.
            WoodCraftKit item = Dungeon.hero.belongings.getItem(WoodCraftKit.class);

            if(item != null){

                Coal item2=Dungeon.hero.belongings.getItem(Coal.class);

                if(item2!=null){

                    if (item2.quantity /2>0) {
                        actions.add("木炭");
                    }
                }


            }

        }




        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (!freeze && !shatter) {
            // The kit and the coal are looked up again by class, because actions keeps no state;
            // one log, one kit and two coal are consumed, in that order, before the charcoal
            // drops.
            if (action.equals("木炭")) {
                hero.spend(1.0f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                detach(hero.belongings.backpack);
                WoodCraftKit item = Dungeon.hero.belongings.getItem(WoodCraftKit.class);
                item.detach(hero.belongings.backpack);
                Item item2=Dungeon.hero.belongings.getItem(Coal.class);
                item2.detach(hero.belongings.backpack);
                item2.detach(hero.belongings.backpack);
                Item woodCharcoal =new WoodCharcoal();
                woodCharcoal.doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_burning.mp3", 1f);


            }
            if (action.equals("木材")) {
                hero.spend(1.0f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                detach(hero.belongings.backpack);
                // Each ElmWood is a separate new item dropped on its own, so one log yields four
                // units.
                Item elmwood =new ElmWood();
                elmwood.doDrop(Dungeon.hero);
                Item elmwood2 =new ElmWood();
                elmwood2.doDrop(Dungeon.hero);
                Item elmwood3 =new ElmWood();
                elmwood3.doDrop(Dungeon.hero);
                Item elmwood4 =new ElmWood();
                elmwood4.doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_burning.mp3", 1f);

            }
        }
    }
}
