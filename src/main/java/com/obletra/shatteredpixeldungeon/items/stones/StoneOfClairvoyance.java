/*
 * activate visits every cell of the level. For each discoverable cell within DIST of the landing
 * cell, it marks the cell mapped and reveals any secret terrain there. Afterwards the hero's view
 * and the fog are refreshed. The sounds played depend on whether a secret was found.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

/**
 * Thrown, it shows the thrower the cells around where it lands (through walls) and uncovers the
 * secret terrain among them.
 */
public class StoneOfClairvoyance extends Runestone {

	private static final int DIST = 8;

	{
		image = ItemSpriteSheet.DG902;
		initials = 2;
	}

	@Override
	protected void activate( int cell ) {

		Level level = Dungeon.level;
		boolean noticed = false;

		for (int i = 0; i < level.length(); i++) {
			// With DIST 8, a cell at distance 9 is skipped, and so is any cell that is not
			// discoverable.
			if (level.distance( cell, i ) > DIST || !level.discoverable[i]) {
				continue;
			}

			level.mapped[i] = true;

			int terr = level.map[i];
			if ((Terrain.flags[terr] & Terrain.SECRET) != 0) {
				level.discover( i );
				// Unlike the mapping scroll, the discovery effect plays whether or not the hero
				// can see the cell.
				GameScene.discoverTile( i, terr );
				noticed = true;
			}
		}

		Dungeon.observe();
		GameScene.updateFog();

		if (noticed) {
			Sample.INSTANCE.play( "snd_secret.mp3", 1f );
		}
		Sample.INSTANCE.play( "snd_teleport.mp3", 1f );
	}
}
