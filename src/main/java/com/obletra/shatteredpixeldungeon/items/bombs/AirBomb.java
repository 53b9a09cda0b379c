/*
 * Goes off exactly like a plain Bomb, blast sound and damage, then plays a puff sound on top; its
 * price is 0 whatever the quantity.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

/**
 * A bomb of squeezed air (what the air bomb runestone sets off where it lands): the blast of a
 * bomb, with the rush of air.
 */
public class AirBomb extends Bomb {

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
