/*
 * Swaps the blast for fire: every cell of the target and its eight neighbours that lies inside the
 * map and is not solid is seeded with a Fire blob of 10, so walls block it and no blast damage is
 * rolled here. It costs 30 per bomb.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;

/**
 * A bomb full of fire: instead of a blast it sets the cell and the eight around it ablaze.
 * Whoever is immune to fire (or to this bomb) is not hurt by it.
 */
public class Firebomb extends Bomb {

	{
		image = ItemSpriteSheet.BOMB;
	}

	@Override
	public void explode( int cell ) {

		Sample.INSTANCE.play( "snd_burning.mp3", 1f );

		for (int n : PathFinder.NEIGHBOURS9) {
			int c = cell + n;
			if (c >= 0 && c < Dungeon.level.length() && !Dungeon.level.solid[c]) {
				GameScene.add( Blob.seed( c, 10, Fire.class ) );
			}
		}
	}

	@Override
	public int price() {
		return 30 * quantity;
	}
}
