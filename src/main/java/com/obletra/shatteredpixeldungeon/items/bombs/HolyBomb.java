/*
 * Goes off with a plain bomb's blast, then checks the blast cell and its eight neighbours. Every
 * living demonic character found there takes extra damage that grows with dungeon depth. It sells
 * for 30 gold each.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

/**
 * A blessed bomb: the usual blast, and a holy light that burns the demonic caught in it once
 * more.
 */
public class HolyBomb extends Bomb {

	{
		image = ItemSpriteSheet.BOMB;
	}

	@Override
	public void explode( int cell ) {
		super.explode( cell );

		Sample.INSTANCE.play( "snd_read.mp3", 1f );

		// The bounds check drops neighbour offsets that fall outside the level array when the bomb
		// lands at an edge.
		for (int n : PathFinder.NEIGHBOURS9) {
			int c = cell + n;
			if (c < 0 || c >= Dungeon.level.length()) {
				continue;
			}
			Char ch = Actor.findChar( c );
			// isAlive skips anyone the blast has already killed.
			if (ch != null && ch.isAlive() && ch.properties().contains( Char.Property.DEMONIC )) {
				// The range grows with depth: at depth 4 it is 9 to 18.
				ch.damage( Random.NormalIntRange( 5 + Dungeon.depth, 10 + Dungeon.depth * 2 ), this );
			}
		}
	}

	@Override
	public int price() {
		return 30 * quantity;
	}
}
