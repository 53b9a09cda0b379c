/*
 * Implements a scroll that, when read by a hero with HT above 4, places one MineMob on a random
 * free, passable cell next to the hero and lowers the hero's HT by 1. Apart from the mob type, the
 * image and the health cost, it follows the same steps as BombSummonScroll.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.MineMob;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTeleportation;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class MineScroll extends Scroll {
	{
		image = ItemSpriteSheet.DG120;
		bones=false;
		level=1;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions( hero );
		actions.remove("\ud83d\udca3");
		return actions;
	}

	public MineScroll(){
		super();
		Integer a = 0;
	}

	@Override
	public void doRead() {
		Char ch = Dungeon.hero;
		if (ch.HT<=4){
		}else {
			int nCells=1;
			Char ch1= Dungeon.hero;
			ArrayList<Integer> respawnPoints = new ArrayList<>();
			int summonedInvent = 0;
			for (int i= 0; i < PathFinder.NEIGHBOURS8.length; i++) {
				int p = ch1.pos + PathFinder.NEIGHBOURS8[i];
				// Occupied or impassable neighbour cells are skipped. If none remain, the loop
				// below places nothing, yet the sounds still play and HT still drops.
				if (Actor.findChar( p ) == null && Dungeon.level.passable[p]) {
					respawnPoints.add( p );
				}
			}
			while (nCells > 0 && respawnPoints.size() > 0) {
				int index = Random.index( respawnPoints );
				MineMob e = new MineMob();
				GameScene.add( e );
				ScrollOfTeleportation.appear( e, respawnPoints.get( index ) );
				respawnPoints.remove( index );
				nCells--;
				summonedInvent++;
			}
			// setKnown runs only if a mob was actually placed, although isKnown below already
			// returns true.
			if (summonedInvent > 0) setKnown();
			Sample.INSTANCE.play("第二炸弹.mp3",1);
			Sample.INSTANCE.play("第零炸弹.mp3",1);
			// Each read lowers HT by one; for example, HT 10 becomes 9.
			ch.HT--;
			if ( ch.HT < 4 ) {
				ch.HT = 4;
				ch.HP--;
			}
			Invisibility.dispel();
			readAnimation();
		}
	}

	@Override
	public boolean isUpgradable() {
		return (level/1) == 0;
	}
	@Override
	public int price() {
		return 0;
	}
	@Override
	public boolean isKnown() {
		return true;
	}
}
