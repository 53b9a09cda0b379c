/*
 * Drinking it identifies the kind and attaches SpecialDebuff to the hero with a duration of 100. A
 * warning is logged afterwards. It sells for 30 per potion, cannot be upgraded, and always reports
 * itself as known and identified.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.SpecialDebuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * 陨石药 (the meteor potion): drunk, meteors fall around the hero for 100 turns (SpecialDebuff),
 * as when Timer brings them down.
 */
public class u9668u77f3u836f extends Potion {
    {
        image = ItemSpriteSheet.DG901;
        initials = 27;
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();
        // The 100 is the duration handed to Buff.affect. What happens during that time is decided
        // by SpecialDebuff.
        Buff.affect( hero, SpecialDebuff.class, 100f );
        GLog.w( Messages.get( this, "meteor" ) );
    }

    @Override
    public int price() {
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
