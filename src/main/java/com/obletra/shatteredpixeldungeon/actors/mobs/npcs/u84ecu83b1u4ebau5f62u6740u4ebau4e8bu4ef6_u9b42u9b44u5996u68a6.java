/*
 * A stationary NPC runs a fetch quest whose stage is kept in 修菜刀任务: 0 means not offered, 2 means
 * accepted, and 1 means done. interact reads the stage and either offers the quest, chats while
 * the hero lacks a u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u94c1u77ffu77f3, or takes one. Taking
 * it moves this NPC to cell 0, plays a sound and sets 做早餐任务 to 2. Damage and buffs do nothing
 * through the empty overrides. All three int fields go through the bundle save and load.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u94c1u77ffu77f3;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.u53e3u4e0a_u9b42u9b44u5996u68a62;
import com.obletra.shatteredpixeldungeon.sprites.u53e3u4e0a_u9b42u9b44u5996u68a64;
import com.obletra.shatteredpixeldungeon.sprites.u53e3u4e0a_u9b42u9b44u5996u68a65;
import com.obletra.shatteredpixeldungeon.sprites.u5996u68a62;
import com.obletra.shatteredpixeldungeon.windows.u5bf9u8bdd;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;

public class u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u9b42u9b44u5996u68a6 extends NPC {

    {
        // This is the idle sprite class; every dialog branch in interact swaps in a talking class
        // and then puts this one back.
        spriteClass = u5996u68a62.class;

        flying = true;
        properties.add(Property.IMMOVABLE);
    }

    /**
     * Only interact changes the stage: 0 becomes 2 when the quest is offered, and 2 becomes 1 on
     * hand-in.
     */
    public int 修菜刀任务;
    /**
     * Set to 2 on hand-in; this class otherwise only saves and loads it.
     */
    public int 做早餐任务;


    public int 对话刷新=0;

    @Override
    public boolean act() {
        // Lowered by one each turn before throwItem and the base act run.
        对话刷新--;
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
    public void add( Buff buff ) { }

    @Override
    public boolean reset() {

        // Returns true without changing any state.
        return true;
    }

    @Override
    public boolean interact() {
        sprite.turnTo( pos, Dungeon.hero.pos );

        if(修菜刀任务 ==2){//有任务处于已领取状态，轮询修菜刀任务，判断物品是否存在
            // The item is looked up on every talk, and detach is called once when it is found.
            u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u94c1u77ffu77f3 ironOre = Dungeon.hero.belongings.getItem(u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u94c1u77ffu77f3.class);
            if(ironOre!=null){

                ironOre.detach(Dungeon.hero.belongings.backpack);
                // The dialog is constructed while spriteClass holds the talking class; the idle
                // class is restored right after.
                spriteClass = u53e3u4e0a_u9b42u9b44u5996u68a62.class;
                String dia = Messages.get(this, "修菜刀任务完成");
                GameScene.show( new u5bf9u8bdd( this, dia ) );
                spriteClass = u5996u68a62.class;

                修菜刀任务 =1;//任务改为完成
                // Writes pos directly, placing this NPC on cell 0 once the quest is done.
                this.pos=0;


                Sample.INSTANCE.play("第二炸弹.mp3",1f);

                做早餐任务=2;
            }
        }
        // Because the hand-in above has already set the stage to 1, this chat branch fires only
        // while the stage is 2 and no item was found.
        if(修菜刀任务 ==2&&Dungeon.hero.belongings.getItem(u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u94c1u77ffu77f3.class)==null){
            spriteClass = u53e3u4e0a_u9b42u9b44u5996u68a65.class;
            String dia = Messages.get(this, "修菜刀任务闲聊");
            GameScene.show( new u5bf9u8bdd( this, dia ) );
            spriteClass = u5996u68a62.class;
        }
        // Checked last, so setting the stage to 2 here cannot also trigger the chat branch during
        // the same interaction.
        if(修菜刀任务 ==0){//没接任务
            spriteClass = u53e3u4e0a_u9b42u9b44u5996u68a64.class;
            String dia = Messages.get(this, "修菜刀任务");
            GameScene.show( new u5bf9u8bdd( this, dia ) );
            spriteClass = u5996u68a62.class;

            //修改任务状态为进行中
            修菜刀任务 =2;
        }

        // Returns false on every path.
        return false;
    }

    private static final String DIALOG_COOLDOWN = "对话刷新";
    /**
     * The constant's name does not match its use: this key stores 修菜刀任务, and the next key stores
     * 做早餐任务.
     */
    private static final String SANDWICH_QUEST_STAGE = "修菜刀任务";
    private static final String BREAKFAST_QUEST_STAGE = "做早餐任务";

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );
        // optInt gives 0 for absent keys, so loading a save without them leaves the quest not
        // offered.
        对话刷新 = bundle.data.optInt( DIALOG_COOLDOWN );
        修菜刀任务 = bundle.data.optInt( SANDWICH_QUEST_STAGE );
        做早餐任务 = bundle.data.optInt( BREAKFAST_QUEST_STAGE );
    }

    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );
        bundle.put( DIALOG_COOLDOWN, 对话刷新 );
        bundle.put( SANDWICH_QUEST_STAGE, 修菜刀任务 );
        bundle.put( BREAKFAST_QUEST_STAGE, 做早餐任务 );
    }
}
