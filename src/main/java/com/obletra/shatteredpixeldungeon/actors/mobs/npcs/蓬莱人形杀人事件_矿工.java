/*
 * Immovable, unharmable NPC that lets the hero dig for materials in two steps, gated by a turn
 * counter that is saved with the game. A first interaction shows the "是否挖掘" prompt and sets the
 * counter to 2, each act lowers it by one, and an interaction while it reads 1 rolls for drops,
 * shows "已挖掘" and plays a sound.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u94c1u77ffu77f3;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.LargeStoneBlock;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.StoneBlock;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.矿工;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

public class 蓬莱人形杀人事件_矿工 extends NPC {

    {
        spriteClass = 矿工.class;
        flying = true;
        properties.add(Property.IMMOVABLE);
    }

    // counts down each turn; set to 2 when the dig prompt is shown
    public int 对话刷新;

    @Override
    public boolean
    act() {
        throwItem();
        对话刷新--;
        return super.act();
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
        // Trace: the prompt sets the counter to 2; one act makes it 1, so the next interaction
        // digs; another act makes it 0 (or below), which opens the prompt again.
        if (对话刷新 <= 0) {
            String text = Messages.get(this, "是否挖掘");
            GameScene.show(new WndQuest(this, text));
            对话刷新 = 2;
        }

        if (对话刷新 == 1) {
            // Each roll is independent, and Random.Int(n) == 0 has a chance of 1 in n: the first
            // item drops at 1 in 100, the large block at 1 in 10, and stone blocks at 1 in 10 and
            // 1 in 5, so two stone blocks can drop together.
            if (Random.Int(100) == 0) {
                new u84ecu83b1u4ebau5f62u6740u4ebau4e8bu4ef6_u94c1u77ffu77f3().doDrop(Dungeon.hero);
            }
            if (Random.Int(10) == 0) {
                new LargeStoneBlock().doDrop(Dungeon.hero);
            }
            if (Random.Int(10) == 0) {
                new StoneBlock().doDrop(Dungeon.hero);
            }
            if (Random.Int(5) == 0) {
                new StoneBlock().doDrop(Dungeon.hero);
            }
            String tips = Messages.get(this, "已挖掘");
            GameScene.show(new WndQuest(this, tips));
            Sample.INSTANCE.play("snd_evoke.mp3", 1.0F);
            Sample.INSTANCE.play("snd_evoke.mp3", 1.0F);
            Sample.INSTANCE.play("snd_evoke.mp3", 1.0F);
        }
        return false;
    }

    @Override
    public int
    defenseSkill(Char enemy) {
        return 1000;
    }

    ;

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        // optInt returns 0 when the key is absent, so a save without this value starts ready to
        // show the prompt.
        对话刷新 = bundle.data.optInt("对话刷新");
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put("对话刷新", this.对话刷新);
    }
}
