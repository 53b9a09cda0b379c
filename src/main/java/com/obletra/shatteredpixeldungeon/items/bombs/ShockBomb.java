/*
 * Puts electricity in place of the blast. There is no super.explode call, so nothing is damaged
 * directly. Each in-bounds, non-solid cell of the 3x3 around the target gets an Electricity blob
 * seeded with amount 10.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Electricity;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;

/**
 * A bomb that bursts into lightning instead of a blast: electricity fills the cell and the eight
 * around it for some turns, shocking whoever stands in it.
 */
public class ShockBomb extends Bomb {

	{
		image = ItemSpriteSheet.BOMB;
	}

	@Override
	public void explode( int cell ) {

		Sample.INSTANCE.play( "snd_lightning.mp3", 1f );

		for (int n : PathFinder.NEIGHBOURS9) {
			int c = cell + n;
			// Solid cells are skipped, so no charge is placed inside walls, and offsets that leave
			// the level at its edge are dropped.
			if (c >= 0 && c < Dungeon.level.length() && !Dungeon.level.solid[c]) {
				GameScene.add( Blob.seed( c, 10, Electricity.class ) );
			}
		}
	}

	@Override
	public int price() {
		return 30 * quantity;
	}
}
