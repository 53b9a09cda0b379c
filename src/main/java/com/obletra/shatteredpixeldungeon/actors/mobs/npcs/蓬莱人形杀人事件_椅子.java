/*
 * Immovable NPC that ignores damage and buffs; when the hero interacts with it, it moves the hero
 * onto its own tile, shows the "坐下" message in a quest window and refreshes the scene around the
 * hero's new cell. Each turn it calls throwItem before the normal NPC act.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.椅子;
import com.obletra.shatteredpixeldungeon.ui.AttackIndicator;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;
import com.watabou.noosa.Camera;

public class 蓬莱人形杀人事件_椅子 extends NPC {

    {
        spriteClass = 椅子.class;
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
    public boolean interact() {
        // moves the hero onto this tile
        Char hero = Dungeon.hero;
        // The hero takes this NPC's cell, so from here on both share one tile; the sprite is then
        // placed there and its visibility is read from heroFOV at that cell.
        hero.pos = this.pos;
        hero.sprite.turnTo(hero.pos, this.pos);
        hero.sprite.place(hero.pos);
        hero.sprite.visible = Dungeon.level.heroFOV[hero.pos];

        String tips = Messages.get(this, "坐下");
        GameScene.show(new WndQuest(this, tips));

        // These calls come after the position change so the fog, the attack indicator and the
        // scene's ready state match the hero's new cell; the camera then shakes slightly.
        GameScene.updateFog();
        AttackIndicator.updateState();
        GameScene.ready();
        Camera.main.shake(1, 1);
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
