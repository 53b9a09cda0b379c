/*
 * throwPos picks the landing cell from a projectile path. activate then moves the hero there
 * through ScrollOfTeleportation.teleportToLocation, which can still refuse a cell it judges
 * unreachable.
 */
package com.obletra.shatteredpixeldungeon.items.stones;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTeleportation;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * Thrown, it takes the thrower to where it lands. It stops short of a character in its way, so
 * the thrower lands beside him.
 */
public class StoneOfBlink extends Runestone {

	{
		image = ItemSpriteSheet.DG902;
		initials = 1;
	}

	public StoneOfBlink() {
	}

	// the number is not used: the stones made with it set themselves up
	public StoneOfBlink( int i ) {
	}

	@Override
	public int throwPos( Hero user, int dst ) {
		// The throw is traced as a projectile, so the path stops at the first obstacle;
		// collisionPos is that stopping cell.
		Ballistica path = new Ballistica( user.pos, dst, Ballistica.PROJECTILE );
		int cell = path.collisionPos;
		// If a character occupies the stopping cell, the stone lands one step earlier on the path.
		// For example, with dist 3 it takes path.get(2); with dist 0 the cell is kept.
		if (Actor.findChar( cell ) != null && path.dist > 0) {
			cell = path.path.get( path.dist - 1 );
		}
		return cell;
	}

	@Override
	protected void activate( int cell ) {
		// This moves Dungeon.hero, not curUser.
		ScrollOfTeleportation.teleportToLocation( Dungeon.hero, cell );
	}
}
