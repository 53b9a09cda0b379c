/*
 * Potion that works only when drunk: apply() marks the kind known, attaches EarthBuff to the hero
 * for 100 turns and logs a message. Thrown, it uses Potion's plain shatter. It always reports
 * itself as known and identified, so its name shows before anyone drinks it.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.EarthBuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * The earth potion (the rats leave it in the rain): drunk, it gives the hero EarthBuff for 100
 * turns, while which the floor (地板) spreads around him each turn.
 */
public class EarthPotion extends Potion {
    {
        image = ItemSpriteSheet.DG901;
        initials = 20;
    }

    @Override
    public void apply( Hero hero ) {
        // setKnown comes first so the kind is recorded as known even though isKnown already
        // returns true here.
        setKnown();
        Buff.affect( hero, EarthBuff.class, 100f );
        GLog.i( Messages.get( this, "earth" ) );
    }

    @Override
    public int price() {
        // Thirty gold each; a stack of 4 sells for 120.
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
