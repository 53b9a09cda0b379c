/*
 * Drinking it identifies the kind, attaches Invincible to the hero for a duration of 10, and logs
 * a positive message. It sells for 30 per potion and is neither upgradable nor ever unidentified.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invincible;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * 无敌药 (the invincibility potion): drunk, nothing hurts the hero for 10 turns (Invincible).
 */
public class u65e0u654cu836f extends Potion {
    {
        image = ItemSpriteSheet.DG901;
        initials = 25;
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();
        // The 10 is the duration handed to Buff.affect; whatever protection applies comes from
        // Invincible, not from this class.
        Buff.affect( hero, Invincible.class, 10f );
        GLog.p( Messages.get( this, "invincible" ) );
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
