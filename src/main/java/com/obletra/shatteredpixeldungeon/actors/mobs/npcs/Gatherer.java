/*
 * An immovable NPC that cannot be harmed and is immune to buffs and blobs. Each act it may
 * disappear or seed regrowth on its cell, and it always emits a particle effect. Talking to it
 * while the hero holds a PageTome yields a LightWine and removes the gatherer. That talk also has
 * a small chance to raise the hero's 光脈 and yield a MissingPage. Without a PageTome, talking only
 * shows a message.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Regrowth;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.bugmaster.LightWine;
import com.obletra.shatteredpixeldungeon.items.bugmaster.MissingPage;
import com.obletra.shatteredpixeldungeon.items.bugmaster.PageTome;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.Sprite16A;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;
import com.watabou.utils.Random;

public class Gatherer extends NPC {

    {
        spriteClass = Sprite16A.class;
        flying = false;
        properties.add( Property.IMMOVABLE );
        immunities.add(Buff.class);
        immunities.add(Blob.class);
    }

    @Override
    public boolean act() {
        // A 1 in 150 chance per act to remove itself.
        if (Random.Int(150) == 0) {
            this.destroy();
            this.sprite.die();
            }

        if (Random.Int(20) == 0) {
            // 1 in 20 per act; the seeded amount grows with depth, e.g. 10 at depth 5.
            GameScene.add(Blob.seed(this.pos, Dungeon.depth * 2, Regrowth.class));
        }
        CellEmitter.get(pos).start(Speck.factory(2, false), 0.2f, 10);
        throwItem();
        return super.act();
    }

    @Override
    public int defenseSkill( Char enemy ) {
        return 1000;
    }

    @Override
    public void damage( int dmg, Object src ) {}

    @Override
    public void add( Buff buff ) {}

    @Override
    public boolean reset() {
        return true;
    }

    @Override
    public boolean interact() {
        String interA = Messages.get(this, "收集");
        String interB = Messages.get(this, "沒有藥櫃");

        if (Dungeon.hero.belongings.getItem(PageTome.class) != null ) {
            spriteClass = Sprite16A.class;
            GameScene.show(new WndQuest(this, interA));
            spriteClass = Sprite16A.class;
            LightWine stay = new LightWine();
            stay.doDrop( Dungeon.hero );
            // The gatherer destroys itself right after dropping the LightWine, so its reward is
            // handed out once.
            this.destroy();
            this.sprite.die();

            // The unbraced inner if is the body of this roll. The 光脈 < 10 check means no
            // MissingPage drops once 光脈 has reached 10.
            if( Random.Int(50) == 0 ) //有2%概率获得
            if (Dungeon.hero.光脈 < 10){
                Dungeon.hero.光脈 ++;
                MissingPage maxhp = new MissingPage();
                maxhp.doDrop( Dungeon.hero );
            }

        }

        // Checked separately rather than as an else; this window shows whenever no PageTome is
        // held.
        if (Dungeon.hero.belongings.getItem(PageTome.class) == null ) {
            spriteClass = Sprite16A.class;
            GameScene.show(new WndQuest(this, interB));
            spriteClass = Sprite16A.class;
        }

        return false;
    }
}
