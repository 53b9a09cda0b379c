/*
 * Sets up an allied one-HP mine that never moves. Each turn act() scans the eight neighbouring
 * cells. Any live ENEMY there makes it call die(). die() always follows the parent's death
 * handling with a Bomb at its own cell, so being struck to death sets it off as well.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.sprites.MineMobSprite;
import com.watabou.utils.PathFinder;

/**
 * The land mine MineScroll lays beside the hero. It never moves or attacks: it blows up (a Bomb
 * at its cell) as soon as an enemy stands next to it, or when it is struck.
 */
public class MineMob extends NPC {

	{
		spriteClass = MineMobSprite.class;

		// One HP, so any damaging hit kills it and goes through die().
		HP = HT = 1;

		alignment = Alignment.ALLY;
		state = PASSIVE;

		properties.add( Property.IMMOVABLE );
		properties.add( Property.INORGANIC );
		immunities.add( Bomb.class );
	}

	@Override
	public boolean act() {
		// NEIGHBOURS8 holds offsets from pos, so pos + i walks the eight surrounding cells.
		for (int i : PathFinder.NEIGHBOURS8) {
			Char ch = Actor.findChar( pos + i );
			if (ch != null && ch.isAlive() && ch.alignment == Alignment.ENEMY) {
				// Dying is what sets off the blast, through the override below.
				die( null );
				return true;
			}
		}
		// With no enemy next to it, it waits one tick and checks again.
		spend( TICK );
		return true;
	}

	@Override
	public void die( Object cause ) {
		super.die( cause );
		// pos is read after super.die, so the blast lands on the mine's last cell.
		new Bomb().explode( pos );
	}

	@Override
	public boolean interact() {
		return false;
	}
}
