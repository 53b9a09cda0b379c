/*
 * Tier-3 armor that behaves exactly like NewFlickerArmor and differs only in its sprite. Each proc
 * has a small chance to drop a SpiritTalisman for the hero, with a warning and a sound. The
 * ceiling is 10 plus 3 per level.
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

public class OldFlickerArmor extends Aror {


	{
		image = ItemSpriteSheet.DG768;
		闪烁 = 1;
	}


	public OldFlickerArmor() {
		super(3);
	}

	@Override
	public int DRMax(int lvl) {
		return 3 * lvl + 10;
	}

	@Override
	public int STRReq(int lvl) {
		// Needs 10 strength at level 0. For example, lvl 6 gives (sqrt(49)-1)/2=3, so 7.
		return 10 - (int) (Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.remove("RF");
		return actions;
	}

	@Override
	public int proc(Char attacker, Char defender,int damage) {

		// One chance in 25 per proc. The superclass result is returned either way.
		if (Random.Int(25) == 0) {
			GLog.w(Messages.get(this,"额外灵符"));
			new SpiritTalisman().doDrop(Dungeon.hero);
			Sample.INSTANCE.play("第一炸弹.mp3", 1f);
		}
		return super.proc(attacker, defender, damage);
	}
}
