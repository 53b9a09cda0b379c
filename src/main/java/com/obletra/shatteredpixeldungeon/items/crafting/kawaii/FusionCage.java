/*
 * Non-stackable, unique Book subclass whose default action is DROP and which has the throw-related
 * actions removed from the inherited list. It carries a counter REP that is saved and restored
 * with the item and is shown as status text when nonzero.
 */
package com.obletra.shatteredpixeldungeon.items.crafting.kawaii;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

public class FusionCage extends Book {

    /**
     * Counter persisted under the key REP; 0 hides the status and is also the value restored when
     * the key is absent.
     */
    public int REP = 0;
    public FusionCage() {
        super(0);

        stackable = false;
        image = ItemSpriteSheet.DG666;

        bones = false;

        unique = true;

        level = 0;
        levelKnown = true;
        defaultAction = "DROP";

    }

    /**
     * Returns true and changes no state.
     */
    public boolean reset_2(){

        return true;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions( hero );

        // Removing an entry that is not in the list leaves the list unchanged, so these calls have
        // no effect when the superclass did not add them.
        actions.remove("\uD83D\uDCA3");
        actions.remove("THROW");

        return actions;
    }

    @Override
    public void restoreFromBundle( Bundle bundle) {
        super.restoreFromBundle(bundle);

        REP = bundle.data.optInt("REP");

    }



    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle( bundle );

        bundle.put( "REP", REP );
    }


    @Override
    public String status() {
        // Example: REP 3 shows "3", while REP 0 returns null instead of "0".
        return REP != 0 ? Integer.toString(REP) : null;
    }


}
