/*
 * A tier 5 melee weapon whose def counter rises by one per hit and wraps from 10 to 0, feeding
 * both top damage and defenseFactor. A hero rolling damage without Adrenaline gets 7 turns of it.
 * def is displayed as def/10 and kept in the bundle.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.pd;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Adrenaline;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class judun extends MeleeWeapon {

    {
        image = ItemSpriteSheet.PD10;

        tier = 5;
        defaultAction = "DROP";
        def = 0;
    }
    public int def;

    @Override
    public int max(int lvl) {
        // Scales with lvl and def, e.g. def 3 at level 2 gives 12+10+37 = 59.
        return  4*def + (5*lvl + 37);
    }

    @Override
    public int STRReq(int lvl) {
        // Needs 20 strength at level 0, 19 at levels 1-2 and 18 at levels 3-5.
        return 20 - (int) (Math.sqrt(Math.max(0, lvl) * 8 + 1) - 1.0) / 2;
    }

    @Override
    public int damageRoll(Char owner) {
        if (owner instanceof Hero){
            // Granted only when absent, so repeated hits do not extend the 7 turns.
            if (owner.buffs(Adrenaline.class).isEmpty()){
                Buff.prolong(owner, Adrenaline.class, 7f);
            }
        }
        return super.damageRoll(owner);
    }

    @Override
    public int defenseFactor( Char owner ) {
        // Level 0 with def 10 gives (0+10)*8+10 = 90, the highest value of the cycle at that
        // level, and def 0 gives 10.
        return (level + def) * 8 + 10;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {

        def++;
        // Counting from 0, the eleventh hit takes def from 10 to 11 and wraps it to 0.
        if (def > 10){
            def = 0;
        }
        return super.proc(attacker, defender, damage);
    }

    @Override
    public String status() {
        return Messages.format( "%d/%d",
                def,
                10);
    }

    public static final String DEF = "def";

    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );

        bundle.put( DEF, def );

    }

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );

        def = bundle.data.optInt( DEF );
    }

    @Override
    public boolean reset_2() {
        return true;
    }
}
