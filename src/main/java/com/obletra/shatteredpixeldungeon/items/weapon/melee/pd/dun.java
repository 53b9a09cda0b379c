/*
 * A tier 3 melee weapon whose def counter rises by one per hit and wraps from 5 back to 0. While
 * it climbs it raises both top damage and defenseFactor. When a hero rolls damage without
 * Adrenaline, this grants 3 turns of it. def is shown as def/5 and kept in the bundle.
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

public class dun extends MeleeWeapon {

    {
        image = ItemSpriteSheet.PD3;

        tier = 3;
        defaultAction = "DROP";
        def = 0;
    }
    public int def;

    @Override
    public int max(int lvl) {
        // Scales with lvl and def, e.g. def 2 at level 1 gives 6+3+21 = 30.
        return  3*def + (3*lvl + 21);
    }

    @Override
    public int STRReq(int lvl) {
        // Needs 14 strength at level 0, 13 at levels 1-2 and 12 at levels 3-5.
        return 14 - (int) (Math.sqrt(Math.max(0, lvl) * 8 + 1) - 1.0) / 2;
    }

    @Override
    public int damageRoll(Char owner) {
        if (owner instanceof Hero){
            // Adrenaline is granted only when absent, so an active Adrenaline is never extended by
            // this call.
            if (owner.buffs(Adrenaline.class).isEmpty()){
                Buff.prolong(owner, Adrenaline.class, 3f);
            }
        }
        return super.damageRoll(owner);
    }

    @Override
    public int defenseFactor( Char owner ) {
        // Level 1 with def 2 gives (1+2)*5+5 = 20, and def 0 at level 0 still gives 5.
        return (level + def) * 5 + 5;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {

        def++;
        // Counting from 0, the sixth hit takes def from 5 to 6 and wraps it to 0, dropping damage
        // and defense back to their base.
        if (def > 5){
            def = 0;
        }
        return super.proc(attacker, defender, damage);
    }

    @Override
    public String status() {
        return Messages.format( "%d/%d",
                def,
                5);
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
