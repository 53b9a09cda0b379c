/*
 * Reading grants the hero Invincible for 3, shows a spell sprite, plays the read sound, ends
 * invisibility and logs a message. It then builds ExplosiveTrap instances one after another at the
 * hero's cell and activates each one at once. Only after every trap has been activated is the type
 * marked known and the read animation played. There is no price override here, so pricing comes
 * from Scroll.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invincible;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.effects.SpellSprite;
import com.obletra.shatteredpixeldungeon.levels.traps.ExplosiveTrap;
import com.obletra.shatteredpixeldungeon.levels.traps.Trap;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

public class 自爆 extends Scroll{
    //自爆

    {
        image = ItemSpriteSheet.DG903;
        initials = 26;
    }

    @Override
    public void doRead() {

        // prolong runs before any trap activates, so Invincible is already on the hero when the
        // first activate call runs; moving it below the traps would reverse that order.
        Buff.prolong(Dungeon.hero, Invincible.class, 3);
        SpellSprite.show(Dungeon.hero, 5);

        Sample.INSTANCE.play("snd_read.mp3", 1.0F);

        Invisibility.dispel();

        // The message is logged before any trap runs, so it appears ahead of any log lines the
        // blasts produce.
        GLog.i(Messages.get(this, "自爆", Dungeon.hero));
        //在英雄位置连续触发50个爆炸陷阱
        Char hero = Dungeon.hero;
        // Each blast uses its own new ExplosiveTrap object and none is reused, so the number of
        // blasts equals the number of objects built here.
        Trap trap = new ExplosiveTrap();
        // pos must be set before activate, because activate takes no arguments and this assignment
        // is the only position the trap is given.
        trap.pos = hero.pos;
        // The next trap is built only after this activate call returns, so the blasts run in
        // strict sequence from first to last.
        trap.activate();
        Trap trap1 = new ExplosiveTrap();
        trap1.pos = hero.pos;
        trap1.activate();
        Trap trap2 = new ExplosiveTrap();
        trap2.pos = hero.pos;
        trap2.activate();
        Trap trap3 = new ExplosiveTrap();
        trap3.pos = hero.pos;
        trap3.activate();
        Trap trap4 = new ExplosiveTrap();
        trap4.pos = hero.pos;
        trap4.activate();
        Trap trap5 = new ExplosiveTrap();
        trap5.pos = hero.pos;
        trap5.activate();
        Trap trap6 = new ExplosiveTrap();
        trap6.pos = hero.pos;
        trap6.activate();
        Trap trap7 = new ExplosiveTrap();
        trap7.pos = hero.pos;
        trap7.activate();
        Trap trap8 = new ExplosiveTrap();
        trap8.pos = hero.pos;
        trap8.activate();
        Trap trap9 = new ExplosiveTrap();
        trap9.pos = hero.pos;
        trap9.activate();
        Trap trap10 = new ExplosiveTrap();
        trap10.pos = hero.pos;
        trap10.activate();
        Trap trap11 = new ExplosiveTrap();
        trap11.pos = hero.pos;
        trap11.activate();
        Trap trap12 = new ExplosiveTrap();
        trap12.pos = hero.pos;
        trap12.activate();
        Trap trap13 = new ExplosiveTrap();
        trap13.pos = hero.pos;
        trap13.activate();
        Trap trap14 = new ExplosiveTrap();
        trap14.pos = hero.pos;
        trap14.activate();
        Trap trap15 = new ExplosiveTrap();
        trap15.pos = hero.pos;
        trap15.activate();
        Trap trap16 = new ExplosiveTrap();
        trap16.pos = hero.pos;
        trap16.activate();
        Trap trap17 = new ExplosiveTrap();
        trap17.pos = hero.pos;
        trap17.activate();
        Trap trap18 = new ExplosiveTrap();
        trap18.pos = hero.pos;
        trap18.activate();
        Trap trap19 = new ExplosiveTrap();
        trap19.pos = hero.pos;
        trap19.activate();
        Trap trap20 = new ExplosiveTrap();
        trap20.pos = hero.pos;
        trap20.activate();
        Trap trap21 = new ExplosiveTrap();
        trap21.pos = hero.pos;
        trap21.activate();
        Trap trap22 = new ExplosiveTrap();
        trap22.pos = hero.pos;
        trap22.activate();
        Trap trap23 = new ExplosiveTrap();
        trap23.pos = hero.pos;
        trap23.activate();
        Trap trap24 = new ExplosiveTrap();
        trap24.pos = hero.pos;
        trap24.activate();
        Trap trap25 = new ExplosiveTrap();
        trap25.pos = hero.pos;
        trap25.activate();
        Trap trap26 = new ExplosiveTrap();
        trap26.pos = hero.pos;
        trap26.activate();
        Trap trap27 = new ExplosiveTrap();
        trap27.pos = hero.pos;
        trap27.activate();
        Trap trap28 = new ExplosiveTrap();
        trap28.pos = hero.pos;
        trap28.activate();
        Trap trap29 = new ExplosiveTrap();
        trap29.pos = hero.pos;
        trap29.activate();
        Trap trap30 = new ExplosiveTrap();
        trap30.pos = hero.pos;
        trap30.activate();
        Trap trap31 = new ExplosiveTrap();
        trap31.pos = hero.pos;
        trap31.activate();
        Trap trap32 = new ExplosiveTrap();
        trap32.pos = hero.pos;
        trap32.activate();
        Trap trap33 = new ExplosiveTrap();
        trap33.pos = hero.pos;
        trap33.activate();
        Trap trap34 = new ExplosiveTrap();
        trap34.pos = hero.pos;
        trap34.activate();
        Trap trap35 = new ExplosiveTrap();
        trap35.pos = hero.pos;
        trap35.activate();
        Trap trap36 = new ExplosiveTrap();
        trap36.pos = hero.pos;
        trap36.activate();
        Trap trap37 = new ExplosiveTrap();
        trap37.pos = hero.pos;
        trap37.activate();
        Trap trap38 = new ExplosiveTrap();
        trap38.pos = hero.pos;
        trap38.activate();
        Trap trap39 = new ExplosiveTrap();
        trap39.pos = hero.pos;
        trap39.activate();
        Trap trap40 = new ExplosiveTrap();
        trap40.pos = hero.pos;
        trap40.activate();
        Trap trap41 = new ExplosiveTrap();
        trap41.pos = hero.pos;
        trap41.activate();
        Trap trap42 = new ExplosiveTrap();
        trap42.pos = hero.pos;
        trap42.activate();
        Trap trap43 = new ExplosiveTrap();
        trap43.pos = hero.pos;
        trap43.activate();
        Trap trap44 = new ExplosiveTrap();
        trap44.pos = hero.pos;
        trap44.activate();
        Trap trap45 = new ExplosiveTrap();
        trap45.pos = hero.pos;
        trap45.activate();
        Trap trap46 = new ExplosiveTrap();
        trap46.pos = hero.pos;
        trap46.activate();
        Trap trap47 = new ExplosiveTrap();
        trap47.pos = hero.pos;
        trap47.activate();
        Trap trap48 = new ExplosiveTrap();
        trap48.pos = hero.pos;
        trap48.activate();
        Trap trap49 = new ExplosiveTrap();
        trap49.pos = hero.pos;
        // Counting the unsuffixed trap plus trap1 to trap49, this block ends the sequence; adding
        // or removing one three-line block changes the blast count by one.
        trap49.activate();

        // setKnown and readAnimation come after all the activate calls, so if any of those calls
        // throws, the type is not marked known and no read animation plays.
        setKnown();
        readAnimation();
    }

    /**
     * This and isKnown report the scroll as identified and known at all times, independent of
     * setKnown.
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
}
