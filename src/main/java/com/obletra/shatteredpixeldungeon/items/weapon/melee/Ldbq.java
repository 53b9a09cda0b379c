/*
 * Tier-2 melee weapon that inflicts Bleeding on every hit, with damage and defense factor rising
 * linearly with level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Ldbq extends MeleeWeapon {
    
    {
        image = ItemSpriteSheet.LDBQ;
        
        tier = 2;
        DLY=0.8125f;
        defaultAction = AC_DROP;
        拔刀剑=1;
    }
    @Override
    public int max(int lvl) {
        int dmgMax=3;
        int base=15;
        // Level 2 gives 3*2+15 = 21.
        return dmgMax*lvl+base;
    }
    public int defenseFactor(Char owner) {
        // One per item level over 3; level 4 gives 7.
        return  (1*level+3);
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Bleeding.class);
        return super.proc(attacker, defender, damage);
    }
}
