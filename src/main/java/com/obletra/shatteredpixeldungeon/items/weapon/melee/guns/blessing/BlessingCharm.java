/*
 * An accessory that is always identified, never upgradable and priced at 0. Its YH action costs
 * the hero a turn and prolongs Bless, Levitation and Light on the hero by 3.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.blessing;

import com.obletra.shatteredpixeldungeon.actors.buffs.Bless;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Levitation;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.accessories.Accessory;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class BlessingCharm extends Accessory {

	{
		image = ItemSpriteSheet.DG151;
		bones = false;
		defaultAction = "YH";
	}
	@Override
	public boolean isIdentified() {
		return true;
	}
	@Override
	public boolean isUpgradable() {
		return false;
	}
	@Override
	public int price() {
		return 0;
	}
	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.add("YH");
		return actions;
	}

	@Override
	public void execute(Hero hero, String action) {
		super.execute(hero, action);
		// The non-short-circuit | reads both fields, and if either is set the YH effect is
		// skipped; super.execute has already run by this point, so base actions still work.
		if (freeze|shatter){return;}
		if (action.equals("YH")){
			hero.spend(1f);
			hero.ready=false;
			hero.sprite.operate(hero.pos);
			Buff.prolong(hero, Bless.class,3);
			Buff.prolong(hero, Levitation.class,3);
			Buff.prolong(hero, Light.class,3f);
		}
	}
}
