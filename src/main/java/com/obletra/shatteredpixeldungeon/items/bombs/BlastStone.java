/*
 * Blasts exactly like a plain Bomb and adds a rock sound after the blast sound; its price is the
 * same 20 per item as a plain bomb.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

/**
 * A stone that bursts like a bomb (where the stone sentries come down): the blast of a bomb,
 * with flying rocks.
 */
public class BlastStone extends Bomb {

	{
		image = ItemSpriteSheet.BOMB;
	}

	@Override
	public void explode( int cell ) {
		super.explode( cell );
		Sample.INSTANCE.play( "snd_rocks.mp3", 1f );
	}

	@Override
	public int price() {
		return 20 * quantity;
	}
}
