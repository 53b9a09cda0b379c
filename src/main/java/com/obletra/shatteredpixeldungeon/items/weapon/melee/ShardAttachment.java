/*
 * A stackable item that turns ten of itself into a Stylus. actions() offers the conversion only
 * once the stack holds at least ten. execute() then spends a turn, makes ten detach calls on the
 * backpack, drops the new Stylus at the hero and plays a sound.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.items.Stylus;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class ShardAttachment extends Itemu9644u5c5e {
    {
        image = ItemSpriteSheet.SOMETHING;
        bones = false;
        stackable=true;
    }

    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        // Integer division makes quantity/10>0 true only for 10 or more: 9/10=0 hides the action
        // and 10/10=1 shows it.
        if (
                quantity/10>0
        ) {
            actions.add("\u7b26\u77f32");
        }
        return actions;
    }
    @Override
    public void execute( Hero hero, String action ) {

        super.execute( hero, action );


        // Nothing below runs when the inherited freeze or shatter flag is set after the parent has
        // handled the action.
        if (freeze|| shatter )return;
        if (action.equals( "\u7b26\u77f32" )) {
            hero.spend( 1f );
            hero.ready = false;
            hero.sprite.operate( hero.pos );
             Bag bag = hero.belongings.backpack;
            // ten shards are consumed for one stylus
            detach(bag);
            detach(bag);
            detach(bag);
            detach(bag);
            detach(bag);
            detach(bag);
            detach(bag);
            detach(bag);
            detach(bag);
            detach(bag);
            new Stylus().doDrop(Dungeon.hero);
            Sample.INSTANCE.play( "snd_burning.mp3", 1f );
        }
    }
}
