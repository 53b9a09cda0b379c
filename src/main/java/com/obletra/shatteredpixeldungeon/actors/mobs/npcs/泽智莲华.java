/*
 * Stationary, invulnerable NPC with a staged dialogue: the first talk opens two story windows, and
 * once at least two of its turns have passed, later talks show a repeated small-talk window. 对话刷新
 * holds the stage (0 story not shown, 1 waiting, 5 small talk), and 对话刷新2 is a countdown that act
 * lowers every turn. Both values go through the bundle, so the stage survives saving.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;
import com.watabou.utils.Bundle;

public class 泽智莲华 extends NPC {

    {

        spriteClass = com.obletra.shatteredpixeldungeon.sprites.泽智莲华.class;
        flying = true;
        properties.add(Property.IMMOVABLE);

    }

    //开始对话刷新
    public int 对话刷新;
    private static final String STATE1 = "对话刷新";
    //结束对话刷新
    public int 对话刷新2;
    private static final String STATE2 = "对话刷新2";

    @Override
    public boolean act() { //每回合投随机物品

        throwItem();

        // Lowered every turn in every stage, so it keeps going below zero after the wait; only
        // whether it is at or under zero is checked.
        对话刷新2--;

        return super.act();
    }

    @Override
    public boolean interact() {
        CharSprite sprite = this.sprite;
        sprite.turnTo(this.pos, Dungeon.hero.pos);

        // 剧情2 is opened first in the call and 剧情1 second; the stage moves to 1 and the countdown
        // starts at 2.
        if (对话刷新 == 0) {
            String str2 = Messages.get(this, "剧情2");
            GameScene.show(new WndQuest(this, str2));
            String str1 = Messages.get(this, "剧情1");
            GameScene.show(new WndQuest(this, str1));

            对话刷新++;
            对话刷新2 = 2;
        }

        // This also runs in the same call as the story block, but the countdown is still 2 then,
        // so the stage stays 1. After two acts the countdown is 0, and the next talk sets stage 5
        // and falls through to the small talk in that same call.
        if (对话刷新 == 1) {
            if (对话刷新2 <= 0) {
                对话刷新 = 5;
            }
        }

        if (对话刷新 == 5) {
            String str = Messages.get(this, "闲聊");
            GameScene.show(new WndQuest(this, str));
        }

        return false;
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        // Missing keys read as 0, which puts the NPC back at the story stage.
        对话刷新 = bundle.data.optInt(STATE1);
        对话刷新2 = bundle.data.optInt(STATE2);
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(STATE1, 对话刷新);
        bundle.put(STATE2, 对话刷新2);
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
