/*
 * Gives the same explosion as a plain bomb, with an extra puff sound played after it. It is priced
 * at zero, so it has no sale value.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

/**
 * 空气弹 (air bomb), what the exploding spirit sets off around itself when it hits: the blast of
 * a bomb, with the rush of air.
 */
public class 空气弹 extends Bomb {

	{
		image = ItemSpriteSheet.BOMB;
	}

	@Override
	public void explode( int cell ) {
		super.explode( cell );
		Sample.INSTANCE.play( "snd_puff.mp3", 1f );
	}

	@Override
	public int price() {
		return 0;
	}
}
