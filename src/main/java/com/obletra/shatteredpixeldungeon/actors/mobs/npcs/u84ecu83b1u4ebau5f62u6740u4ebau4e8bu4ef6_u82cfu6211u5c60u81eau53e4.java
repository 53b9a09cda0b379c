/*
 * A stationary NPC runs a fetch quest whose stage is kept in 三明治任务: 0 means not yet offered, 2
 * means accepted, and 1 means finished. interact reads the stage and either offers the quest,
 * chats while the hero carries no u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u4e09u660eu6cbb, or
 * takes one such item. Taking it moves this NPC to cell 0, plays a sound and sets 做早餐任务 to 2.
 * damage and add have empty bodies, so hits and buffs routed through them do nothing. The stage
 * fields and 对话刷新 are written by storeInBundle and read back by restoreFromBundle.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.food.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u4e09u660eu6cbb;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.u53e3u4e0a_u82cfu6211u5c60u81eau53e40;
import com.obletra.shatteredpixeldungeon.sprites.u53e3u4e0a_u82cfu6211u5c60u81eau53e41;
import com.obletra.shatteredpixeldungeon.sprites.u53e3u4e0a_u82cfu6211u5c60u81eau53e42;
import com.obletra.shatteredpixeldungeon.sprites.u5c60u81eau53e42;
import com.obletra.shatteredpixeldungeon.windows.u5bf9u8bdd;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;

public class u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u82cfu6211u5c60u81eau53e4 extends NPC {

    {
        // This is the idle sprite class; each dialog branch in interact swaps in another class and
        // then sets this one back.
        spriteClass = u5c60u81eau53e42.class;

        flying = true;
        properties.add(Property.IMMOVABLE);
    }

    /**
     * Only interact changes the quest stage: 0 to 2 on the first talk, and 2 to 1 when the item is
     * handed in.
     */
    public int 三明治任务;
    /**
     * Set to 2 on hand-in; in this class it is otherwise only saved and loaded.
     */
    public int 做早餐任务;


    public int 对话刷新=0;

    @Override
    public boolean act() {
        // Lowered by one on every turn before throwItem and the base act run.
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

        // Reports true without changing any of this NPC's state.
        return true;
    }

    @Override
    public boolean interact() {
        sprite.turnTo( pos, Dungeon.hero.pos );

        // The item is looked up fresh on each talk, and detach is called once; once the stage
        // moves to 1, the later checks in this method no longer match.
        if(三明治任务==2){//有任务处于已领取状态，轮询三明治任务，判断物品是否存在
            u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u4e09u660eu6cbb sandwich = Dungeon.hero.belongings.getItem(u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u4e09u660eu6cbb.class);
            if(sandwich!=null){

                sandwich.detach(Dungeon.hero.belongings.backpack);
                // The dialog window is constructed while spriteClass holds the talking class, and
                // spriteClass is restored to the idle class right after.
                spriteClass = u53e3u4e0a_u82cfu6211u5c60u81eau53e42.class;
                String dia = Messages.get(this, "三明治任务完成");
                GameScene.show( new u5bf9u8bdd( this, dia ) );
                spriteClass = u5c60u81eau53e42.class;

                三明治任务=1;
                // Writes pos directly, which puts this NPC on cell 0.
                this.pos=0;


                Sample.INSTANCE.play("第二炸弹.mp3",1f);

                做早餐任务=2;
            }//此处无三明治，不执行任何事
        }
        // This runs after the hand-in block, so it fires only while the stage is still 2 because
        // no item was found; a successful hand-in has already set the stage to 1.
        if(三明治任务==2&&Dungeon.hero.belongings.getItem(u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u4e09u660eu6cbb.class)==null){
            spriteClass = u53e3u4e0a_u82cfu6211u5c60u81eau53e41.class;
            String dia = Messages.get(this, "三明治任务闲聊");
            GameScene.show( new u5bf9u8bdd( this, dia ) );
            spriteClass = u5c60u81eau53e42.class;
        }
        // Checked last so that accepting here, which sets the stage to 2, cannot also trigger the
        // chat branch in the same interaction; the first talk shows only the offer.
        if(三明治任务==0){//没接任务
            spriteClass = u53e3u4e0a_u82cfu6211u5c60u81eau53e40.class;
            String dia = Messages.get(this, "三明治任务");
            GameScene.show( new u5bf9u8bdd( this, dia ) );
            spriteClass = u5c60u81eau53e42.class;

            三明治任务=2;
        }

        // Returns false on every path.
        return false;
    }

    private static final String DIALOG_COOLDOWN = "对话刷新";
    private static final String SANDWICH_QUEST_STAGE = "三明治任务";
    private static final String BREAKFAST_QUEST_STAGE = "做早餐任务";

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );
        // optInt yields 0 for an absent key, so a save without these entries loads with the quest
        // not yet offered.
        对话刷新 = bundle.data.optInt( DIALOG_COOLDOWN );
        三明治任务 = bundle.data.optInt( SANDWICH_QUEST_STAGE );
        做早餐任务 = bundle.data.optInt( BREAKFAST_QUEST_STAGE );
    }

    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );
        bundle.put( DIALOG_COOLDOWN, 对话刷新 );
        bundle.put( SANDWICH_QUEST_STAGE, 三明治任务 );
        bundle.put( BREAKFAST_QUEST_STAGE, 做早餐任务 );
    }
}
