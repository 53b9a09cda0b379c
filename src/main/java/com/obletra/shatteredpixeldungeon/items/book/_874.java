/*
 * Opening the book costs the hero one turn, removes it from the backpack and drops ten new
 * identified items: one _891, one u94c3u745a, the seven u9b54u6cd5u9053u5177 classes and one
 * u5e15u79cbu8389. OPEN is both added to the action list and set as the default action, so it runs
 * from the menu or as the default.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.armor.u5e15u79cbu8389;
import com.obletra.shatteredpixeldungeon.items.u9b54u6cd5u9053u5177;
import com.obletra.shatteredpixeldungeon.items.u9b54u6cd5u9053u51772;
import com.obletra.shatteredpixeldungeon.items.u9b54u6cd5u9053u51773;
import com.obletra.shatteredpixeldungeon.items.u9b54u6cd5u9053u51774;
import com.obletra.shatteredpixeldungeon.items.u9b54u6cd5u9053u51775;
import com.obletra.shatteredpixeldungeon.items.u9b54u6cd5u9053u51776;
import com.obletra.shatteredpixeldungeon.items.u9b54u6cd5u9053u51777;
import com.obletra.shatteredpixeldungeon.items.weapon.melee._891;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class _874 extends Book{

    public _874() {
        // Book(int) skips the unique and bones setup of Book(), so only the image and default
        // action are set here.
        super(0);
        image = ItemSpriteSheet.DG874;

        defaultAction = "OPEN";
    }
    @Override
    public ArrayList<String> actions(Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("OPEN");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action ) {
        // super.execute runs first for inherited actions, and OPEN is then stopped whenever freeze
        // or shatter is set.
        super.execute(hero, action);
        if (freeze) return;
        if (shatter) return;
        if (action.equals("OPEN")) {
            hero.spend(1f);

            hero.ready = false;
            hero.sprite.operate(hero.pos);

            // Detaching before the drops means one book yields one set of items.
            detach(hero.belongings.backpack);
            new _891().identify().doDrop(Dungeon.hero);
            new u94c3u745a().identify().doDrop(Dungeon.hero);
            new u9b54u6cd5u9053u5177().identify().doDrop(Dungeon.hero);
            new u9b54u6cd5u9053u51772().identify().doDrop(Dungeon.hero);
            new u9b54u6cd5u9053u51773().identify().doDrop(Dungeon.hero);
            new u9b54u6cd5u9053u51774().identify().doDrop(Dungeon.hero);
            new u9b54u6cd5u9053u51775().identify().doDrop(Dungeon.hero);
            new u9b54u6cd5u9053u51776().identify().doDrop(Dungeon.hero);
            new u9b54u6cd5u9053u51777().identify().doDrop(Dungeon.hero);
            new u5e15u79cbu8389().identify().doDrop(Dungeon.hero);
        }
    }

    @Override
    public int price() {
        // The zero factor gives a price of 0 for any quantity.
        return 0 * quantity;
    }
}
