/*
 * Tier-2 armor that punishes attackers. Every proc cripples the attacker for 10, and sometimes
 * also cuts its HP by half its HT.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;

public class diodio extends Aror {

	public diodio() {
		super(2);
		image = ItemSpriteSheet.DG646;
		弹性 = 1;
	}

	@Override
	public int DRMax(int lvl) {
		return 4*lvl + 12;
	}

	@Override
	public int DRMin(int lvl) {
		return 1*lvl + 2;
	}

	@Override
	public int STRReq(int lvl) {
		return 12 - (int)(Math.sqrt(8 * Math.max(0, lvl) + 1) - 1)/2;
	}

	@Override
	public int proc(Char attacker, Char defender,int damage) {

		// Random.Int(3) is drawn on every proc, and the odds are 1 in 3. With HT 30 and HP 20, 20
		// > 15, so HP becomes 5. Requiring HP above HT/2 keeps the result at least 1.
		if ((Random.Int(3) == 0) && (attacker.HP > (attacker.HT / 2))) {
			attacker.HP =attacker.HP - attacker.HT / 2;
			GLog.n(Messages.get(this,"alert"));
		}

		Buff.prolong(attacker, Cripple.class, 10f);
		return super.proc(attacker, defender, damage);
	}

}
