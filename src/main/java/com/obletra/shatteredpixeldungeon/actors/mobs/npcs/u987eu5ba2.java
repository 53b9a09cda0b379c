/*
 * Stationary flying NPC that takes no damage, accepts no buffs and dodges with a defense skill of
 * 1000. Each turn it calls throwItem before the usual NPC turn, and talking to it turns its sprite
 * toward the hero and shows a quest window with a localized message.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class u987eu5ba2 extends NPC {

    {
        // The sprite class has the same simple name as this NPC, so it is written fully qualified.
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.u987eu5ba2.class;
        flying = true;
        properties.add(Property.IMMOVABLE);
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
        sprite.turnTo( pos, Dungeon.hero.pos );
        String m = Messages.get(this, "???");
        GameScene.show(new WndQuest(this, m));
        return false;
    }

}
