package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

/**
 * The second bomb: a stone that goes off the moment it lands, with the blast of a bomb on the cell
 * and the eight around it (it is the blast's source, so those immune to it are spared).
 */
public class SecondBomb extends Runestone {

	{
		image = ItemSpriteSheet.BOMB;

		initials = 20;
	}

	@Override
	protected void activate( int cell ) {

		Sample.INSTANCE.play( "snd_blast.mp3", 1f );

		for (int n : PathFinder.NEIGHBOURS9) {
			int c = cell + n;
			if (c < 0 || c >= Dungeon.level.length()) {
				continue;
			}

			Char ch = Actor.findChar( c );
			if (ch == null || !ch.isAlive()) {
				continue;
			}

			int dmg = Random.NormalIntRange( 5 + Dungeon.depth, 10 + Dungeon.depth * 2 );
			dmg -= ch.drRoll();
			if (dmg > 0) {
				ch.damage( dmg, this );
			}

			if (ch == Dungeon.hero && !ch.isAlive()) {
				Dungeon.fail( SecondBomb.class );
				GLog.n( Messages.get( Bomb.class, "ondeath" ) );
			}
		}
	}

	@Override
	public int price() {
		return 0;
	}
}
