/*
 * Stationary, invulnerable NPC that hands out a one-time WoodenClub reward. The generation field
 * records whether the reward has been given: the first talk shows "???" and drops a new club for
 * the hero, and every later talk shows "!!!" only. Writing generation to the bundle and reading it
 * back keeps the reward from repeating after a save and load.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.YogSprite;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;
import com.watabou.utils.Bundle;

public class 木棍 extends NPC {

    {


        spriteClass = YogSprite.class;
        flying = true;
        properties.add(Property.IMMOVABLE);
    }

    /**
     * 0 means the club has not been given yet; interact sets it to 1 on the first talk.
     */
    public int generation;

    @Override
    public boolean act() { //每回合投随机物品
        throwItem();
        return super.act();
    }



    @Override
    public boolean interact() {

        CharSprite sprite = this.sprite;
        sprite.turnTo(this.pos, Dungeon.hero.pos);
        // This check runs before the reward check: on the first talk generation is 0, so this
        // block is skipped and the next one runs; afterwards this block runs and the next is
        // skipped because generation is 1.
        if (generation != 0) {
            String str = Messages.get(this, "!!!");
            GameScene.show(new WndQuest(this, str));
            generation = 1;
        }

        if (generation == 0) {
            String str = Messages.get(this, "???");
            GameScene.show(new WndQuest(this, str));
            generation = 1;
            Hero winner = Dungeon.hero;
            Item reward = new com.obletra.shatteredpixeldungeon.items.weapon.melee.WoodenClub();
            // A fresh club is created only on the single rewarding talk and passed to doDrop with
            // the hero.
            reward.doDrop(winner);
        }

        return false;
    }


    private static final String GENERATION_LVL = "generation";

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);

        // optInt yields 0 for a missing key, so a bundle without this key counts as not yet
        // rewarded.
        generation = bundle.data.optInt(GENERATION_LVL);
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(GENERATION_LVL, generation);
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
