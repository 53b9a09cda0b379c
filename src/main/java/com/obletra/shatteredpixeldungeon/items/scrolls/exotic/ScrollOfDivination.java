/*
 * Collects the reader's unidentified belongings into a list capped at ITEMS, then identifies each
 * one and logs its name. When none are found, a single message is logged instead. Collecting and
 * identifying are separate passes, so no item is changed while belongings is being iterated.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls.exotic;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/**
 * Divines what the reader carries: up to 4 of his unidentified items (equipped first, then the
 * pack's order) become identified.
 */
public class ScrollOfDivination extends Scroll {

    /**
     * The cap on how many items one reading identifies.
     */
    private static final int ITEMS = 4;

    {
        image = ItemSpriteSheet.DG903;
        initials = 49;
    }

    @Override
    public void doRead() {

        Sample.INSTANCE.play( "snd_read.mp3", 1f );

        ArrayList<Item> unknown = new ArrayList<>();
        for (Item item : curUser.belongings) {
            // The loop still walks all belongings after the cap is reached; the size check only
            // stops further adds. For example, with six unknown items only the first four are
            // kept.
            if (!item.isIdentified() && unknown.size() < ITEMS) {
                unknown.add( item );
            }
        }

        for (Item item : unknown) {
            item.identify();
            // name() is read after identify(), so the log gives the revealed name.
            GLog.i( Messages.get( this, "it_is", item.name() ) );
        }
        if (unknown.isEmpty()) {
            GLog.i( Messages.get( this, "nothing" ) );
        }

        setKnown();

        readAnimation();
    }

    @Override
    public int price() {
        return 50 * quantity;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isKnown() {
        return true;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }
}
