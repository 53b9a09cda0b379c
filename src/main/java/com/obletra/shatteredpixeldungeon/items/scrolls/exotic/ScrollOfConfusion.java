/*
 * Plays the read sound and ends the reader's invisibility. It then gives Vertigo for 10 to every
 * hostile mob standing on a cell in the hero's field of view; mobs out of sight, allies and
 * neutral ones are skipped. The same message is logged whether or not any mob was hit, then the
 * scroll is marked known and the read animation runs.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls.exotic;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

/**
 * Every hostile mob in the reader's sight is confused (Vertigo) for 10 turns.
 */
public class ScrollOfConfusion extends Scroll {

    {
        image = ItemSpriteSheet.DG903;
        initials = 48;
    }

    @Override
    public void doRead() {

        Sample.INSTANCE.play( "snd_read.mp3", 1f );

        Invisibility.dispel();

        // The mob list is copied to an array first, so changes to the list during the loop do not
        // affect which mobs are visited.
        for (Mob mob : Dungeon.level.mobs.toArray( new Mob[0] )) {
            // Both conditions must hold: alignment ENEMY and heroFOV true at the mob's position.
            if (mob.alignment == Char.Alignment.ENEMY && Dungeon.level.heroFOV[mob.pos]) {
                Buff.prolong( mob, Vertigo.class, 10f );
            }
        }

        GLog.i( Messages.get( this, "confused" ) );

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
