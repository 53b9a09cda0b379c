/*
 * Plays an alert sound and beckons every enemy-aligned mob on the level toward the bomb's cell.
 * There is no super.explode call, so no blast happens.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

/**
 * A bomb that only makes a great noise: it hurts no one, but every hostile mob on the level hears
 * it and comes to the cell where it went off.
 */
public class Noisemaker extends Bomb {

	{
		image = ItemSpriteSheet.BOMB;
	}

	@Override
	public void explode( int cell ) {

		Sample.INSTANCE.play( "snd_alert.mp3", 1f );

		// The loop walks an array copy of level.mobs, so changes to the set during beckon do not
		// disturb the iteration.
		for (Mob mob : Dungeon.level.mobs.toArray( new Mob[0] )) {
			if (mob.alignment == Char.Alignment.ENEMY) {
				mob.beckon( cell );
			}
		}
	}

	@Override
	public int price() {
		return 30 * quantity;
	}
}
