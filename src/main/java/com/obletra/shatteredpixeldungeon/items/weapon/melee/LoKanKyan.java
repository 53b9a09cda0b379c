/*
 * Tier-3 melee weapon that extends Terror on its target for 3 turns per hit; its damage figures
 * derive from the tier field.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class LoKanKyan extends MeleeWeapon {
    
    {
        image = ItemSpriteSheet.LOKANKYAN;
        
        tier = 3;
        DLY=0.40039062f;
        defaultAction = AC_DROP;
        拔刀剑=1;
    }

    @Override
    public int max(int lvl) {
        // With tier 3 the step is 4 and the base 12, so level 2 gives 20; changing tier changes
        // both.
        int dmgMax=1 * (tier+1);
        int base=3 * (tier+1);
        return dmgMax*lvl+base;
    }
    public int defenseFactor(Char owner) {
        // Level 1 gives 15.
        return  (5*level+10);
    }
    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Terror.class,3f);
        return super.proc(attacker, defender, damage);
    }
}
