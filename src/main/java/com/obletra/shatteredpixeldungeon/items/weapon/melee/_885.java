/*
 * Tier-4 melee weapon whose strength requirement falls as level rises, with stronger surprise
 * attacks and bleeding on every hit. damageRoll replaces the normal roll only when a hero hits a
 * Mob that was surprised by that hero.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class _885 extends MeleeWeapon {

	{
		image = ItemSpriteSheet.DG885;
		tier=4;
        defaultAction = AC_DROP;

	}

	@Override
	public int STRReq(int lvl) {
		// The cast applies before the division by 1, so this is 15 minus floor(sqrt(8*lvl+1) - 1):
		// level 0 gives 15, level 1 gives 13, level 2 gives 12, level 3 gives 11. Negative levels
		// count as 0.
		return 15 - (int)(Math.sqrt(8*Math.max(0, lvl) + 1) - 1)/1;
	}

    @Override
    public int max(int lvl) {
        return 4*lvl + 20;
    }


	@Override
	public int price() {
		return 500+100*level;
	}

	@Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.remove("\ud83d\udca3");
        return actions;
    }


    @Override
    public int damageRoll(Char owner) {
        if (owner instanceof Hero) {
            Hero hero = (Hero) owner;
            Char enemy = hero.enemy;
            if (enemy instanceof Mob && ((Mob) enemy).surprisedBy(hero)) {
                //surprise attacks roll from a raised lower bound

                int diff = max(level) - min(level);
                // The lower bound is raised by diff/3.25, rounded. The augment factor applies
                // before the excess-strength bonus, a roll from 0 to exStr, is added.
                int damage = augment.damageFactor(
                        Random.NormalIntRange(Math.round(diff/3.25f) + min(level), max(level)));
                int exStr = hero.STR() - STRReq(level);
                if (exStr > 0) {
                    damage += Random.IntRange(0, exStr);
                }
                return damage;
            }
        }
        return super.damageRoll(owner);
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender,Bleeding.class);

        return super.proc(attacker, defender, damage);
    }
}
