/*
 * Tier-4 melee weapon that inflicts Bleeding on each hit, with linear level scaling for maximum
 * damage and defense factor.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Longsword extends MeleeWeapon {
    
    {
        image = ItemSpriteSheet.LONGSWORD;
        
        tier = 4;
        defaultAction = AC_DROP;
        拔刀剑=1;
    }
    @Override
    public int max(int lvl) {
        int dmgMax=4;
        int base=35;
        // Four per level over 35; level 3 gives 47.
        return dmgMax*lvl+base;
    }
    public int defenseFactor(Char owner) {
        // Uses the item's level: level 2 gives 17.
        return  (5*level+7);
    }


    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Bleeding.class);
        return super.proc(attacker, defender, damage);
    }
}
