/*
 * A tier 4 RunicBlade subclass, built through the parent's int constructor and then given its own
 * sprite, hitsToKnow of 100 and 上限 of 10. Every hit cripples for 2 turns and advances Thermergy.
 * The hit that pushes Thermergy past 10 sets the defender burning with left at 30 and resets the
 * counter. A hero rolling damage without Recharging gets 4 turns of it, and Thermergy is kept
 * across saves.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Recharging;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.RunicBlade;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class fuwenjian extends RunicBlade {

    public fuwenjian() {
        super(0);
        image = ItemSpriteSheet.PD5;

        tier = 4;
        defaultAction = "DROP";
        Thermergy = 0;
        hitsToKnow = 100;
        上限 = 10;
    }

    public int Thermergy;

    @Override
    public int STRReq(int lvl) {
        // Needs 16 strength at level 0, 15 at levels 1-2 and 14 at levels 3-5.
        return 16 - (int) (Math.sqrt(Math.max(0, lvl) * 8 + 1) - 1.0) / 2;
    }

    @Override
    public int damageRoll(Char owner) {
        if (owner instanceof Hero){
            // Skipped while Recharging is active, so repeated hits do not stack the 4 turns.
            if (owner.buffs(Recharging.class).isEmpty()){
                Buff.prolong(owner, Recharging.class, 4f);
            }
        }
        return super.damageRoll(owner);
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {

        Thermergy++;
        // Counting from 0, hits 1-10 only build the counter and the 11th burns, so a burn lands
        // once every 11 hits.
        if (Thermergy > 10){
            Thermergy = 0;
            Buff.affect(defender, Burning.class).left = 30f;
        }
        Buff.prolong( defender, Cripple.class, 2 );
        return super.proc(attacker, defender, damage);
    }

    public static final String THERMERGY = "Thermergy";

    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );

        bundle.put( THERMERGY, Thermergy );

    }

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );

        Thermergy = bundle.data.optInt( THERMERGY );
    }

    @Override
    public boolean reset_2() {
        return true;
    }
}
