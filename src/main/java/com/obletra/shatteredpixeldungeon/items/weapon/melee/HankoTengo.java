/*
 * Tier-3 melee weapon that bleeds, cripples and lights the target on each hit, and gives a hero
 * wielder Light whenever a damage roll finds none active; its maximum damage and defense factor
 * both scale linearly with level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class HankoTengo extends MeleeWeapon {
    {
        image = ItemSpriteSheet.HKTK;
        RCH=2;
        tier = 3;
        DLY=0.796875f;
        defaultAction = AC_DROP;
        拔刀剑=1;
    }
    @Override
    public int max(int lvl) {
        int tire=3;
        int base=31;
        int dmgMax=4;
        // Four per level plus 31 plus 3, so level 1 gives 38.
        return Math.round(dmgMax*lvl+base+tire);
    }
    public int defenseFactor(Char owner) {
          // Uses the item's own level rather than the owner, so level 2 gives 21.
          return  (3*level+15);
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Bleeding.class);
        Buff.prolong(defender, Cripple.class, 10f);
        Buff.prolong(defender, Light.class, 10f);
        return super.proc(attacker, defender, damage);
    }
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.remove("RF");
        return actions;
    }
    @Override
    public int damageRoll(Char owner) {
        // Ten turns are granted only when no Light buff is present, so an active one is left as it
        // is.
        if (owner instanceof Hero && owner.buffs(Light.class).isEmpty()) {
            Buff.prolong(owner, Light.class, 10f);
        }
        return super.damageRoll(owner);
    }
}
