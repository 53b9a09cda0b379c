/*
 * Item that keeps three counters, 灵魂, 页数 and 里章节, and offers menu actions that change them, show
 * story text or move the hero down a level. actions() builds the menu, adding one soul action for
 * each hand item the hero carries. execute() matches the same action strings, so the two lists
 * must stay in step. Each soul action consumes one matching hand item and raises 灵魂, which caps
 * how far 里翻页 can advance 里章节. 页数 is capped by the hero's 蓬莱人形杀人事件 value, and all three counters
 * are saved and restored through the bundle.
 */
package com.obletra.shatteredpixeldungeon.items.book;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u6cfdu667au83b2u534eu7684u624b;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u739bu827eu9732u8d1du8389_u8d6bu6069u7684u624b;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u82cfu6211u5c60u81eau53e4u7684u624b;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u857eu7c73u8389u4e9a_u65afu5361u96f7u7279u7684u624b;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6.u9b42u9b44u5996u68a6u7684u624b;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndMessage;
import com.watabou.noosa.Game;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

public class u88abu5c01u5370u7684u7b14u8bb0 extends com.obletra.shatteredpixeldungeon.items.book.Book {
    public u88abu5c01u5370u7684u7b14u8bb0() {
        super(0);
    }

    {
        image = ItemSpriteSheet.DG872;
        灵魂 = 0;
        页数 = 0;//页码阅读
        里章节 = 0;
        // Starts as DROP. The reading and page actions below overwrite defaultAction with their
        // own name, so the quick action repeats the last of them used; soul actions and 进入副本 leave
        // it unchanged.
        defaultAction = "DROP";

        unique = true;
        bones = false;
    }
    /**
     * Chapter index read by 阅读. 里翻页 and 里回页 keep it between 0 and 灵魂, and only the values 0 to 5
     * have a page message.
     */
    public int 里章节;

    @Override
    public ArrayList<String> actions( Hero hero ) {
        ArrayList<String> actions = super.actions( hero );

        // These six entries are always offered, so 进入副本 appears even when execute() would ignore
        // it because the depth or 剧情1 check fails.
        actions.add("进入副本");
        actions.add("翻页");
        actions.add("回页");
        actions.add("阅读");


        actions.add("里翻页");
        actions.add("里回页");



        // Each of the five hand items below gets its own action only while the hero carries at
        // least one. With needQuantity fixed at 1, quantity()/1 > 0 means quantity ≥ 1, and a
        // missing item yields 0. The lookup reads Dungeon.hero, not the hero argument.
        u82cfu6211u5c60u81eau53e4u7684u624b manual = Dungeon.hero.belongings.getItem(u82cfu6211u5c60u81eau53e4u7684u624b.class);
        int count = 1;
        int needQuantity = count;
        int enoughCount = manual != null ? manual.quantity()/needQuantity : 0;
        if (enoughCount > 0) {
            actions.add("苏我屠自古");
        }

//灵魂契约
        u9b42u9b44u5996u68a6u7684u624b manual1 = Dungeon.hero.belongings.getItem(u9b42u9b44u5996u68a6u7684u624b.class);
        int count1 = 1;
        int needQuantity1 = count1;
        int enoughCount1 = manual1 != null ? manual1.quantity()/needQuantity1 : 0;
        if (enoughCount1 > 0) {
            actions.add("魂魄妖梦");
        }
//灵魂契约
        u739bu827eu9732u8d1du8389_u8d6bu6069u7684u624b manual2 = Dungeon.hero.belongings.getItem(u739bu827eu9732u8d1du8389_u8d6bu6069u7684u624b.class);
        int count2 = 1;
        int needQuantity2 = count2;
        int enoughCount2 = manual2 != null ? manual2.quantity()/needQuantity2 : 0;
        if (enoughCount2 > 0) {
            actions.add("玛艾露贝莉·赫恩");
        }
//灵魂契约
        u857eu7c73u8389u4e9a_u65afu5361u96f7u7279u7684u624b hand = Dungeon.hero.belongings.getItem(u857eu7c73u8389u4e9a_u65afu5361u96f7u7279u7684u624b.class);
        int count3 = 1;
        int needQuantity3 = count3;
        int enoughCount3 = hand != null ? hand.quantity()/needQuantity3 : 0;
        if (enoughCount3 > 0) {
            actions.add("蕾米莉亚·斯卡雷特");
        }
//灵魂契约
        u6cfdu667au83b2u534eu7684u624b manual4 = Dungeon.hero.belongings.getItem(u6cfdu667au83b2u534eu7684u624b.class);
        int count4 = 1;
        int needQuantity4 = count4;
        int enoughCount4 = manual4 != null ? manual4.quantity()/needQuantity4 : 0;
        if (enoughCount4 > 0) {
            actions.add("泽智莲华");
        }

        return actions;
    }


        @Override
        public String desc() {
            return Messages.get(this, "介绍");
        }
        @Override
        public void execute(Hero hero, String action) {
            // super.execute runs first, so Book's own actions are handled before the strings below
            // are checked. An action matching no branch here does nothing further.
            super.execute(hero, action);
            if (action.equals("阅读")){
                defaultAction = "阅读";
                // Reading takes no game time, yet ready is still cleared and the operate animation
                // plays, as for the other actions.
                hero.spend( 0f );
                hero.ready = false;
                hero.sprite.operate( hero.pos );
                // Page text shows only while hero.蓬莱人形杀人事件 is 0. Each if is independent despite
                // the indentation, and a 里章节 above 5 shows nothing: for example, 里章节 = 6 with 灵魂 =
                // 6 only plays the sound.
                if(hero.蓬莱人形杀人事件 == 0){
                        if (里章节 == 0){
                            GameScene.show( new WndMessage(Messages.get( this, "page")) );}
                            if (里章节 == 1){
                                GameScene.show( new WndMessage(Messages.get( this, "page1")) );}
                                if (里章节 == 2){
                                    GameScene.show( new WndMessage(Messages.get( this, "page2")) );}
                                    if (里章节 == 3){
                                        GameScene.show( new WndMessage(Messages.get( this, "page3")) );}
                                        if (里章节 == 4){
                                            GameScene.show( new WndMessage(Messages.get( this, "page4")) );}
                                            if (里章节 == 5){
                                                GameScene.show( new WndMessage(Messages.get( this, "page5")) );}
                }
                Sample.INSTANCE.play("snd_read.mp3", 1f);
            } else if (action.equals("苏我屠自古")) {
                // Checks again that the item is still held. Without one, nothing happens and no
                // time is spent.
                u82cfu6211u5c60u81eau53e4u7684u624b manual = Dungeon.hero.belongings.getItem(u82cfu6211u5c60u81eau53e4u7684u624b.class);
                int count = 1;
                int needQuantity = count;
                int enoughCount = manual != null ? manual.quantity()/needQuantity : 0;
                if (enoughCount > 0) {
                    // The hand item is detached from the backpack. Then the 灵魂契约1 message is
                    // logged, one turn is spent and 灵魂 rises by one, which lets 里翻页 advance one
                    // more chapter.
                    manual.detach(hero.belongings.backpack);
                    GLog.w( Messages.get(this, "灵魂契约1"));
                    hero.spend( 1f);
                    hero.ready = false;
                    hero.sprite.operate( hero.pos );

                    灵魂++;
                    Sample.INSTANCE.play("第三炸弹.mp3", 1f);
                    if(页数 != 页数){
                    }else{
                        页数 = 页数;
                    }
                }
            } else if (action.equals("魂魄妖梦")) {
                // Same flow as the previous branch, with its own hand item and message key 灵魂契约2.
                // Every soul action adds exactly one to 灵魂, whichever hand was used.
                u9b42u9b44u5996u68a6u7684u624b manual = Dungeon.hero.belongings.getItem(u9b42u9b44u5996u68a6u7684u624b.class);
                int count = 1;
                int needQuantity = count;
                int enoughCount = manual != null ? manual.quantity()/needQuantity : 0;
                if (enoughCount > 0) {
                    manual.detach(hero.belongings.backpack);
                    GLog.w( Messages.get(this, "灵魂契约2"));
                    hero.spend( 1f);
                    hero.ready = false;
                    hero.sprite.operate( hero.pos );

                    灵魂++;
                    Sample.INSTANCE.play("第三炸弹.mp3", 1f);
                    if(页数 != 页数){
                    }else{
                        页数 = 页数;
                    }
                }
            }
            else if (action.equals("玛艾露贝莉·赫恩")) {
                // Same consume-and-count flow, using message key 灵魂契约3.
                u739bu827eu9732u8d1du8389_u8d6bu6069u7684u624b manual = Dungeon.hero.belongings.getItem(u739bu827eu9732u8d1du8389_u8d6bu6069u7684u624b.class);
                int count = 1;
                int needQuantity = count;
                int enoughCount = manual != null ? manual.quantity()/needQuantity : 0;
                if (enoughCount > 0) {
                    manual.detach(hero.belongings.backpack);
                    GLog.w( Messages.get(this, "灵魂契约3"));
                    hero.spend( 1f);
                    hero.ready = false;
                    hero.sprite.operate( hero.pos );

                    灵魂++;
                    Sample.INSTANCE.play("第三炸弹.mp3", 1f);
                    if(页数 != 页数){
                    }else{
                        页数 = 页数;
                    }
                }
            }
            else if (action.equals("蕾米莉亚·斯卡雷特")) {
                // Same flow with message key 灵魂契约4; this branch's item is the one actions() stores
                // in the variable named hand.
                u857eu7c73u8389u4e9a_u65afu5361u96f7u7279u7684u624b manual = Dungeon.hero.belongings.getItem(u857eu7c73u8389u4e9a_u65afu5361u96f7u7279u7684u624b.class);
                int count = 1;
                int needQuantity = count;
                int enoughCount = manual != null ? manual.quantity()/needQuantity : 0;
                if (enoughCount > 0) {
                    manual.detach(hero.belongings.backpack);
                    GLog.w( Messages.get(this, "灵魂契约4"));
                    hero.spend( 1f);
                    hero.ready = false;
                    hero.sprite.operate( hero.pos );

                    灵魂++;
                    Sample.INSTANCE.play("第三炸弹.mp3", 1f);
                    if(页数 != 页数){
                    }else{
                        页数 = 页数;
                    }
                }
            }
            else if (action.equals("泽智莲华")) {
                // Last soul action, message key 灵魂契约5. Five soul actions in total means 灵魂 can
                // reach 5 only if the hand items are held and used five times.
                u6cfdu667au83b2u534eu7684u624b manual = Dungeon.hero.belongings.getItem(u6cfdu667au83b2u534eu7684u624b.class);
                int count = 1;
                int needQuantity = count;
                int enoughCount = manual != null ? manual.quantity()/needQuantity : 0;
                if (enoughCount > 0) {
                    manual.detach(hero.belongings.backpack);
                    GLog.w( Messages.get(this, "灵魂契约5"));
                    hero.spend( 1f);
                    hero.ready = false;
                    hero.sprite.operate( hero.pos );

                    灵魂++;
                    Sample.INSTANCE.play("第三炸弹.mp3", 1f);
                    if(页数 != 页数){
                    }else{
                        页数 = 页数;
                    }
                }
            }



            else if (action.equals("翻页")){
                defaultAction = "翻页";
                // Each page action costs half a turn.
                hero.spend( 0.5f );
                hero.ready = false;
                hero.sprite.operate( hero.pos );
                // 页数 stops at hero.蓬莱人形杀人事件. With that value at 2, turning from 0 gives 1, then 2,
                // and further turns leave it at 2.
                if(页数 < hero.蓬莱人形杀人事件 ) {
                    页数++;
                }

                Sample.INSTANCE.play("snd_read.mp3", 1f);
            }
            else if (action.equals("回页")){
                defaultAction = "回页";
                hero.spend( 0.5f );
                hero.ready = false;
                hero.sprite.operate( hero.pos );
                // The >= 1 guard keeps 页数 from going below 0.
                if(页数 >= 1) {
                    页数--;
                }
                Sample.INSTANCE.play("snd_read.mp3", 1f);
            }
            else if (action.equals("里翻页")){
                defaultAction = "里翻页";
                hero.spend( 0.5f );
                hero.ready = false;
                hero.sprite.operate( hero.pos );
                // 里章节 can only advance as far as the souls collected
                if(里章节 < 灵魂) {
                    里章节++;
                }
                Sample.INSTANCE.play("snd_read.mp3", 1f);
            }
            else if(action.equals("进入副本") && Dungeon.depth == 26 && hero.剧情1 == 0 ){
                // Mode must be set before switching, since InterlevelScene reads it to decide the
                // transition.
                InterlevelScene.mode = InterlevelScene.Mode.DESCEND;
                Game.switchScene( InterlevelScene.class ,null );
                hero.剧情1++ ;
            }
            else if (action.equals("里回页")){
                defaultAction = "里回页";
                hero.spend( 0.5f );
                hero.ready = false;
                hero.sprite.operate( hero.pos );
                // Floors 里章节 at 0, mirroring the 页数 guard.
                if(里章节 >= 1) {
                    里章节--;
                }
                Sample.INSTANCE.play("snd_read.mp3", 1f);
            }
        }
        @Override
        public String status() {
                // Displays 里章节/页数, for example 2/3 for chapter 2 and page 3.
                return Messages.format("%d/%d", 里章节, 页数);
        }

        public int 页数;
        public int 灵魂;
    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle(bundle);
        // optInt returns 0 for an absent key, so a save lacking these fields restores all three
        // counters to 0. The keys must match those written in storeInBundle.
        页数 = bundle.data.optInt("页数" );
        灵魂 = bundle.data.optInt("灵魂" );
        里章节 = bundle.data.optInt("里章节" );
    }
    @Override
    public void storeInBundle(Bundle bundle) {
                super.storeInBundle(bundle);
                bundle.put( "页数" , 页数 );
                bundle.put( "灵魂" , 灵魂);
                bundle.put( "里章节" , 里章节);
        }
        /**
         * Returns true unconditionally and reads no state.
         */
        public boolean reset_2() {
                return true;
        }


}
