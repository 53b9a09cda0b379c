/*
 * Stationary NPC that, when the hero talks to it at level 5 or higher, places 练功房 mobs in the
 * eight directions around itself, opens the 练功 message and raises hero.练功. Below level 5 it only
 * opens the 等级不足 message. Its act calls throwItem before the base NPC turn. Its overrides give it
 * a defence of 1000, ignore damage and drop any buff passed to add, so it stays out of combat.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;
import com.watabou.utils.PathFinder;

public class u7ec3u529fu623f extends NPC {
	
	{
		this.spriteClass = com.obletra.shatteredpixeldungeon.sprites.练功房.class;
		this.flying = true;
		
		this.properties.add(Property.IMMOVABLE);
	}

	@Override
	public boolean act() {
		throwItem();
		return super.act();
	}

	@Override
	public int defenseSkill( Char enemy ) {
		// A fixed 1000, whatever the enemy passed in.
		return 1000;
	}

	@Override
	public void damage( int dmg, Object src ) {}

	@Override
	public void add( Buff buff ) {}

	@Override
	public boolean reset() {
		return true;
	}

	@Override
	public boolean interact() {
		// Turns the sprite toward the hero before any window opens.
		sprite.turnTo( pos, Dungeon.hero.pos );

		Hero hero = Dungeon.hero;
		// This check and the one below it split at the same threshold, level 5, so each talk opens
		// exactly one window.
		if(hero.lvl >= 5){
			// Each NEIGHBOURS8 offset is scaled by 2, 3, 4 and 1, placing up to four dummies on each of
			// the 8 lines, skipping cells off the map, impassable or occupied. 练功 gains 32 per talk.
			for (int i = 0; i < PathFinder.NEIGHBOURS8.length; i++){
				int cell = pos + PathFinder.NEIGHBOURS8[i]*2;

				com.obletra.shatteredpixeldungeon.actors.mobs.练功房 trainingdummy = new com.obletra.shatteredpixeldungeon.actors.mobs.练功房();
				// Each mob is built and given its cell before freeCell is asked. When the cell is
				// rejected, the mob is never added to the scene and is simply dropped.
				trainingdummy.pos = cell;
				if (Dungeon.level.freeCell( cell )) GameScene.add( trainingdummy );
				cell = pos + PathFinder.NEIGHBOURS8[i]*3;

				com.obletra.shatteredpixeldungeon.actors.mobs.练功房 trainingdummy2 = new com.obletra.shatteredpixeldungeon.actors.mobs.练功房();
				trainingdummy2.pos = cell;
				if (Dungeon.level.freeCell( cell )) GameScene.add( trainingdummy2 );
				cell = pos + PathFinder.NEIGHBOURS8[i]*4;

				com.obletra.shatteredpixeldungeon.actors.mobs.练功房 trainingdummy3 = new com.obletra.shatteredpixeldungeon.actors.mobs.练功房();
				trainingdummy3.pos = cell;
				if (Dungeon.level.freeCell( cell )) GameScene.add( trainingdummy3 );
				cell = pos + PathFinder.NEIGHBOURS8[i];


				com.obletra.shatteredpixeldungeon.actors.mobs.练功房 trainingdummy4 = new com.obletra.shatteredpixeldungeon.actors.mobs.练功房();
				trainingdummy4.pos = cell;
				if (Dungeon.level.freeCell( cell )) GameScene.add( trainingdummy4 );
			}

			final String text= Messages.get(this, "练功");
			GameScene.show( new WndQuest(this, text) );
		   // Added after the loop however many mobs fit, so a talk where every cell is rejected
		   // still counts.
		   hero.练功+= 32;
		}
		if(hero.lvl < 5){
			final String text= Messages.get(this, "等级不足");
			GameScene.show( new WndQuest(this, text) );
		}
		// interact returns false on both branches.
		return false;
	}
	
}
