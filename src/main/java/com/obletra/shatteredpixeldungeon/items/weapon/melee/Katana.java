/*
 * Tier-3 melee weapon that inflicts Bleeding on each hit, with a nested recipe that turns one
 * SingleKatana into one Katana.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.Recipe;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Katana extends MeleeWeapon {
    
    {
        image = ItemSpriteSheet.KATANA;
        
        tier = 3;
        DLY=0.8125f;
        defaultAction = AC_DROP;
        拔刀剑=1;
    }
    @Override
    public int max(int lvl) {
        int dmgMax=3;
        int base=30;
        // Three per level over 30, so level 2 gives 36.
        return dmgMax*lvl+base;
    }
    public int defenseFactor(Char owner) {
        // Scales with the item's level; level 3 gives 10.
        return  (2*level+4);
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // Bleeding goes on before the inherited proc, whose result is returned.
        Buff.affect(defender, Bleeding.class);
        return super.proc(attacker, defender, damage);
    }
    /**
     * Zero-cost conversion: one SingleKatana in, one Katana out.
     */
    public static class RE extends Recipe.SimpleRecipe {
    
        {
            inputs =  new Class[]{SingleKatana.class};
            inQuantity = new int[]{1};
            
            cost = 0;
            
            output = Katana.class;
            outQuantity = 1;
        }
    }
}
