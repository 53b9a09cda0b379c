/*
 * A talk is resolved by four checks in a fixed order. The FusionCage is looked up once at the
 * start, so a cage dropped by the first check is not seen by the later ones in the same talk. Each
 * check that fires faces the hero, opens one window and sets generation to 1. The NPC cannot be
 * harmed or given buffs.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.Amulet;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.crafting.kawaii.FusionCage;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;
import com.watabou.utils.Bundle;

/**
 * Immovable NPC whose dialogue depends on whether the hero holds a FusionCage and an Amulet; a first
 * talk without a cage hands one out.
 * generation records that a first talk has happened and is saved with the game.
 */
public class law extends NPC {

    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.law.class;
        flying = true;
        properties.add(Property.IMMOVABLE);
    }

    /**
     * Only 0 and 1 are ever assigned; 0 means no check has fired yet.
     */
    public int generation = 0;

    @Override
    public boolean act() {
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
    public void add(Buff buff) {
    }

    @Override
    public boolean reset() {
        return true;
    }

    @Override
    public boolean interact() {
        Item voice = Dungeon.hero.belongings.getItem(FusionCage.class);
        String story;
        CharSprite sprite = this.sprite;
        // Because voice was read before the drop below, it stays null for the rest of this call,
        // so only this window shows on such a talk.
        if (voice == null && generation == 0) {
            sprite.turnTo(pos, Dungeon.hero.pos);
            story = Messages.get(this, "GetFusionCage");
            GameScene.show(new WndQuest(this, story));
            generation = 1;
            new FusionCage().doDrop(Dungeon.hero);
        }

        // On later talks with a cage, the Amulet decides the text: without one the hero is asked
        // about the cage, with one the ending story is shown.
        if (voice != null && Dungeon.hero.belongings.getItem(Amulet.class) == null && generation != 0){
            sprite.turnTo(pos, Dungeon.hero.pos);
            story = Messages.get(this, "AskFusionCage");
            GameScene.show(new WndQuest(this, story));
            generation = 1;}

        if (voice != null && Dungeon.hero.belongings.getItem(Amulet.class) != null && generation != 0){
            sprite.turnTo(pos, Dungeon.hero.pos);
            story = Messages.get(this, "StoryOfEnd");
            GameScene.show(new WndQuest(this, story));
            generation = 1;}

        // A hero who already holds a cage before the first talk gets EndFusionCage instead.
        // Setting generation makes the next talk use the Amulet checks.
        if (voice != null && generation == 0){
            sprite.turnTo(pos, Dungeon.hero.pos);
            story = Messages.get(this, "EndFusionCage");
            GameScene.show(new WndQuest(this, story));
            generation = 1;}
        // A hero who has talked before but no longer holds a cage matches none of the checks and
        // sees no window.
        return false;
    }

    private static final String GENERATION = "generation";

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(GENERATION, generation);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        // optInt gives 0 for a missing key, so a save without this entry counts as no talk yet.
        generation = bundle.data.optInt(GENERATION);
    }
}
