/*
 * Invulnerable, stationary NPC that answers with one of four quest-window texts, chosen by whether
 * the hero's class is HAKAYO and whether the hero carries a MimikoSword. Each turn it calls
 * throwItem before the base act. Defense returns 1000, and the empty damage and buff overrides
 * mean nothing lowers its HP or attaches an effect to it.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MimikoSword;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

public class 屠自古 extends NPC {

    {

        spriteClass = com.obletra.shatteredpixeldungeon.sprites.屠自古.class;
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
        // HAKAYO heroes get the keys ending in 2 and other classes the plain keys; within each
        // branch the two null checks are complementary, so each talk opens exactly one window, the
        // "!!!" text when the sword is held and "???" when it is not.
        if (Dungeon.hero.heroClass == HeroClass.HAKAYO) {
            CharSprite sprite = this.sprite;
            MimikoSword instance = Dungeon.hero.belongings.getItem(MimikoSword.class);
            if (instance != null){
                // The sprite turns toward the hero's current cell before the window opens.
                sprite.turnTo(this.pos, Dungeon.hero.pos);
                String str = Messages.get(this, "!!!2");
                GameScene.show(new WndQuest(this, str));
            }
            MimikoSword instance2 = Dungeon.hero.belongings.getItem(MimikoSword.class);
            if (instance2 == null){
                sprite.turnTo(this.pos, Dungeon.hero.pos);
                String str = Messages.get(this, "???2");
                GameScene.show(new WndQuest(this, str));
            }
        }

        if (Dungeon.hero.heroClass != HeroClass.HAKAYO) {
            CharSprite sprite = this.sprite;
            MimikoSword instance = Dungeon.hero.belongings.getItem(MimikoSword.class);
            if (instance != null){
                sprite.turnTo(this.pos, Dungeon.hero.pos);
                String str = Messages.get(this, "!!!");
                GameScene.show(new WndQuest(this, str));
            }
            MimikoSword instance2 = Dungeon.hero.belongings.getItem(MimikoSword.class);
            if (instance2 == null){
                sprite.turnTo(this.pos, Dungeon.hero.pos);
                String str = Messages.get(this, "???");
                GameScene.show(new WndQuest(this, str));
            }
        }

        return false;
    }


    @Override
    public int defenseSkill(Char enemy) { //无敌
        // Even when an attack gets past this defense value, the empty damage override below leaves
        // HP unchanged.
        return 1000;
    }

    @Override
    public void damage(int dmg, Object src) { //无敌
    }

    @Override
    public void add(Buff buff ) { //无敌
    }

    @Override
    public boolean reset() {
        return true;
    }



}
