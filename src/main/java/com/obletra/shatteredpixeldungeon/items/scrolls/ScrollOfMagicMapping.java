/*
 * Reveals the current level by visiting every cell once: each discoverable cell is marked mapped,
 * and secret terrain on it is discovered. Cells in the hero's view also play the discovery effect,
 * and that decides whether the secret sound plays. The fog is redrawn once at the end, then the
 * scroll becomes known and the read animation runs.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

/**
 * Shows the reader the layout of the whole level and uncovers its secret terrain.
 */
public class ScrollOfMagicMapping extends Scroll {

	{
		image = ItemSpriteSheet.DG903;
		initials = 12;
	}

	@Override
	public void doRead() {

		Level level = Dungeon.level;
		boolean noticed = false;

		for (int i = 0; i < level.length(); i++) {

			// Cells not flagged discoverable stay unmapped and keep their secrets.
			if (!level.discoverable[i]) {
				continue;
			}

			level.mapped[i] = true;

			int terr = level.map[i];
			if ((Terrain.flags[terr] & Terrain.SECRET) != 0) {
				level.discover( i );
				// Only secrets in the hero's field of view get the on-screen effect and count as
				// noticed; the others change silently.
				if (level.heroFOV[i]) {
					GameScene.discoverTile( i, terr );
					noticed = true;
				}
			}
		}
		// A single redraw after the loop makes all newly mapped cells show at once.
		GameScene.updateFog();

		GLog.i( Messages.get( this, "layout" ) );
		if (noticed) {
			Sample.INSTANCE.play( "snd_secret.mp3", 1f );
		}
		Sample.INSTANCE.play( "snd_read.mp3", 1f );

		setKnown();

		readAnimation();
	}

	@Override
	public int price() {
		return 40 * quantity;
	}
}
