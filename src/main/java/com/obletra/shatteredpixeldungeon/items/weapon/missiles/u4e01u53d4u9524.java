/*
 * A boomerang variant with high fixed damage growth and a fixed shop price per item. Every hit
 * applies long Cripple and Slow before the normal boomerang hit effects run.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class u4e01u53d4u9524 extends Boomerang {

	{
		image = ItemSpriteSheet.DG369;

	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		//移除装备等动作，使其不可被装备
		ArrayList<String> actions = super.actions(hero);
		actions.remove("EQUIP");
		actions.remove("UNEQUIP");
		actions.remove("RF");
		actions.remove("amalgamation");
		return actions;
	}	

	/**
	 * At level 2 it rolls 14 to 75.
	 */
	@Override
	public int min(int lvl) {
		return 12+lvl*1;
	}
	
	@Override
	public int max(int lvl) {
		return 67+lvl*4;
	}
	
	@Override
	public int price() {
		//用于计算商店出售武器的价格
		return 500 * quantity;
	}

	/**
	 * Both debuffs are applied for 30 turns before the parent's proc.
	 */
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		Buff.prolong(defender, Cripple.class, 30f);
		Buff.prolong(defender, Slow.class, 30f);
		return super.proc(attacker, defender, damage);
	}

}
