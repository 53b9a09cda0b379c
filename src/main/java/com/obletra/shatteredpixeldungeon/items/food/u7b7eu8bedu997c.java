/*
 * A 246-energy food priced at 2 per unit that sets the hero's Barrier shielding to HT plus 10
 * unless the current shield is already higher.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Barrier;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.ShieldBuff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class u7b7eu8bedu997c extends Food {
    {
        image = ItemSpriteSheet.DG388;
        energy = 246f;
    }
    @Override
    public int price() {
        return quantity * 2;
    }
    @Override
    public void satisfy(Hero hero) {
        super.satisfy(hero);
        // Buff.affect returns the Barrier attached to the hero, and its shielding is compared
        // below.
        ShieldBuff buff = Buff.affect( hero, Barrier.class );
        // HT 36 gives (int)(36 + 10) = 46.
        int shield = 1 * (int) (hero.HT*1f+10f);
        if ( buff.shielding < shield) {
            // Only a larger value is written, so eating never shrinks the current shield.
            buff.shielding = shield;
        }
    }
}
