/*
 * Immovable NPC that cannot be damaged or buffed; interacting with it places the hero on its tile
 * and shows the "躺下" message in a quest window. On its turn it calls throwItem and then the normal
 * NPC act.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.床3;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class 蓬莱人形杀人事件_玛艾露贝莉_赫恩的床 extends NPC {

    {
        spriteClass = 床3.class;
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
        // moves the hero onto this tile
        Char hero = Dungeon.hero;
        // The hero is moved onto this NPC's own cell, so both occupy one tile; the sprite is then
        // placed there and its visibility follows heroFOV at that cell.
        hero.pos = this.pos;
        hero.sprite.turnTo(hero.pos, this.pos);
        hero.sprite.place(hero.pos);
        hero.sprite.visible = Dungeon.level.heroFOV[hero.pos];

        String tips = Messages.get(this, "躺下");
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
