/*
 * Tier-5 melee weapon whose hits log a message and apply Bleeding and Weakness to the target, and
 * whose damage rolls by a hero give that hero Mind Vision. Maximum damage grows linearly with
 * level, the strength requirement falls in widening steps, and the inherited action list loses its
 * "RF" entry.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.MindVision;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;

import java.util.ArrayList;
import java.util.HashSet;

public class GK extends MeleeWeapon {
    {
        image = ItemSpriteSheet.GK;
        tier = 5;
        ACC = 0.3125f;
        RCH = 3;
        bones = false;
        defaultAction = AC_DROP;
        拔刀剑=1;
    }
    @Override
    public int max(int lvl) {
        int dmgMax = 7;
        // Seven per level over a base of 73, so level 2 gives 87.
        return dmgMax*lvl + 73;
    }

    @Override
    public int STRReq(int lvl) {
        // The cast truncates before the integer halving, so the requirement drops one point at
        // levels 1, 3, 6 and 10 (level 3: sqrt(25)=5, (5-1)/2=2, giving 16); negative levels count
        // as 0.
        return 18 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2;
    }
    @Override
    public int proc(Char attacker, Char defender, int damage) {
        // the boss check has no effect on what follows
        if (!defender.properties().contains(Char.Property.BOSS)) {
            new HashSet<>(defender.properties).contains(Char.Property.MINIBOSS);
        }
        GLog.h(Messages.get(this, "GK"));
        Buff.affect(defender, Bleeding.class);
        Buff.prolong(defender, Weakness.class, 5f);
        Buff.affect(defender,Bleeding.class);

        return super.proc(attacker, defender, damage);
    }
    @Override
    public int damageRoll(Char owner) {
        // Mind Vision is only added once it has lapsed, so an active buff is not extended by
        // further rolls.
        if (owner instanceof Hero && owner.buffs(MindVision.class).isEmpty()) {
            Buff.prolong(owner, MindVision.class, 5f);
        }
            return super.damageRoll(owner);
    }
    @Override
    public ItemSprite.Glowing glowing() {
        return new ItemSprite.Glowing( 0xff4488, 3f);
    }
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.remove("RF");
        return actions;
    }
}
