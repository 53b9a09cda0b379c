/*
 * activate plays a blast sound and then calls Bomb.blast once for each cell in the 3x3 block
 * around the landing cell, passing whatever character stands there. The stone sells for nothing.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;

/**
 * The second bomb: a stone that goes off the moment it lands, with the blast of a bomb on the cell
 * and the eight around it (it is the blast's source, so those immune to it are spared).
 */
public class SecondBomb extends Runestone {

	{
		image = ItemSpriteSheet.BOMB;

		initials = 20;
	}

	@Override
	protected void activate( int cell ) {

		Sample.INSTANCE.play( "snd_blast.mp3", 1f );

		// NEIGHBOURS9 holds the offsets of the cell itself and its eight neighbours; each offset
		// is added to the landing cell index.
		for (int n : PathFinder.NEIGHBOURS9) {
			int c = cell + n;
			// Sums below 0 or past the level's length are skipped, so the lookup stays inside the
			// level array.
			if (c < 0 || c >= Dungeon.level.length()) {
				continue;
			}

			Bomb.blast( Actor.findChar( c ), this, SecondBomb.class );
		}
	}

	@Override
	public int price() {
		return 0;
	}
}
