/*
 * Spawns temporary sheep in the 3x3 block around the target cell and plays a wool puff and a
 * sound.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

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

public class StoneOfFlock extends Runestone {

	{
		image = ItemSpriteSheet.DG902;

		initials	= 0;
	}

	@Override
	public void activate( int cell ) {
		
		Sheep sheep;
		// Each of the nine offsets is tried, and a sheep is placed only where the cell is not
		// solid, not a pit and not occupied.
		for (int i : PathFinder.NEIGHBOURS9){
			if (!Dungeon.level.solid[cell+i]
				&& !Dungeon.level.pit[cell+i]
				&& Actor.findChar(cell+i)==null){
					
				sheep = new Sheep();
				// Each sheep gets its own lifespan, drawn from 5 to 8 inclusive.
				sheep.lifespan = Random.IntRange(5, 8);
				sheep.pos = cell+i;
				GameScene.add(sheep);
				// Pressing the cell lets traps or plants under the sheep react as they would to a
				// step.
				Dungeon.level.press(sheep.pos, sheep);
				CellEmitter.get(sheep.pos).start( Speck.factory( Speck.WOOL ), 0, 4 );
			}
		}
		CellEmitter.get(cell).start( Speck.factory( Speck.WOOL ), 0, 4 );
		Sample.INSTANCE.play( "snd_puff.mp3", 1f );
	}


}
