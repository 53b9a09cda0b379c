/*
 * A 15.375-energy food priced at 1 per unit that, after the base eating effect, raises the hero's
 * Barrier shielding to half of HT plus 5.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Barrier;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.ShieldBuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class u66f2u5947 extends Food {
    {
        image = ItemSpriteSheet.DG750;

        energy= 15.375f;

    }
    @Override
    public int price() {
        return quantity * 1;
    }
    @Override
    public void satisfy(Hero hero) {
        super.satisfy(hero);
        // Buff.affect returns the hero's Barrier, typed as ShieldBuff so that its shielding field
        // can be read and set.
        ShieldBuff buff = Buff.affect( hero, Barrier.class );
        // The cast truncates: HT 25 gives (int)17.5 = 17, and HT 30 gives 20.
        int shield = 1 * (int) (hero.HT*0.5f+5f);
        // The shield is only raised, never lowered, so a larger existing shield is kept.
        if ( buff.shielding < shield) {
            buff.shielding = shield;
        }
    }
}
