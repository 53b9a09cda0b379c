/*
 * Drinking it identifies the kind and attaches GoldTouch to the hero without a duration, leaving
 * the length of the effect to that buff. A warning rather than a positive message is logged. It
 * sells for 30 per potion and cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.GoldTouch;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * 点金药 (the golden-touch potion): drunk, it gives the hero the golden touch (点金手), which lasts
 * until the strawberry cake cures it.
 */
public class u70b9u91d1u836f extends Potion {
    {
        image = ItemSpriteSheet.DG901;
        initials = 26;
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();
        // Without a duration argument, the buff stays until something else removes it.
        Buff.affect( hero, GoldTouch.class );
        GLog.w( Messages.get( this, "gold" ) );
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
