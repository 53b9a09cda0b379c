/*
 * The blast spreads by pathing rather than by fixed neighbours: a distance map from the cell,
 * limited to two steps over non-solid cells, marks every reachable cell, and each character
 * standing on one is hit through Bomb.blast with FirstBomb as the cause.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.BArray;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;

/**
 * The first bomb (the bomb kit's 第一炸弹): its blast reaches everyone within two open cells of
 * it, not only the eight around it. It sells for nothing.
 */
public class FirstBomb extends Bomb {

	{
		image = ItemSpriteSheet.BOMB;
	}

	@Override
	public void explode( int cell ) {

		Sample.INSTANCE.play( "snd_blast.mp3", 1f );

		PathFinder.buildDistanceMap( cell, BArray.not( Dungeon.level.solid, null ), 2 );
		for (int i = 0; i < PathFinder.distance.length; i++) {
			// Unreached cells keep Integer.MAX_VALUE, so a character behind a wall is spared even
			// when near.
			if (PathFinder.distance[i] == Integer.MAX_VALUE) {
				continue;
			}

			Bomb.blast( Actor.findChar( i ), this, FirstBomb.class );
		}
	}

	@Override
	public int price() {
		return 0;
	}
}
