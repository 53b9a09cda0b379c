/*
 * Makes an NPC that nothing can change: damage and added buffs are ignored, its evasion is far
 * above a hero's accuracy, and it survives level resets; talking to it opens a quest window with
 * its text.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.NPC;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndQuest;

/**
 * The character that turns up once 露米娅 is beaten. It cannot be hurt and only talks.
 */
public class Csg extends NPC {

	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.Csg.class;
	}

	@Override
	public int defenseSkill( Char enemy ) {
		// A hero's accuracy is 9 + level, scaled by the weapon, far below 1000 at any level.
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
		sprite.turnTo( pos, Dungeon.hero.pos );
		GameScene.show( new WndQuest( this, Messages.get( this, "???" ) ) );
		// Hero.actInteract returns this value, so false leaves the hero waiting for a command
		// while the window is open.
		return false;
	}
}
