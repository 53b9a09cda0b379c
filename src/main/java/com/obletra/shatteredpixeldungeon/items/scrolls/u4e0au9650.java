/*
 * Opens the bag in WEAPON mode. If the chosen item is the hero's equipped weapon, it increments
 * the 上限 field of the MeleeWeapon held in belongings. Picking any other weapon logs a message and
 * drops a new u4e0au9650 instead. It is always identified and known, can't be upgraded, and is
 * priced at 30 per unit.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Belongings;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;

//永久提升武器级别上限
public class u4e0au9650 extends InventoryScroll {
	
	{
		mode = WndBag.Mode.WEAPON;
		
		image = ItemSpriteSheet.DG903;
		initials = 41;
		
		bones = true;
	}
	
	@Override

	public boolean isIdentified() {
		return true;
	}

	@Override
	public boolean isKnown() {
		return true;
	}
	
	@Override
	public boolean isUpgradable() {
		return false;
	}
	

	
	@Override

	public void onItemSelected(Item item) {

		Belongings b = Dungeon.hero.belongings;
		// The check compares references with b.weapon, so only the equipped instance passes; the
		// increment goes to whatever getItem(MeleeWeapon.class) returns.
		if (b.weapon == item) {
			b.getItem(MeleeWeapon.class).上限++;
			GLog.w(Messages.get(this, "增加"));

		} else {

			GLog.w(Messages.get(this, "返回"));
			new u4e0au9650().doDrop(Dungeon.hero);//弹出来
		}
		
	}
	
	@Override
	public int price() {
		// Both branches give 30 per unit, so being known doesn't change the price; a stack of 3 is
		// priced at 90.
		return isKnown() ? 30 * quantity : 30 * quantity;
	}
	
}
