/*
 * Implements a scroll that, when read, places one BombMob on a free cell beside the hero and costs
 * the hero max health. A hero whose HT is 4 or less gets no effect from reading it.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.BombMob;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTeleportation;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class BombSummonScroll extends Scroll {
	{
		image = ItemSpriteSheet.DG649;
		bones=false;
		level=1;
	}

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions( hero );
		actions.remove("\ud83d\udca3");
		return actions;
	}

	public BombSummonScroll(){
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
			// The candidate cells are the hero's eight neighbours that hold no character and are
			// passable. If none qualify, no mob appears, but the sounds and the health cost below
			// still apply.
			for (int i= 0; i < PathFinder.NEIGHBOURS8.length; i++) {
				int p = ch1.pos + PathFinder.NEIGHBOURS8[i];
				if (Actor.findChar( p ) == null && Dungeon.level.passable[p]) {
					respawnPoints.add( p );
				}
			}
			// nCells is 1, so the loop summons at most one mob, on a randomly chosen candidate
			// cell.
			while (nCells > 0 && respawnPoints.size() > 0) {
				int index = Random.index( respawnPoints );
				BombMob e = new BombMob();
				GameScene.add( e );
				ScrollOfTeleportation.appear( e, respawnPoints.get( index ) );
				respawnPoints.remove( index );
				nCells--;
				summonedInvent++;
			}
			if (summonedInvent > 0) setKnown();
			Sample.INSTANCE.play("第二炸弹.mp3",1);
			Sample.INSTANCE.play("第零炸弹.mp3",1);
			// Reading costs 5 HT and 2 HP. If HT falls below 4, it is raised to 4 and HP loses 10
			// more; for example, HT 7 drops to 2, is raised to 4, and HP falls by 12 in total.
			ch.HT=ch.HT-5;
			ch.HP=ch.HP-2;
			if ( ch.HT < 4 ) {
				ch.HT = 4;
				ch.HP=ch.HP-10;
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
