/*
 * Tier-3 armor that, on a lucky proc, drops a SpiritTalisman for the hero with a log warning and a
 * sound, then lets the superclass compute the damage. Its ceiling is 10 at level 0 plus 3 per
 * level, and DRMin is inherited.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.SpiritTalisman;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class NewFlickerArmor extends Aror {

	{
		image = ItemSpriteSheet.DG769;
		闪烁 = 1;
	}


	public NewFlickerArmor() {
		super(3);
	}

	@Override
	public int DRMax(int lvl) {
		return 3 * lvl + 10;
	}

	@Override
	public int STRReq(int lvl) {
		return 10 - (int) (Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		// Removing by value leaves the list unchanged if super.actions never offered "RF".
		actions.remove("RF");
		return actions;
	}

	@Override
	public int proc(Char attacker, Char defender,int damage) {
		// Random.Int(25) returns 0 to 24, giving one chance in 25 per proc. The talisman goes to
		// Dungeon.hero whoever the defender is.
		if (Random.Int(25) == 0) {
			GLog.w(Messages.get(this,"额外灵符"));
			new SpiritTalisman().doDrop(Dungeon.hero);
			Sample.INSTANCE.play("第一炸弹.mp3", 1f);

		}
		return super.proc(attacker, defender, damage);
	}
}
