/*
 * A scroll that, when read, places one new hakayosa on a random free, passable cell next to the
 * hero. It then plays the read sound, dispels the hero's invisibility and plays the read
 * animation. It always reports itself as known.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTeleportation;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class ScrollOfSummoning extends Scroll {

	{
		image = ItemSpriteSheet.BEACON;
		bones = false;
	}

	@Override
	public void doRead() {
		Char hero = Dungeon.hero;
		ArrayList<Integer> respawnPoints = new ArrayList<Integer>();

		int sumon = 0;
		// Gathers those of the eight neighbouring cells that are passable and hold no character.
		for (int i = 0; i < PathFinder.NEIGHBOURS8.length; i++) {
			int p = hero.pos + PathFinder.NEIGHBOURS8[i];
			if (Actor.findChar( p ) == null && Dungeon.level.passable[p]) {
				respawnPoints.add( p );
			}
		}

		// nMobs = 1 limits the loop to one summon. If every neighbour is blocked, nothing is
		// summoned, but the sound, dispel and animation below still run.
		int nMobs = 1;
		while (nMobs > 0 && respawnPoints.size() > 0) {
			int index = Random.index( respawnPoints );

			hakayosa taiya = new hakayosa();

			GameScene.add( taiya );

			// The summon is added to the scene first and then moved onto the chosen cell. Removing
			// the index keeps a cell from being picked twice.
			ScrollOfTeleportation.appear( taiya, respawnPoints.get( index ) );

			respawnPoints.remove( index );
			nMobs--;
            sumon++;
		}

        // setKnown runs only after a successful summon, though isKnown() returns true regardless.
        if (sumon > 0){
            setKnown();
        }
		Sample.INSTANCE.play( "snd_read.mp3", 1.0f );
		Invisibility.dispel();
		readAnimation();
	}

	@Override
	public boolean isKnown() {
		return true;
	}
}
