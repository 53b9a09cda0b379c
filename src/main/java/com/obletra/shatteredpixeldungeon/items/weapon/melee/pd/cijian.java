/*
 * A tier 3 melee weapon that makes every target bleed and counts hits in stage, which cycles 1, 2,
 * 3, 0 and is shown as stage/3. The no-argument constructor sets sprite, tier and attack values,
 * while the int constructor sets none of them. stage is carried across saves through the bundle.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class cijian extends MeleeWeapon {

    public cijian() {
        image = ItemSpriteSheet.KIT;

        tier = 3;
        defaultAction = "DROP";
        stage = 0;
        DLY = 0.40039062f;
        ACC = 1.0f;
        RCH = 2;
    }

    // skips the default stats set above
    public cijian(int i) {
    }

    public int stage;

    @Override
    public int max(int lvl) {
        return  3*lvl + 19;
    }

    @Override
    public int STRReq(int lvl) {
        // Strength need drops by one at each triangular level: 13 at level 0, 12 at levels 1-2, 11
        // at levels 3-5, and 10 at level 6. Negative levels count as 0.
        return 13 - (int) (Math.sqrt(Math.max(0, lvl) * 8 + 1) - 1.0) / 2;
    }

    @Override
    public int defenseFactor( Char owner ) {
        // Level 0 gives 2 and level 3 gives 5.
        return level + 2;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {

        stage++;
        // Wraps after 3, so the fourth hit in a row resets stage to 0.
        if (stage > 3){
            stage = 0;
        }
        Buff.affect(defender, Bleeding.class);
        return super.proc(attacker, defender, damage);
    }

    @Override
    public String status() {
        return Messages.format( "%d/%d",
                stage,
                3);
    }

    public static final String STAGE = "stage";

    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );

        bundle.put( STAGE, stage );

    }

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );

        stage = bundle.data.optInt( STAGE );
    }

    @Override
    public boolean reset_2() {
        return true;
    }
}
