/*
 * Stationary flying NPC that is shielded from effects twice over: Buff and Blob are listed as
 * immunities, and add and damage do nothing. Each turn it calls throwItem before the usual NPC
 * turn. Talking to it shows a quest window whose portrait uses a different sprite class from the
 * one drawn on the map.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.u7eb8u6761;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class u9ec4u91d1u6bd4u4f8b extends NPC {

    {
        spriteClass = u7eb8u6761.class;
        flying = true;

        properties.add(Property.IMMOVABLE);

        immunities.add( Buff.class );
        immunities.add( Blob.class );
    }

    @Override
    public boolean act() {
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
        CharSprite sprite = this.sprite;
        //the quest dialog's portrait is built from spriteClass, so it is swapped only while the dialog is created
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.u9ec4u91d1u6bd4u4f8b.class;
        String m = Messages.get(this, "desc");
        GameScene.show(new WndQuest(this, m));
        // Restored right after the window is built, so any later sprite made from spriteClass,
        // such as after a reload, is the map sprite again.
        spriteClass = u7eb8u6761.class;
        return false;
    }

}
