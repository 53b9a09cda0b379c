/*
 * Stationary NPC like the level-5 variant, but with a level 20 threshold. A hero at level 20 or
 * more gets 练功房2 mobs placed around the NPC, the 练功 window and a rise in hero.练功. Below that, the
 * hero only gets the 等级不足 window. act runs throwItem before the base NPC turn. defenseSkill,
 * damage, add and reset keep the NPC out of combat and buff handling.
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

public class u7ec3u529fu623f2 extends NPC {
	
	{
		this.spriteClass = com.obletra.shatteredpixeldungeon.sprites.练功房2.class;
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
		// Defence is constant at 1000 for any enemy.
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
		// Faces the hero first, so the sprite points at whoever is talking.
		sprite.turnTo( pos, Dungeon.hero.pos );

		Hero hero = Dungeon.hero;
		// The thresholds are ">= 20" here and "< 20" below, which are complementary, so exactly
		// one of the two windows opens. For example, level 19 gets only 等级不足.
		if(hero.lvl >= 20){
			// There are 8 directions with dummies at 2, 3, 4 and 1 steps along each, where the cell is on
			// the map, passable and free; every talk adds 32 to 练功. Talking again adds another 32.
			for (int i = 0; i < PathFinder.NEIGHBOURS8.length; i++){
				int cell = pos + PathFinder.NEIGHBOURS8[i]*2;

				com.obletra.shatteredpixeldungeon.actors.mobs.练功房2 trainingdummyII = new com.obletra.shatteredpixeldungeon.actors.mobs.练功房2();
				// The mob is positioned before freeCell is checked. If the cell fails, the object
				// is discarded without ever being added.
				trainingdummyII.pos = cell;
				if (Dungeon.level.freeCell( cell )) GameScene.add( trainingdummyII );

				cell = pos + PathFinder.NEIGHBOURS8[i]*3;

				com.obletra.shatteredpixeldungeon.actors.mobs.练功房2 trainingdummyII2 = new com.obletra.shatteredpixeldungeon.actors.mobs.练功房2();
				trainingdummyII2.pos = cell;
				if (Dungeon.level.freeCell( cell )) GameScene.add( trainingdummyII2 );

				cell = pos + PathFinder.NEIGHBOURS8[i]*4;

				com.obletra.shatteredpixeldungeon.actors.mobs.练功房2 trainingdummyII3 = new com.obletra.shatteredpixeldungeon.actors.mobs.练功房2();
				trainingdummyII3.pos = cell;
				if (Dungeon.level.freeCell( cell )) GameScene.add( trainingdummyII3 );

				cell = pos + PathFinder.NEIGHBOURS8[i];


				com.obletra.shatteredpixeldungeon.actors.mobs.练功房2 trainingdummyII4 = new com.obletra.shatteredpixeldungeon.actors.mobs.练功房2();
				trainingdummyII4.pos = cell;
				if (Dungeon.level.freeCell( cell )) GameScene.add( trainingdummyII4 );
			}

			final String text= Messages.get(this, "练功");
			GameScene.show( new WndQuest(this,text) );
			// The increment does not depend on how many mobs were actually placed.
			hero.练功+= 32;
		}
		if(hero.lvl < 20){
			final String text= Messages.get(this, "等级不足");
			GameScene.show( new WndQuest(this,text) );
		}
		// Returns false on every path.
		return false;
	}
	
}
