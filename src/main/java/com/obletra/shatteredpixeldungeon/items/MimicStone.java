/*
 * Runestone whose throwPos and onThrow share the static throwPath. throwPos builds a projectile
 * path and lands at its collision cell, and onThrow then reads that path, so throwPos must run
 * before onThrow on every throw. When the stone lands on a character, a Mimic is spawned and the
 * landing cell is moved one step back along the path before the normal runestone landing runs.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mimic;
import com.obletra.shatteredpixeldungeon.effects.Splash;
import com.obletra.shatteredpixeldungeon.items.stones.Runestone;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class MimicStone extends Runestone {

	{
		initials = 9;
		image = ItemSpriteSheet.DG372;
	}

	public static Ballistica throwPath;

	@Override
	public void activate(int cell) {
		Hero hero = Dungeon.hero;
	}

	@Override
	public void onThrow(int cell) {
		Char enemy = Actor.findChar( cell );
		// Requiring dist of at least 1 keeps dist-1 a valid path index. For example, with dist 4
		// the landing cell becomes path index 3, just before the character's cell.
		if (enemy != null && throwPath.dist.intValue()>=1){
			cell = throwPath.path.get(throwPath.dist.intValue()-1);
			Mimic mm = new Mimic();
			// The Mimic goes to a random respawn cell, not to the landing cell, and the splash is
			// drawn only if the adjusted cell is in the hero's view.
			mm.pos = Dungeon.level.randomRespawnCell();
			GameScene.add(mm);
			if (Dungeon.level.heroFOV[cell]) Splash.at( cell, 0, 5);
		}

		// Cleared before the superclass handles the landing, so the next throw cannot reuse this
		// path.
		throwPath = null;
		super.onThrow( cell );
	}

	@Override
	public int throwPos(Hero user, int dst) {
		throwPath = new Ballistica( user.pos, dst, Ballistica.PROJECTILE);
		return throwPath.collisionPos;
	}

	@Override
	public int price() {
		return quantity * 50;
	}
}
