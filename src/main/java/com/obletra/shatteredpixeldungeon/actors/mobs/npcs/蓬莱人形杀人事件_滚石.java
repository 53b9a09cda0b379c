/*
 * Immovable NPC that cannot be damaged or buffed; on interaction it turns its sprite toward the
 * hero and shows the "测试" message in a quest window. On its turn it calls throwItem and then runs
 * the normal NPC act.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.滚石;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class 蓬莱人形杀人事件_滚石 extends NPC {

    {
        spriteClass = 滚石.class;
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
        // The sprite turns toward the hero's current cell before the window opens, so it faces the
        // hero while the text is shown.
        sprite.turnTo(pos, Dungeon.hero.pos);
        String tips = Messages.get(this, "测试");
        GameScene.show(new WndQuest(this, tips));
        return false;
    }

    @Override
    public int
    defenseSkill(Char enemy) {
        return 1000;
    }

    @Override
    public boolean
    act() {
        throwItem();
        return super.act();
    }
}
