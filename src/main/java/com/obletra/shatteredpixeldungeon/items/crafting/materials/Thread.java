/*
 * Sews thread, with other materials, into ClothArmor2 or a Bed, offered as the "布衣" and "床"
 * actions. Both recipes need a StackableBook in the hero's belongings, which is checked but never
 * consumed. actions turns the thread count into thresholds by integer division. execute calls
 * detach once for each unit the recipe's threshold names, then drops the product and plays a
 * sound.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Bed;
import com.obletra.shatteredpixeldungeon.items.StackableBook;
import com.obletra.shatteredpixeldungeon.items.armor.ClothArmor2;
import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class Thread extends Material2 {

    {
        image = ItemSpriteSheet.DG547;
    }

    @Override
    public ArrayList<String> actions(Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        StackableBook stackableBook = Dungeon.hero.belongings.getItem(StackableBook.class);
        // quantity / 15 > 0 means at least fifteen threads: with 17, 17 / 15 = 1 offers this
        // action.
        if (stackableBook != null && stackableBook.quantity/1 > 0 && quantity/15 > 0){
            actions.add( "布衣" );
        }

        StackableBook stackableBook2 = Dungeon.hero.belongings.getItem(StackableBook.class);
        if (stackableBook2 !=null && stackableBook2.quantity/1 > 0){
            Leather leather = Dungeon.hero.belongings.getItem(Leather.class);
            // Needs two Leather and twenty threads; with 17 threads, 17 / 20 = 0, so only the "布衣"
            // action above can appear.
            if (leather != null && leather.quantity/2 > 0 && quantity/20 > 0) {
                actions.add("床");
            }
        }
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {

        super.execute( hero, action );

        // Both recipes run only while the inherited freeze and shatter flags are both false.
        if (!freeze&&!shatter){
            if (action.equals("床")) {
                // The bed costs ten units of hero time, twice the cloth armour's five.
                hero.spend(10f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                // Leather is fetched again here, so it must still be held as when actions listed
                // the bed; the two detach calls match the two checked in actions.
                Leather leather = Dungeon.hero.belongings.getItem(Leather.class);
                leather.detach(hero.belongings.backpack);
                leather.detach(hero.belongings.backpack);
                // Twenty detach calls on the thread stack follow, one for each thread required by
                // quantity / 20.
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                detach( hero.belongings.backpack );
                new Bed().doDrop(Dungeon.hero);
                Sample.INSTANCE.play( "snd_burning.mp3", 1 );
            }else if (action.equals("布衣")) {
                hero.spend(5f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                // Fifteen detach calls, matching the quantity / 15 threshold; the StackableBook
                // stays in the belongings.
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                new ClothArmor2().doDrop(Dungeon.hero);
                Sample.INSTANCE.play( "snd_burning.mp3", 1 );
            }

        }
    }
}
