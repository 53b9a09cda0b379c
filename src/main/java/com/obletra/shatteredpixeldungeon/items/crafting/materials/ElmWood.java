/*
 * Elm wood material with two recipes: two pieces into four WoodCraftKit, and one piece plus one
 * WoodCraftKit into a Mold. actions shows each recipe only when the needed amounts are present,
 * and execute consumes the inputs, drops the results at the hero and plays a burning sound.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Mold;
import com.obletra.shatteredpixeldungeon.items.WoodCraftKit;
import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class ElmWood extends Material2 {

    {
        image = ItemSpriteSheet.DG515;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );

        // Needs at least two pieces, because quantity / 2 is 0 for a single piece.
        if (quantity /2 >0){
            actions.add("木棍");
        }

        // This local, named WoodCraftKit, holds the kit found in the hero's belongings or null;
        // the mold recipe needs one kit and one wood.
        Item WoodCraftKit= Dungeon.hero.belongings.getItem(WoodCraftKit.class);


        if (WoodCraftKit!=null) {
            if (WoodCraftKit.quantity / 1 > 0 && quantity / 1 > 0) {
                actions.add("模具");
            }
        }



        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if (!freeze && !shatter) {
            // The kit is looked up again by class and one unit of it is detached, then one unit of
            // wood, before the Mold drops.
            if (action.equals("模具")) {
                hero.spend(1.0f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);

                Item item=Dungeon.hero.belongings.getItem(WoodCraftKit.class);
                item.detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                Item zhumu =new Mold();
                zhumu.doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_burning.mp3", 1f);

            }

            if (action.equals("木棍")) {
                hero.spend(1.0f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                // Two wood units are removed and four new kits are dropped, each as a separate
                // item.
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                Item item=new WoodCraftKit();
                item.doDrop(Dungeon.hero);
                Item item2=new WoodCraftKit();
                item2.doDrop(Dungeon.hero);
                Item item3=new WoodCraftKit();
                item3.doDrop(Dungeon.hero);
                Item item4=new WoodCraftKit();
                item4.doDrop(Dungeon.hero);
                Sample.INSTANCE.play("snd_burning.mp3", 1f);

            }
        }
    }
}
