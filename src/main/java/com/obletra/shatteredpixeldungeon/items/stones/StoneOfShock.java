/*
 * Paralyses every character within two open cells of the target and draws lightning from the
 * target to each one. A distance map over non-solid cells bounds the area, so walls block the
 * spread. If at least one character is hit, the hero's belongings gain charge scaled by the number
 * hit.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.Lightning;
import com.obletra.shatteredpixeldungeon.effects.particles.EnergyParticle;
import com.obletra.shatteredpixeldungeon.effects.particles.SparkParticle;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.tiles.DungeonTilemap;
import com.obletra.shatteredpixeldungeon.utils.BArray;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.PointF;

import java.util.ArrayList;

public class StoneOfShock extends Runestone {

	{
		image = ItemSpriteSheet.DG902;

		initials	= 13;
	}

	@Override
	public void activate( int cell ) {
		
		Sample.INSTANCE.play( "snd_lightning.mp3", 1f );
		
		ArrayList<Lightning.Arc> arcs = new ArrayList<>();
		
		// Solid cells are excluded, and the search stops at distance 2, so cells that are not
		// reached keep Integer.MAX_VALUE.
		PathFinder.buildDistanceMap(cell, BArray.not(Dungeon.level.solid, null), 2);
		int affected = 0;
		for (int i = 0; i < PathFinder.distance.length; i++) {
			if (PathFinder.distance[i] < Integer.MAX_VALUE){
				// Any character counts, the hero included when standing in range.
				Char ch = Actor.findChar( i );
				if (ch != null){
					PointF p = ch.sprite.center();
					PointF pp = DungeonTilemap.tileCenterToWorld(cell);
					arcs.add(new Lightning.Arc(pp, p));
					// Prolong tops the paralysis up to one turn rather than stacking it.
					Buff.prolong( ch, Paralysis.class, 1 );
					affected++;
				}
			}
		}
		CellEmitter.center( cell ).start( SparkParticle.FACTORY, 0, 3 );
		
		if(affected>0){
			Dungeon.hero.sprite.parent.addToFront( new Lightning(arcs, null) );
			Dungeon.hero.sprite.centerEmitter().start(EnergyParticle.FACTORY, 0, 10);
			// Charge is the hit count plus one. For example, two characters hit gives 3 charge.
			Dungeon.hero.belongings.charge(affected + 1f);
		}
	}


}
