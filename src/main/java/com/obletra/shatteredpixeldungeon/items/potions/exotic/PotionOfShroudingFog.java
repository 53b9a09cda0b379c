/*
 * When the potion breaks, it seeds a SmokeScreen blob of 1000 on the target cell. The splash, the
 * shatter sound and setKnown happen only if the hero can see that cell, but the smoke is added
 * either way. The potion always reports itself identified and known and cannot be upgraded.
 */
package com.obletra.shatteredpixeldungeon.items.potions.exotic;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

public class PotionOfShroudingFog extends ExoticPotion {

	{
		image = ItemSpriteSheet.DG900;

		initials = 4;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public boolean isKnown() {
		return true;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public void shatter(int cell) {
		if (Dungeon.level.heroFOV[cell]) {
			setKnown();

			splash( cell );
			Sample.INSTANCE.play( "snd_shatter.mp3", 1f );
		}

    // The smoke is seeded outside the visibility check, so unseen throws still produce the cloud.
    GameScene.add(Blob.seed(cell, 1000, SmokeScreen.class));
	}
}
