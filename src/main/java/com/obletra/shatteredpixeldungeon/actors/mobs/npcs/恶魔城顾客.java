/*
 * Stationary, invulnerable NPC whose only interaction is a fixed quest window: it turns to the
 * hero and shows the "???" text on every talk, keeping no state between calls. Each turn it calls
 * throwItem before the base act, and its overrides discard damage and buffs while defense returns
 * 1000.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.u987eu5ba2;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class 恶魔城顾客 extends NPC {

    {

        spriteClass = u987eu5ba2.class;
        flying = true;
        properties.add(Property.IMMOVABLE);

    }

    @Override
    public boolean act() { //每回合投随机物品
        throwItem();
        return super.act();
    }

    @Override
    public boolean interact() {
        CharSprite sprite = this.sprite;
        // The facing is recomputed on each talk, so the sprite looks at the hero's current cell
        // before the window opens.
        sprite.turnTo(this.pos, Dungeon.hero.pos);
        String str = Messages.get(this, "???");
        GameScene.show(new WndQuest(this, str));
        return false;
    }


    @Override
    public int defenseSkill(Char enemy) { //无敌
        return 1000;
    }

    @Override
    public void damage(int dmg, Object src) { //无敌
    }

    @Override
    public void add( Buff buff ) { //无敌
    }

    @Override
    public boolean reset() {
        return true;
    }



}
