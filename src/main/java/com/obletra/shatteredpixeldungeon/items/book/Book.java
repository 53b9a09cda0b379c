/*
 * Base for the book items: it reports every book as identified and not upgradable, and removes one
 * inherited action key; the no-argument constructor also marks a book unique and keeps it out of
 * bones.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class Book extends Itemu9644u5c5e {

    public Book() {
        image = ItemSpriteSheet.BOOK;
        unique = true;
        bones = false;
    }
    @Override
    public ArrayList<String> actions(Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        // ArrayList.remove(Object) leaves the list unchanged when that key is absent.
        actions.remove("\ud83d\udca3");
        return actions;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    // Skips the default book setup above
    public Book(int i) {}
}
