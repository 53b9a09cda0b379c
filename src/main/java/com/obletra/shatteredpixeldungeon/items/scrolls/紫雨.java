/*
 * Reading logs a message, plays the read sound, ends the hero's invisibility and attaches a
 * PurpleRain buff to the hero with a duration of 500. It then marks the type known and plays the
 * read animation.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.buffs.PurpleRain;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class 紫雨 extends Scroll{
    {
        image = ItemSpriteSheet.DG903;
        initials = 40;
    }

    @Override
    public void doRead() {
        GLog.i(Messages.get(this, "紫雨", Dungeon.hero));

        Sample.INSTANCE.play("snd_read.mp3", 1.0F);

        Invisibility.dispel();

        // Buff.affect is given the duration directly, so every read asks for the same length of
        // 500.
        Buff.affect(Dungeon.hero, PurpleRain.class, 500f);

        setKnown();

        readAnimation();
    }

    @Override
    public int price() {
        // Price is quantity times 10, so a stack of 4 sells for 40.
        return quantity * 10;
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
