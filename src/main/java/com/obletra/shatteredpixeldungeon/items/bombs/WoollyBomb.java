package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.Sheep;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

/**
 * A bomb stuffed with wool: instead of a blast it fills the open cells around it with sheep,
 * which stand in the way for a while and then vanish.
 */
public class WoollyBomb extends Bomb {

	{
		image = ItemSpriteSheet.BOMB;
	}

	/**
	 * There is no super.explode call, so nothing is blown up. Instead, every empty, non-solid,
	 * non-pit cell reachable within 2 steps over passable ground gets a sheep that lives 10 to 15
	 * turns.
	 */
	@Override
	public void explode( int cell ) {

		Sample.INSTANCE.play( "snd_puff.mp3", 1f );

		// Fills the shared PathFinder.distance array. Cells more than 2 steps away, or not
		// reachable through passable cells, stay at Integer.MAX_VALUE, and the loop below uses
		// that value as its filter. The map must be built right before the loop reads it.
		PathFinder.buildDistanceMap( cell, Dungeon.level.passable, 2 );
		for (int i = 0; i < PathFinder.distance.length; i++) {
			if (PathFinder.distance[i] < Integer.MAX_VALUE
					&& !Dungeon.level.solid[i]
					&& !Dungeon.level.pit[i]
					&& Actor.findChar( i ) == null) {

				Sheep sheep = new Sheep();
				sheep.lifespan = Random.IntRange( 10, 15 );
				sheep.pos = i;
				GameScene.add( sheep );
				// Pressing the cell lets it react to the sheep the same way it reacts to anything
				// arriving there.
				Dungeon.level.press( sheep.pos, sheep );
				CellEmitter.get( sheep.pos ).start( Speck.factory( Speck.WOOL ), 0, 4 );
			}
		}
	}

	@Override
	public int price() {
		return 30 * quantity;
	}
}
