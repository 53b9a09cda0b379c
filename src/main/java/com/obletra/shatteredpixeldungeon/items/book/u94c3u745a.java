/*
 * Stackable book whose READ action trades one copy for a ScrollOfMagicalInfusion dropped by the
 * hero, costing one turn.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfMagicalInfusion;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class u94c3u745a extends Book {
    public u94c3u745a() {
        super(0);
    }

    {
        image = ItemSpriteSheet.BOOK;

        stackable = true;
    }

    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );
        actions.add("READ");
        return actions;
    }

    @Override
    public void execute( Hero hero, String action ) {
        super.execute( hero, action );
        // The nested ifs let READ run only when both freeze and shatter are false.
        if (!freeze)
        if (!shatter)
        if(action.equals("READ")){
            hero.spend( 1f);
            hero.ready = false;
            hero.sprite.operate( hero.pos );

            // One copy is detached before the new scroll is dropped.
            detach(hero.belongings.backpack);
            new ScrollOfMagicalInfusion().doDrop(Dungeon.hero);
            Sample.INSTANCE.play("snd_read.mp3", 1f);
        }


    }

    @Override
    public int price() {
        // Price scales with the stack, so three copies are worth 60.
        return 20*quantity;
    }


}
