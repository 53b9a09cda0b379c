/*
 * Lets the player pick a weapon and raises 上限 by one when the pick is the equipped weapon.
 * Otherwise it logs a message and drops a stone at the hero.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Belongings;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;

public class 力量宝石 extends InventoryStone{

	{
		// The selector offers weapons only.
		mode = WndBag.Mode.WEAPON;
		image = ItemSpriteSheet.DG902;
	}

	@Override
	public void onItemSelected( Item item ) {
		useAnimation();

        Belongings belongings = Dungeon.hero.belongings;

        // only the equipped weapon can be raised; otherwise the stone is given back
        if (belongings.weapon == item){
            // The increment goes to the MeleeWeapon that belongings.getItem returns, not to the
            // selected item itself.
            belongings.getItem(MeleeWeapon.class).上限++;
            GLog.w(Messages.get(this, "增加"));
        }else {
            GLog.w(Messages.get(this, "返回"));
            // A newly built stone is dropped via the hero instead of this instance.
            new 力量宝石().doDrop(Dungeon.hero);
        }
	}

}
