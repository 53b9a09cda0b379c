/*
 * Defines a boomerang variant that can add a "BOMB" action once its level reaches 10. Using that
 * action creates a new BombItem and puts it in the hero's inventory without spending game time.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.Boomerang;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class BombBoomerang extends Boomerang {
    /**
     * The no-argument constructor is the only one that sets the sprite and makes "BOMB" the
     * default action; the int constructor just forwards 0 to the parent.
     */
    public BombBoomerang() {
        image = ItemSpriteSheet.WORN_SHORTSWORD;
        defaultAction = "BOMB";
    }

    public BombBoomerang(int i) {
        super(0);
    }

    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        // Integer division makes this true only from level 10 upward for non-negative levels:
        // level 9 gives 0 and level 10 gives 1.
        if (level/10>0)
            actions.add( "BOMB" );
        return actions;
    }

    @Override
    public void execute( Hero hero, String action ) {

        // The parent handles its own actions first, so "BOMB" is only checked after that, and only
        // while neither freeze nor shatter is set.
        super.execute( hero, action );

        if (!freeze && !shatter) {
            if (action.equals( "BOMB" )) {
                // Spending 0 makes the action take no time, but ready is still cleared and the
                // operate animation plays.
                hero.spend( 0f );
                hero.ready = false;
                hero.sprite.operate(hero.pos);
                Item bomb = new BombItem();
                bomb.collect();
                bomb.identify();
            }
        }
    }
}
