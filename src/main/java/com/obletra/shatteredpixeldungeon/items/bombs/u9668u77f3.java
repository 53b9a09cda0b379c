/*
 * Runs the normal bomb blast and plays a rock sound. It then seeds Fire with amount 5 in each
 * in-bounds, non-solid cell of the 3x3 around the target. The item is never worth any gold.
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
 * 陨石 (a meteor): it strikes with the blast of a bomb and leaves the cell and the eight around it
 * burning. The meteor mobs are immune to it.
 */
public class u9668u77f3 extends Bomb {

	{
		image = ItemSpriteSheet.BOMB;
	}

	@Override
	public void explode( int cell ) {
		// The blast runs first, so the fire is laid on the cells after the explosion has hit them.
		super.explode( cell );

		Sample.INSTANCE.play( "snd_rocks.mp3", 1f );

		for (int n : PathFinder.NEIGHBOURS9) {
			int c = cell + n;
			if (c >= 0 && c < Dungeon.level.length() && !Dungeon.level.solid[c]) {
				GameScene.add( Blob.seed( c, 5, Fire.class ) );
			}
		}
	}

	@Override
	public int price() {
		return 0;
	}
}
