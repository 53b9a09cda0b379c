/*
 * A tier-3 melee weapon carrying a hit counter, def, that raises both its top damage and its
 * defense bonus. Each hit moves def through 0 to 3 and back to 0 and cripples the target. Rolling
 * damage for a hero grants Adrenaline when none is active. status() shows the counter, which is
 * saved and restored with the item.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Adrenaline;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

public class ShieldBlade extends MeleeWeapon {
    {
        image = ItemSpriteSheet.DG55;
        tier = 3;
        defaultAction = "DROP";
    }
    public ShieldBlade() {
        super();
        // def starts at zero for a new blade; restoreFromBundle replaces it for a loaded one.
        def = 0;
    }

    /**
     * Example: def 2 at level 1 gives 6 + 3 + 21 = 30; the counter alone can add up to 9.
     */
    @Override
    public int max(int lvl) {
        // scales with lvl and the defence counter
        return
                3 * def+
                3*lvl+21;
    }

    /**
     * def and level each add 5 per point: def 3 at level 2 gives 5 + 5*5 = 30.
     */
    @Override
    public int defenseFactor(Char owner) {
        return  5 +
                5*(def + level);
    }

    /**
     * Negative levels count as 0. The cast applies to sqrt minus one before the integer halving,
     * so level 3 gives (5-1)/2 = 2 and a requirement of 11.
     */
    @Override
    public int STRReq(int lvl) {
        lvl = Math.max(0, lvl);
        //strength req decreases at +1,+3,+6,+10,etc.
        return 13
                - (int)(Math.sqrt(8 * lvl + 1) - 1) / 2;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // defence counter cycles 0..3
        def ++;
        // The new value feeds later calls to max(), defenseFactor() and status().
        if (def > 3) {
            def = 0;
        }
        Buff.prolong(defender, Cripple.class, 2f);
        return super.proc(attacker, defender, damage);
    }

    @Override
    public int damageRoll(Char owner) {
        // Adrenaline is granted for 2 turns only to a hero, and only when none is active, so an
        // ongoing buff is not extended by repeated rolls.
        if (owner instanceof Hero && owner.buffs(Adrenaline.class).isEmpty()) {
            Buff.prolong(owner, Adrenaline.class, 2f);
        }
        return super.damageRoll(owner);
    }

    @Override
    public boolean reset_2() {
        return true;
    }
    /**
     * Hit counter, kept in 0..3 by proc() and read by max(), defenseFactor() and status().
     */
    public int def;
    @Override
    public String status() {
        // Shows the counter against its cap, e.g. 2/3.
        return Messages.format("%d/%d", def, 3);
    }

    private static final String Defence     = "def";
    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(Defence, def);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        // optInt yields 0 when the key is missing, so a save without it restores an empty counter.
        def   =   bundle.data.optInt(Defence);
    }
}
