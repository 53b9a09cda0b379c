/*
 * Reaches the same cells as a two-step distance map over open ground, but deals no damage: each
 * living character there who is not immune gets Blindness through Buff.prolong for BLIND_TIME.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.BArray;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;

/**
 * A bomb that goes off in a blinding flash and a bang: it hurts no one, but everyone within two
 * open cells of it is blinded for a while.
 */
public class Flashbang extends Bomb {

	private static final float BLIND_TIME = 10f;

	{
		image = ItemSpriteSheet.BOMB;
	}

	@Override
	public void explode( int cell ) {

		Sample.INSTANCE.play( "snd_blast.mp3", 1f );

		PathFinder.buildDistanceMap( cell, BArray.not( Dungeon.level.solid, null ), 2 );
		for (int i = 0; i < PathFinder.distance.length; i++) {
			if (PathFinder.distance[i] < Integer.MAX_VALUE) {
				Char ch = Actor.findChar( i );
				// Immunity is tested against getClass(), the runtime class of this bomb, so a
				// subclass is checked under its own class.
				if (ch != null && ch.isAlive() && !ch.isImmune( getClass() )) {
					Buff.prolong( ch, Blindness.class, BLIND_TIME );
				}
			}
		}
	}

	@Override
	public int price() {
		return 30 * quantity;
	}
}
