/*
 * Stationary flying NPC that ignores damage and buffs. Each turn it has a 1 in 30 chance to seed
 * Regrowth on a random respawn cell before the usual NPC turn. The generation counter is saved and
 * restored with the bundle, and it decides what a talk does: the first talk shows one message and
 * hands over the two items, and later talks show another message.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Regrowth;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.bugmaster.PageTome;
import com.obletra.shatteredpixeldungeon.items.herbs.PotionMixingBook;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.u8389u683cu9732;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

/**
 * Stationary NPC that cannot be hurt. It sometimes seeds regrowth on the level and gives two items
 * on the first talk (the PageTome, with the PotionMixingBook that works only beside it).
 */
public class u87f2u5e2bu8389u683cu9732 extends NPC {

    {
        spriteClass = u8389u683cu9732.class;
        flying = true;
        properties.add(Property.IMMOVABLE);
    }

    /**
     * Holds 0 until the first talk and 1 afterwards. Because it is written to the bundle, a reload
     * does not hand the items out again.
     */
    public int generation=0;

    @Override
    public boolean act() {
        if (Random.Int(30)==0){
            // The blob amount grows with depth: at depth 4 it is 4*15 = 60.
            GameScene.add(Blob.seed(Dungeon.level.randomRespawnCell(), Dungeon.depth*15, Regrowth.class));
        }
        throwItem();
        return super.act();
    }

    @Override
    public int defenseSkill(Char enemy) {
        return 1000;
    }

    @Override
    public void damage(int dmg, Object src) {
    }

    @Override
    public void add(Buff buff) {
    }

    @Override
    public boolean reset() {
        return true;
    }

    @Override
    public boolean interact() {
        sprite.turnTo( pos, Dungeon.hero.pos );
        // This branch runs only while generation is 0. It gives the items exactly once.
        if (generation==0) {
            String m = Messages.get(this, "???");
            GameScene.show(new WndQuest(this, m));
            generation=1;
            new PageTome().doDrop(Dungeon.hero);
            new PotionMixingBook().doDrop(Dungeon.hero);
        }
        else if (generation!=0) {
            String m = Messages.get(this, "!!!");
            GameScene.show(new WndQuest(this, m));
            generation=1;
        }
        return false;
    }

    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );
        bundle.put( "generation", generation );
    }

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );
        // The key must match the one written in storeInBundle, or generation would not carry over
        // between saves.
        generation = bundle.getInt( "generation" );
    }
}
