/*
 * An immovable NPC that cannot be harmed or buffed, and that runs a two-stage quest. First it
 * takes a HammerItem from the hero. After that it repeatedly smelts 25 碎片 into a
 * MagicalInfusionStone. 任务完成 holds the stage and 对话刷新 is a countdown that act() lowers; interact()
 * reads both to choose which windows to show, and both are saved and restored through the bundle.
 * A smelt takes two talks: one shows the 是否熔炼 prompt and sets 对话刷新 to 10, and a later one consumes
 * the pieces once act() has lowered it below 10.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.HammerItem;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagicalInfusionStone;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.StaticMobSprite16;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;
import com.watabou.utils.Bundle;

public class Forger extends NPC {

    {
        spriteClass = StaticMobSprite16.class;
        flying = true;
        properties.add(Property.IMMOVABLE);
    }

    /**
     * Countdown: set to 10 by the prompt and lowered by one on each act() and on each smelt or
     * failure reply. It has no lower bound and keeps going negative while idle, which the <= 0
     * test at the prompt allows for.
     */
    public int 对话刷新;
    /**
     * Quest stage: 0 until the hammer is handed over and 1 after; nothing in this class raises it
     * further.
     */
    public int 任务完成;

    @Override
    public boolean act(){
        throwItem();
        对话刷新--;
        return super.act();
    }

    @Override
    public int defenseSkill( Char enemy ) {
        // This 1000 defense, together with the empty damage() and add() overrides, keeps the NPC
        // from being harmed or given buffs.
        return 1000;
    }

    @Override
    public void damage( int dmg, Object src ) {}

    @Override
    public void add( Buff buff ) {}

    @Override
    public boolean reset() {
        return true;
    }

    @Override
    public boolean interact() {
        sprite.turnTo(pos, Dungeon.hero.pos);

        // 检查锻造锤任务
        if (任务完成 == 0 && Dungeon.hero.belongings.getItem(HammerItem.class) == null) {
            String tutorial = Messages.get(this, "锻造锤任务");
            GameScene.show(new WndQuest(this, tutorial));
        }

        // Runs right after the check above, so a hero who holds the hammer sees only the
        // completion text. Raising 任务完成 to 1 here lets the stage-1 blocks below run in this same
        // talk.
        if (任务完成 == 0) {
            Item back = Dungeon.hero.belongings.getItem(HammerItem.class);
            if (back != null) {
                back.detach(Dungeon.hero.belongings.backpack);
                String tutorial = Messages.get(this, "锻造锤任务完成");
                GameScene.show(new WndQuest(this, tutorial));
                任务完成 = 任务完成 + 1;
            }
        }

        // Stage-1 prompt, shown only when the countdown has run out (<= 0) and the hero holds 碎片.
        // Setting 10 puts the value outside the 1..9 window the smelt blocks test, so this talk
        // only prompts.
        if (任务完成 == 1 && 对话刷新 <= 0) {
            Item back = Dungeon.hero.belongings.getItem(碎片.class);
            if (back != null) {
                String tutorial = Messages.get(this, "是否熔炼");
                GameScene.show(new WndQuest(this, tutorial));
                对话刷新 = 10;
            }
        }

        // Set by a smelt in this talk, so the failure below is not shown with it.
        boolean smelted = false;

        // Smelt window: 对话刷新 in 1..9. For example, the prompt sets 10, three acts later it is 7,
        // and a talk holding 30 碎片 smelts and leaves 6. After six more acts it reaches 0, and the
        // next talk prompts again.
        if (任务完成 == 1 && 对话刷新 >= 1 && 对话刷新 < 10){
            Item back = Dungeon.hero.belongings.getItem(碎片.class);
            if (back != null && ((碎片) back).quantity>=25) {
                String tutorial = Messages.get(this, "熔炼成功");

                ((碎片) back).detach(Dungeon.hero.belongings.backpack);



                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);

                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);

                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);

                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);

                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);

                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);

                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);

                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);

                ((碎片) back).detach(Dungeon.hero.belongings.backpack);
                ((碎片) back).detach(Dungeon.hero.belongings.backpack);


                // The 25 detach calls above match the >= 25 check. The stone goes to the hero
                // through doDrop, and the extra decrement uses up one step of the window, as a
                // failure reply does.
                MagicalInfusionStone split = new MagicalInfusionStone();
                split.doDrop( Dungeon.hero );
                对话刷新 = 对话刷新 - 1;
                smelted = true;
                GameScene.show(new WndQuest(this, tutorial));
            }
        }

        if (!smelted && 任务完成 == 1 && 对话刷新 >= 1 && 对话刷新 < 10){
            // Only when no smelt happened in this talk: a smelt from 26-49 Shards leaves fewer
            // than 25, which would otherwise show the failure as well.
            Item back = Dungeon.hero.belongings.getItem(碎片.class);
            if (back != null && ((碎片) back).quantity<25) {
                String tutorial = Messages.get(this, "熔炼失败");

                // Each failure reply also uses up one step of the window.
                对话刷新 = 对话刷新 - 1;
                GameScene.show(new WndQuest(this, tutorial));
            }
        }

        // Runs last and on its own: at stage 1, whenever the hero holds no 碎片, the small-talk
        // window is shown on top of any window opened above.
        if (任务完成 == 1) {
            Item back = Dungeon.hero.belongings.getItem(碎片.class);
            if (back == null) {
                String tutorial = Messages.get(this, "闲聊");
                GameScene.show(new WndQuest(this, tutorial));
            }
        }

        return false;
    }

    private static final String DIALOG = "对话刷新";
    private static final String QUEST = "任务完成";

    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );
        // Both counters are saved so that the quest stage and the countdown survive a reload.
        bundle.put( DIALOG, 对话刷新 );
        bundle.put( QUEST, 任务完成 );
    }

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );
        // optInt gives 0 for a missing key, so a bundle without these entries restarts at stage 0
        // with the countdown already expired.
        对话刷新 = bundle.data.optInt( DIALOG );
        任务完成 = bundle.data.optInt(QUEST);
    }
}
