/*
 * Reading plays a challenge sound, ends the reader's invisibility and then visits every mob on the
 * level. Each hostile mob is beckoned to the reader's cell. Only those the hero can currently see
 * also gain Amok, and allies and neutral mobs are skipped. It ends by logging the roar, marking
 * the scroll known and playing the read animation.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

/**
 * A roar of rage: every hostile mob on the level is called to the reader, and those in his sight
 * go amok for 5 turns.
 */
public class ScrollOfRage extends Scroll {

    {
        image = ItemSpriteSheet.DG903;
        initials = 45;
    }

    @Override
    public void doRead() {

        Sample.INSTANCE.play( "snd_challenge.mp3", 1f );

        // Invisibility is dispelled first, before any mob is affected.
        Invisibility.dispel();

        // The loop runs over an array copy of the mob list, so changes to that list made during
        // the loop cannot disturb the iteration.
        for (Mob mob : Dungeon.level.mobs.toArray( new Mob[0] )) {
            if (mob.alignment != Char.Alignment.ENEMY) {
                continue;
            }
            mob.beckon( curUser.pos );
            // Sight is tested with heroFOV at the mob's cell, so a hostile mob out of view still
            // comes toward the reader but is not driven amok.
            if (Dungeon.level.heroFOV[mob.pos]) {
                Buff.prolong( mob, Amok.class, 5f );
            }
        }

        GLog.w( Messages.get( this, "roar" ) );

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
