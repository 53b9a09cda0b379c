/*
 * An invulnerable, immovable, flying NPC that runs a small dialogue state machine. 对话刷新 holds the
 * stage (0, then 1, then 5), and 对话刷新2 is a turn countdown that act lowers. The first talk shows
 * two story windows, drops a SurfaceReturnItem for the hero and starts a two-turn countdown. Once
 * the countdown has run out, each talk shows chatter. Both fields are saved and restored, so the
 * stage survives reloads.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.SurfaceReturnItem;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;
import com.watabou.utils.Bundle;

public class BITO extends NPC {

    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.BITO.class;

        flying = true;
        properties.add(Property.IMMOVABLE);
    }

    public int 对话刷新 = 0;
    public int 对话刷新2 = 0;

    @Override
    public boolean act() {
        throwItem();
        // The countdown drops on every act in any stage, not only in stage 1.
        对话刷新2--;
        return super.act();
    }

    /**
     * Damage is discarded here, and add below discards buffs, so this NPC cannot be hurt or
     * affected.
     */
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
    public int defenseSkill( Char enemy ) {
        return 1000;
    }

    @Override
    public boolean interact() {
        sprite.turnTo(pos, Dungeon.hero.pos);

                if (对话刷新 == 0) {
                    String text = Messages.get(this, "剧情2");
                    GameScene.show(new WndQuest(this, text));
                    String text2 = Messages.get(this, "剧情1");
                    GameScene.show(new WndQuest(this, text2));
                    new SurfaceReturnItem().doDrop(Dungeon.hero);
                    Hero hero = Dungeon.hero;
                    对话刷新++;
                    // Example: talking sets the timer to 2, and after two acts it reads 0, so the
                    // next talk moves to stage 5. Talking again sooner leaves it in stage 1 with
                    // no window shown.
                    对话刷新2 = 2;
                }
                if (对话刷新 == 1) {
                    // Stage 1 moves to 5 once the countdown has reached 0 (it keeps going below
                    // 0, so 泽智莲华's <= 0 test is used). Chatter is then shown in the same call.
                    if(对话刷新2 <= 0) {
                        对话刷新 = 5;
                    }
                }
                if (对话刷新 == 5) {

                        String text = Messages.get(this, "闲聊");

                        GameScene.show(new WndQuest(this, text));

                    }


        return false;
    }

    private static final String STATE_KEY ="对话刷新";    //对话阶段
    private static final String TIMER_KEY ="对话刷新2";   //计时，到0后再对话进入阶段5
    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );
        bundle.put(STATE_KEY,对话刷新);
        bundle.put(TIMER_KEY,对话刷新2);
    }
    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );
        // optInt yields 0 for a missing key, so a bundle without these keys restores stage 0 and
        // the first dialogue plays again.
        对话刷新 =bundle.data.optInt(STATE_KEY);
        对话刷新2 = bundle.data.optInt(TIMER_KEY);
    }
}
