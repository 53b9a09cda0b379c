/*
 * Immovable NPC that ignores damage and buffs and does nothing when the hero interacts with it;
 * each turn it calls throwItem before the normal NPC act.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.桌子;

public class 蓬莱人形杀人事件_桌子 extends NPC {

    {
        spriteClass = 桌子.class;
        flying = true;
        properties.add(Property.IMMOVABLE);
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
    public boolean
    interact() {
        return false;
    }

    @Override
    public int
    defenseSkill(Char enemy) {
        // A defense skill of 1000 makes attacks against it very unlikely to land, and any damage
        // that does land is discarded anyway.
        return 1000;
    }

    ;

    @Override
    public boolean
    act() {
        throwItem();
        return super.act();
    }
}
