/*
 * Turns iron ingots into other items through two menu actions, each offered only while a
 * PricedBook is in the hero's belongings. actions picks the labels to show from the ingot count
 * and the book, and execute acts on the chosen label by spending hero time, removing ingots and
 * dropping the product.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.materials;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.PricedBook;
import com.obletra.shatteredpixeldungeon.items.StackableBook;
import com.obletra.shatteredpixeldungeon.items.armor.IronArmor;
import com.obletra.shatteredpixeldungeon.items.crafting.Material2;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class IronIngot extends Material2 {

    {
        image = ItemSpriteSheet.DG612;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);

        // quantity / 1 > 0 holds for any quantity of one or more, so one ingot and one PricedBook
        // are enough for the "针" action.
        if (quantity / 1 > 0) {
            PricedBook pricedBook = Dungeon.hero.belongings.getItem(PricedBook.class);
            if (pricedBook != null && pricedBook.quantity / 1 > 0) {
                actions.add("针" );
            }
        }

        PricedBook pricedBook = Dungeon.hero.belongings.getItem(PricedBook.class);
        if (pricedBook !=null && pricedBook.quantity/1 > 0){
            // Integer division makes this true from five ingots up; four gives 4 / 5 = 0 and hides
            // the "链甲" action.
            if (quantity/5 > 0) {
                actions.add("链甲");
            }
        }

        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {

        super.execute( hero, action );

        // Nothing is crafted while either inherited freeze or shatter flag is set, though
        // super.execute has already run.
        if (!freeze&&!shatter){
            if (action.equals("链甲")) {
                hero.spend(10f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                // Five detach calls, matching the five-ingot threshold in actions; the PricedBook
                // is only checked, never removed.
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                detach(hero.belongings.backpack);
                new IronArmor().doDrop(Dungeon.hero);
                Sample.INSTANCE.play( "snd_burning.mp3", 1 );

            }else if (action.equals("针")) {
                hero.spend(3f);
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                detach(hero.belongings.backpack);
                new StackableBook().doDrop(Dungeon.hero);
                Sample.INSTANCE.play( "snd_burning.mp3", 1 );
            }

        }

    }
}
