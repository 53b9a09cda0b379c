/*
 * Potion against gases and other blobs. Drinking it logs a warning, grants the hero BlobImmunity
 * for 20 turns and marks it known. Throwing it clears every blob type listed by BlobImmunity from
 * the cells within 3 steps of the target, where steps count only through non-solid terrain. It
 * shows a particle effect on each of those cells the hero can see. The blob list is held in a
 * static field that the instance initializer fills.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.BlobImmunity;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.BArray;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;

import java.util.ArrayList;

public class PotionOfPurity extends Potion {

    {
        image = ItemSpriteSheet.DG901;
        initials = 9;
        // Every time a Purity potion is built, this replaces the static list with a fresh copy of
        // BlobImmunity's immunities. shatter reads the list, so at least one instance must have
        // been built before it runs.
        affectedBlobs = new ArrayList<>(new BlobImmunity().immunities());
    }

    /**
     * Static, so all instances share one list, and each new construction replaces it.
     */
    public static ArrayList<Class> affectedBlobs;

    @Override
    public void apply( Hero hero ) {
        GLog.w( Messages.get(this, "protected") );
        Buff.prolong( hero, BlobImmunity.class, 20f);
        setKnown();
    }

    @Override
    public int price() {
        return isKnown() ? 40 * quantity : 30 * quantity;
    }

    @Override
    public void shatter(int cell) {

        // Builds distances through non-solid cells, limited to 3 steps. Any cell it doesn't reach
        // keeps Integer.MAX_VALUE, and the loop below skips it.
        PathFinder.buildDistanceMap(cell, BArray.not(Dungeon.level.solid, null), 3);

        ArrayList<Blob> toPurge = new ArrayList<>();

        // Only blob types that exist on the level with a positive volume are gathered, so the loop
        // over every cell touches only blobs that are present.
        for (Class c : affectedBlobs){
            Blob b = Dungeon.level.blobs.get(c);
            if (b != null && b.volume > 0) {
                toPurge.add(b);
            }
        }

        for (int i = 0; i < Dungeon.level.length; i++){

            //do not affect unreachable walls
            if (PathFinder.distance[i]==Integer.MAX_VALUE){
                continue;
            }

            for (Blob b : toPurge){
                // Volume is reduced by exactly the amount removed. For example, a blob with volume
                // 12 that has 5 on this cell drops to 7.
                int amount = b.cur[i];
                if (amount > 0){
                    b.clear(i);
                    b.cur[i] = 0;
                    b.volume -= amount;
                }
            }

            if (Dungeon.level.heroFOV[i]){
                // Particles show on every reached cell the hero can see, whether or not anything
                // was cleared there.
                CellEmitter.get(i).start(Speck.factory(101, false), 0, 2);
            }

        }

        // The blobs are cleared whatever the hero can see, but the splash, sound, identification
        // and message happen only if the target cell is visible.
        if (Dungeon.level.heroFOV[cell]) {
            splash(cell);
            Sample.INSTANCE.play("snd_shatter.mp3", 1f);

            setKnown();

            GLog.i( Messages.get(this, "freshness") );
        }

    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isKnown() {
        return true;
    }

}
