/*
 * Heals instead of hurting: every living character on the nine cells around the target gets a
 * Healing buff whose healingLeft is at least half his HT, paid out at 25% a tick with no flat
 * part.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Healing;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;

/**
 * A bomb that bursts into a healing mist instead of a blast: everyone on the cell and the eight
 * around it heals half of his health over the next turns (a quarter of what is left each turn).
 */
public class HealingBomb extends Bomb {

	{
		image = ItemSpriteSheet.BOMB;
	}

	@Override
	public void explode( int cell ) {

		Sample.INSTANCE.play( "snd_shatter.mp3", 1f );

		for (int n : PathFinder.NEIGHBOURS9) {
			int c = cell + n;
			if (c < 0 || c >= Dungeon.level.length()) {
				continue;
			}
			Char ch = Actor.findChar( c );
			if (ch != null && ch.isAlive()) {
				Healing healing = Buff.affect( ch, Healing.class );
				// Math.max keeps a larger heal already running, e.g. HT 60 gives 30 but a buff
				// with 40 left keeps 40; the two rates below then overwrite whatever that earlier
				// buff had.
				healing.healingLeft = Math.max( healing.healingLeft, ch.HT / 2 );
				healing.percentHealPerTick = 0.25f;
				healing.flatHealPerTick = 0;
			}
		}
	}

	@Override
	public int price() {
		return 30 * quantity;
	}
}
