/*
 * Defines a Book subtype that, when its OPEN action runs, uses itself up and drops a large batch
 * of randomly generated food items. The instance initializer sets its sprite and makes OPEN the
 * default action. actions() appends OPEN to the inherited list. execute() first lets Book handle
 * the action; then, unless the inherited freeze or shatter flag is set, it charges the hero one
 * unit of time, plays the operate animation, detaches the book from the backpack and drops the
 * food. No state is kept here beyond the fields the initializer assigns.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.food.Food;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

/**
 * Declares no fields of its own. Its behaviour comes from the overrides below and from state
 * inherited from Book, including the freeze and shatter flags that execute() reads.
 */
public class u6d4bu8bd5u98dfu7269 extends Book {

    /**
     * Passes 0 to the Book constructor. What that argument controls is decided in Book, so
     * changing it changes inherited behaviour rather than anything defined in this class.
     */
    public u6d4bu8bd5u98dfu7269() {
        super(0);
    }

    {
        // The initializer runs on every construction, after the super(0) call returns, so these
        // assignments replace any values Book gave image and defaultAction.
        image = ItemSpriteSheet.DG64;

        // This string must match the one added in actions() and the one tested in execute()
        // exactly. Because the test uses case-sensitive equals(), a different spelling in any of
        // the three would stop the default action from reaching the food-dropping branch.
        defaultAction = "OPEN";

    }

    /**
     * Puts OPEN in the item's action menu so that the default action set at construction names an
     * action the list actually offers.
     */
    @Override
    public ArrayList<String> actions( Hero hero ){
        // Starts from Book's list, so every inherited action stays available and OPEN comes last.
        ArrayList<String> actions = super.actions( hero );
        // The add is unconditional: OPEN is appended whatever super.actions returned.
        actions.add("OPEN");
        return actions;
    }

    /**
     * Receives the action string the player picked; returned is compared against OPEN to decide
     * whether the book is consumed.
     */
    @Override
    public void execute(Hero hero, String returned) {
        // Book's handling runs first for every action string, including OPEN. Anything it changes
        // before returning is already in place when the flags below are read.
        super.execute( hero, returned );

        // Both inherited flags must be false and the action must be OPEN. If either flag is set,
        // or any other action arrives, the method ends after Book's handling with no time spent
        // and the book kept. returned must be non-null here, since equals is called on it.
        if (!freeze && !shatter && returned.equals("OPEN")){
            // One unit of hero time covers the whole opening, however many food items follow.
            hero.spend( 1f );
            // Clearing ready marks the hero as not awaiting a new command after this action.
            hero.ready = false;

            // Plays the operate animation at the hero's current cell.
            hero.sprite.operate( hero.pos );

            // The book leaves the backpack before any food is generated, so every drop below runs
            // with it already gone. Each following line calls Generator.random with the FOOD
            // category, casts the result to Food and calls doDrop with Dungeon.hero, the global
            // hero rather than the hero parameter. Every call draws independently, so the mix of
            // foods varies from one opening to the next. The cast relies on the FOOD category
            // yielding only Food instances. The quantity is fixed by the number of lines, so
            // changing it means adding or removing lines.
            detach( hero.belongings.backpack );
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
            ((Food) Generator.random( Generator.Category.FOOD )).doDrop(Dungeon.hero);
        }
    }
}
