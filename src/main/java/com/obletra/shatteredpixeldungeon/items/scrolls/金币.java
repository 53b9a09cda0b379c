/*
 * Reading logs a message, plays the read sound, ends the hero's invisibility, marks the type known
 * and plays the read animation; no other state is changed in this method.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class 金币 extends Scroll{
    {
        image = ItemSpriteSheet.DG903;
        initials = 29;
    }

    @Override
    public void doRead() {


            GLog.i(Messages.get(this, "金币", Dungeon.hero));

        Sample.INSTANCE.play("snd_read.mp3", 1.0F);

        //驱散隐身
        Invisibility.dispel();

        setKnown();

        readAnimation();
    }

    @Override
    public int price() {
        // Price is quantity times 299, so a single scroll is 299 and a stack of 2 is 598.
        return quantity * 299;
    }

    @Override
    public boolean isIdentified() {
        // This and isKnown both return true, so the scroll counts as identified before any read.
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
