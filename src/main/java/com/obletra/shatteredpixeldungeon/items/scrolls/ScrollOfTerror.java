/*
 * Reading dispels the reader's invisibility. Every hostile mob the hero can see is then made to
 * target the reader and gains Terror for 10. Mobs out of view, allies and neutral mobs are not
 * touched. The number affected only chooses which log message appears, after which the scroll
 * becomes known and animates.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

/**
 * A flash of terror: every hostile mob in the reader's sight flees from him for 10 turns.
 */
public class ScrollOfTerror extends Scroll {

    {
        image = ItemSpriteSheet.DG903;
        initials = 46;
    }

    @Override
    public void doRead() {

        Sample.INSTANCE.play( "snd_read.mp3", 1f );

        Invisibility.dispel();

        int count = 0;
        // The loop runs over a copy of the mob list, so changes to the list made while mobs are
        // affected cannot break the iteration.
        for (Mob mob : Dungeon.level.mobs.toArray( new Mob[0] )) {
            if (mob.alignment == Char.Alignment.ENEMY && Dungeon.level.heroFOV[mob.pos]) {
                // it flees from the reader
                mob.aggro( curUser );
                Buff.affect( mob, Terror.class, 10f );
                count++;
            }
        }

        // With count 0, e.g. when no hostile mob is in view, the "none" message is logged instead
        // of "flee".
        GLog.i( Messages.get( this, count > 0 ? "flee" : "none" ) );

        setKnown();

        readAnimation();
    }

    @Override
    public int price() {
        return 30 * quantity;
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
