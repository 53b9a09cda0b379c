/*
 * Inventory scroll that lets the player pick any item and calls unShatter on it, then logs a line
 * naming the item; the read sound and a particle burst on the hero play first.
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

public class 裂纹 extends InventoryScroll {
    //用于修复破碎效果
    {
        image = ItemSpriteSheet.DG903;
        initials = 32;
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
        // Only the shatter condition is cleared here, whereas 疯狂钻石 clears this one plus four
        // others on a single item.
        item.unShatter();

        GLog.i(Messages.get(this, "裂纹", item));
    }

    @Override
    public int price() {

        // Both branches return quantity times 30, so one scroll is 30 and a stack of 5 is 150.
        return isKnown() ? (quantity) * 30 : quantity * 30;
    }
}
