/*
 * Potion that, when drunk, removes PainBuff from the hero and logs a positive message. Thrown, it
 * uses Potion's plain shatter and does nothing else. It always reports itself as known and
 * identified.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.PainBuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

/**
 * A pain reliever from the shop: drunk, it ends the pain (PainBuff) a bad bowel movement leaves.
 */
public class PainReliefPotion extends Potion {
    {
        image = ItemSpriteSheet.DG901;
        initials = 22;
    }

    @Override
    public void apply( Hero hero ) {
        setKnown();
        // This is the potion's only effect; no other buff on the hero is touched.
        Buff.detach( hero, PainBuff.class );
        GLog.p( Messages.get( this, "relief" ) );
    }

    @Override
    public int price() {
        // Thirty gold each, e.g. 2 in a stack sell for 60.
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
