/*
 * Inventory scroll that calls unFelack on the chosen item and nothing else, with the read sound, a
 * particle burst on the hero and a log line naming the item.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.watabou.noosa.audio.Sample;

public class 缺铁 extends InventoryScroll {
    {
        image = ItemSpriteSheet.DG903;
        initials = 34;
        // Mode ALL lets the selection window offer every item in the bag rather than a filtered
        // subset.
        mode = WndBag.Mode.ALL;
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

    @Override
    public void onItemSelected(Item item) {
        Sample.INSTANCE.play("snd_read.mp3", 1.0F);
        Dungeon.hero.sprite.centerEmitter().start(Speck.factory(104, false), 0.0017089844F, 500);
        item.unFelack();
        GLog.i(Messages.get(this, "缺铁", item));
    }

    @Override
    public int price() {

        // Both branches yield quantity times 30, so a stack of 2 is priced at 60 whether known or
        // not.
        return isKnown() ? (quantity) * 30 : quantity * 30;
    }
}
