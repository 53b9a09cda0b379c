/*
 * Potion that, when drunk, attaches MindVision to the hero for 20 turns and then refreshes what
 * the hero observes, so the effect shows at once. Thrown, it uses Potion's plain shatter. It
 * always reports itself as known and identified.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.MindVision;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * Drunk, it lets the hero sense every mob on the level for 20 turns.
 */
public class PotionOfMindVision extends Potion {
    {
        image = ItemSpriteSheet.DG901;
        initials = 18;
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();
        Buff.affect( hero, MindVision.class, 20f );
        // Called after the buff is attached, so the refresh runs with MindVision already in place
        // and the hero does not wait a turn to sense mobs.
        Dungeon.observe();
        GLog.i( Messages.get( this, "see_mobs" ) );
    }

    @Override
    public int price() {
        // Thirty gold each; a stack of 5 sells for 150.
        return 30 * quantity;
    }

    @Override
    public boolean isUpgradable() {
        return false;
    }

    @Override
    public boolean isIdentified() {
        return true;
    }

    @Override
    public boolean isKnown() {
        return true;
    }
}
