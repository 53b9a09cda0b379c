/*
 * Stationary NPC, drawn with the chuang sprite, that handles the highest tier at level 45. A hero
 * at or above that level gets 练功房3 mobs around the NPC, the 练功 window and +32 练功. Lower levels see
 * only 等级不足. act runs throwItem before the base NPC turn. The combat and buff overrides make it
 * ignore damage and buffs.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.chuang;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;
import com.watabou.utils.PathFinder;

public class u7ec3u529fu623f3 extends NPC {
	
	{
		this.spriteClass = chuang.class;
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
		// Always 1000, independent of the attacker.
		return 1000;
	}

	/**
	 * Empty override, so hits deliver no damage here.
	 */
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
		// Turns toward the hero before the level check.
		sprite.turnTo( pos, Dungeon.hero.pos );

		Hero hero = Dungeon.hero;
		// This check and the "< 45" check below are complementary, so a level 44 hero sees only
		// the 等级不足 window.
		if(hero.lvl >= 45){
			// Each of the 8 NEIGHBOURS8 offsets is multiplied by 2, 3, 4 and then 1, giving up to
			// 32 dummies per talk, none off the map, on a wall or on a character.
			for (int i = 0; i < PathFinder.NEIGHBOURS8.length; i++){
				int cell = pos + PathFinder.NEIGHBOURS8[i]*2;

				com.obletra.shatteredpixeldungeon.actors.mobs.练功房3 trainingdummyIII = new com.obletra.shatteredpixeldungeon.actors.mobs.练功房3();
				// freeCell is consulted only after the mob is positioned. A rejected mob is never
				// added.
				trainingdummyIII.pos = cell;
				if (Dungeon.level.freeCell( cell )) GameScene.add( trainingdummyIII );

				cell = pos + PathFinder.NEIGHBOURS8[i]*3;

				com.obletra.shatteredpixeldungeon.actors.mobs.练功房3 trainingdummyIII2 = new com.obletra.shatteredpixeldungeon.actors.mobs.练功房3();
				trainingdummyIII2.pos = cell;
				if (Dungeon.level.freeCell( cell )) GameScene.add( trainingdummyIII2 );

				cell = pos + PathFinder.NEIGHBOURS8[i]*4;

				com.obletra.shatteredpixeldungeon.actors.mobs.练功房3 trainingdummyIII3 = new com.obletra.shatteredpixeldungeon.actors.mobs.练功房3();
				trainingdummyIII3.pos = cell;
				if (Dungeon.level.freeCell( cell )) GameScene.add( trainingdummyIII3 );

				cell = pos + PathFinder.NEIGHBOURS8[i];


				com.obletra.shatteredpixeldungeon.actors.mobs.练功房3 trainingdummyII4 = new com.obletra.shatteredpixeldungeon.actors.mobs.练功房3();
				trainingdummyII4.pos = cell;
				if (Dungeon.level.freeCell( cell )) GameScene.add( trainingdummyII4 );
			}

			final String text= Messages.get(this,"练功");
			GameScene.show( new WndQuest(this,text) );
			// This increment runs once per qualifying talk, even when no mob could be placed.
			hero.练功+= 32;
		}
		if(hero.lvl < 45){
			final String text= Messages.get(this, "等级不足");
			GameScene.show( new WndQuest(this,text) );
		}
		return false;
	}
	
}
