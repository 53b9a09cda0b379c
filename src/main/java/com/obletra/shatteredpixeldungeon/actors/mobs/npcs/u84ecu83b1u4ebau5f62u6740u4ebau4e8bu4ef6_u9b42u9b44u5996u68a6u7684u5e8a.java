/*
 * Stationary flying NPC that ignores damage and buffs and dodges with a defense skill of 1000.
 * Each turn it calls throwItem before the usual NPC turn. Talking to it puts the hero on this
 * NPC's own cell, moves the hero sprite to match and shows a quest window with a localized
 * message.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.u5e8a2;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9b42u9b44u5996u68a6u7684u5e8a extends NPC {

    {
        spriteClass = u5e8a2.class;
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
        // Only the position field changes here, so the next lines place the sprite at the new cell
        // and recompute its visibility from the field of view there.
        Dungeon.hero.pos = pos;
        Dungeon.hero.sprite.turnTo(Dungeon.hero.pos, pos);
        Dungeon.hero.sprite.place(Dungeon.hero.pos);
        Dungeon.hero.sprite.visible = Dungeon.level.heroFOV[Dungeon.hero.pos];
        String m = Messages.get(this, "躺下");
        GameScene.show(new WndQuest(this, m));
        return false;
    }

}
