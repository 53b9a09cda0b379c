/*
 * Scroll that asks for any inventory item and then clears five condition states from it in one
 * pass, with a read sound, a particle burst on the hero and a log line naming the item.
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

public class 疯狂钻石 extends InventoryScroll {
    //疯狂钻石卷轴，用于修复所有类型的损伤
    {
        image = ItemSpriteSheet.DG903;
        initials = 38;
        mode = WndBag.Mode.ALL;
    }



    /**
     * Returning true here and from isKnown makes the scroll count as identified from the start,
     * whether or not setKnown has run.
     */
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
        // All five clears act on the one selected item; taking a call out leaves that condition on
        // the item.
        item.unShatter();
        item.unFreeze();
        item.unDesertification();
        item.unScorch();
        item.unFelack();
        GLog.i(Messages.get(this, "疯狂钻石", item));
    }

    @Override
    public int price() {
        // Both branches give quantity times 150, so a stack of 3 is worth 450 whether known or
        // not.
        return isKnown() ? (quantity) * 150 : quantity * 150;
    }
}
