/*
 * A tier-2 weapon with 拔刀剑 on. It scales its hit by the HP gap and can be combined with a
 * SingleKatana into a Katana.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class Sheath extends MeleeWeapon {

	{
		image = ItemSpriteSheet.S;
		tier = 2;
		拔刀剑 =1;
	}

	@Override
	public int defenseFactor( Char owner ) {
		return 10 + level*3;    //3 extra defence per upgrade
	}


	@Override
	public int proc(Char attacker, Char defender, int damage) {
		// When the attacker has more HP, the gap is subtracted from the hit. For example, attacker
		// 30 and defender 10 turn damage 25 into 5.
		if (attacker.HP>defender.HP){
			damage += defender.HP - attacker.HP;
		}
		return super.proc(attacker, defender, damage);
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute(hero, action);

		// Combining unequips the current weapon, removes every SingleKatana and Sheath in the
		// backpack, and collects one identified Katana.
		if (!freeze &&!shatter&& action.equals("COMBINE")) {
			hero.belongings.weapon.doUnequip(hero, false, false);
			for (Item item : hero.belongings.backpack.items.toArray(new Item[]{})){
				if (item instanceof SingleKatana){
					hero.belongings.backpack.items.remove(item);
				}
				if (item instanceof Sheath){
					hero.belongings.backpack.items.remove(item);
				}
			}
			new Katana().identify().collect();
		}
	}
}
