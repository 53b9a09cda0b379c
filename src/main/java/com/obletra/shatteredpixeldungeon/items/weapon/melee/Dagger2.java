/*
 * Tier-2 dagger with a fixed price of 20 and a lowered strength requirement that inflicts bleeding
 * on every hit. When the hero strikes a mob that is surprised, it uses its own damage roll; every
 * other attack falls back to the parent's roll. Its action list drops one label inherited from the
 * parent.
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

public class Dagger2 extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.DG792;
		
		tier = 2;
		defaultAction = AC_DROP;
	}
	@Override
	public int STRReq(int lvl){
		// The requirement falls by the integer part of sqrt(8*lvl+1)-1, and negative levels count
		// as 0: level 0 gives 11, level 1 gives 9 and level 3 gives 7.
		return 11 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1)/1;}
	@Override
	public int max(int lvl) {
		return  lvl*2+12;
	}
	
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		Buff.affect(defender, Bleeding.class);
		return super.proc(attacker, defender, damage);
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.remove("\u8429\u997c");
		return actions;
	}

	@Override
	public int price() {
		return 20;
	}

	@Override
	public int damageRoll(Char owner) {
		if (owner instanceof Hero) {
			Hero hero = (Hero)owner;
			Char enemy = hero.enemy;
			if (enemy instanceof Mob && ((Mob)enemy).surprisedBy(hero)) {
				//on surprise attacks the lower bound of the roll is raised by half the damage spread
				int diff = max(level) - min(level);
				// Only the lower bound moves, so the top of the roll stays max(level), and the
				// augment scales whatever value is rolled.
				int damage = augment.damageFactor(Random.NormalIntRange(min(level) + Math.round(diff/2f), max(level)));
				// This roll bypasses the parent, so strength above the requirement is added here
				// as a further 0 to exStr points.
				int exStr = hero.STR() - STRReq(level);
				if (exStr > 0) {
					damage += Random.IntRange(0, exStr);
				}
				return damage;
			}
		}
		return super.damageRoll(owner);
	}
}
