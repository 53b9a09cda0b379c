/*
 * Tier-3 armor that sometimes drops an AltPastry for the hero when its proc fires, announcing it
 * with a log warning and a sound, and otherwise leaves the damage to the superclass. DRMin is
 * inherited.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.food.AltPastry;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class HarvestArmor extends Aror {

	{
		image = ItemSpriteSheet.DG943;
		丰收 = 1;
	}


	public HarvestArmor() {
		super(3);
	}

	@Override
	public int DRMax(int lvl) {
		return 3 * lvl + 5;
	}

	@Override
	public int STRReq(int lvl) {
		// Level 0 needs 11 strength. For example, lvl 1 gives (sqrt(9)-1)/2=1, so 10.
		return 11 - (int) (Math.sqrt(8 * Math.max(0, lvl) + 1) - 1) / 2;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.remove("RF");
		return actions;
	}

	@Override
	public int proc(Char attacker, Char defender,int damage) {
		// Random.Int(25) yields 0 to 24, so each proc has 1-in-25 odds. The pastry goes to
		// Dungeon.hero, not to the defender argument.
		if (Random.Int(25) == 0) {
			GLog.w(Messages.get(this,"额外萩饼"));
			new AltPastry().doDrop(Dungeon.hero);
			Sample.INSTANCE.play("snd_bones.mp3", 1f);

		}
		return super.proc(attacker, defender, damage);
	}

}
