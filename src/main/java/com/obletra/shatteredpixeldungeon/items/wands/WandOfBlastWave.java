/*
 * Damages the character a bolt stops on and, if it survives, pushes it along a line pointing away
 * from the zapper; a bolt that hits no one presses its end cell. throwChar performs the push. It
 * limits the flight to power cells and backs off cells held by other characters. It then moves the
 * character and its sprite and refreshes vision if the character is the hero.
 */
package com.obletra.shatteredpixeldungeon.items.wands;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagesStaff;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

/**
 * A wand of blast waves: its bolt hurts what it strikes and blows it away from the user, 2 cells
 * and one more per level. throwChar, the blow itself, is also what the fork's weapons use to push
 * characters about.
 */
public class WandOfBlastWave extends DamageWand {

	{
		image = ItemSpriteSheet.WAND_BLAST_WAVE;
	}

	@Override
	public int min( int lvl ) {
		return 1 + lvl;
	}

	@Override
	public int max( int lvl ) {
		// With min at 1+lvl this gives 1 to 5 at level 0 and 3 to 11 at level 2.
		return 5 + 3 * lvl;
	}

	@Override
	public void onZap( Ballistica bolt ) {

		Sample.INSTANCE.play( "snd_blast.mp3" );

		Char ch = Actor.findChar( bolt.collisionPos );
		if (ch != null) {
			processSoulMark( ch, chargesPerCast() );
			ch.damage( damageRoll(), this );

			if (ch.isAlive()) {
				// The push grows with level: 2 cells at level 0, 4 at level 2.
				throwChar( ch, away( bolt.sourcePos, ch.pos ), 2 + level() );
			}
		} else {
			Dungeon.level.press( bolt.collisionPos, null, true );
		}
	}

	// a staff holding this wand pushes what it hits a cell away
	@Override
	public void onHit( MagesStaff staff, Char attacker, Char defender, int damage ) {
		throwChar( defender, away( attacker.pos, defender.pos ), 1 );
	}

	// the line from cell `to` on, straight away from cell `from`
	private static Ballistica away( int from, int to ) {
		// Aims from `to` at the cell as far beyond it as `from` lies behind, so from 10 and to 12
		// give a target of 14, and the line starts at `to`.
		return new Ballistica( to, to + to - from, Ballistica.MAGIC_BOLT );
	}

	/**
	 * Carries ch along the trajectory (from its second cell on) by up to power cells. The flight
	 * ends on the last free cell before a wall or another character, or at the edge of the level;
	 * where ch lands, the ground reacts as to a step. An immovable character does not budge.
	 */
	public static void throwChar( Char ch, Ballistica trajectory, int power ) {

		if (ch == null || !ch.isAlive() || power <= 0
				|| ch.properties().contains( Char.Property.IMMOVABLE )) {
			return;
		}

		// Example: power 3 on a trajectory of dist 5 gives 3. If another character stands on
		// path[3], the loop steps back to 2 and the flight ends there when that cell is free.
		int dist = Math.min( trajectory.dist, power );

		// a character where the flight stops blocks that cell
		while (dist > 0) {
			Char other = Actor.findChar( trajectory.path.get( dist ) );
			if (other == null || other == ch) break;
			dist--;
		}

		if (dist <= 0) {
			return;
		}

		int newPos = trajectory.path.get( dist );
		if (newPos == ch.pos) {
			return;
		}

		ch.move( newPos );
		if (ch.sprite != null) {
			ch.sprite.place( newPos );
		}

		if (ch == Dungeon.hero) {
			Dungeon.observe();
			GameScene.updateFog();
		}
	}
}
