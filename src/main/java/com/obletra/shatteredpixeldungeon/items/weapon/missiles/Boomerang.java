/*
 * A non-stacking thrown weapon that never stays where it lands: onThrow, rangedHit and rangedMiss
 * all end in circleBack, which hands it back to the hero.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

/**
 * A single thrown weapon that comes back: after a hit, a miss or a throw at the floor it flies
 * back into its thrower's pack (or to his feet when the pack is full). It does not wear out.
 */
public class Boomerang extends MissileWeapon {

	{
		image = ItemSpriteSheet.BOOMERANG;
		tier = 1;

		stackable = false;
		sticky = false;
		bones = false;
	}

	public Boomerang() {
	}

	// skips the thrown weapons' default setup (MissileWeapon(int))
	public Boomerang( int i ) {
		super( i );
	}

	@Override
	public void onThrow( int cell ) {
		Char enemy = Actor.findChar( cell );
		// An empty cell or the hero's own cell skips the attack entirely; any other character gets
		// the normal throw through super.onThrow.
		if (enemy == null || enemy == Dungeon.hero) {
			circleBack();
		} else {
			super.onThrow( cell );
		}
	}

	@Override
	public void rangedHit( Char enemy, int cell ) {
		circleBack();
	}

	@Override
	public void rangedMiss( int cell ) {
		circleBack();
	}

	private void circleBack() {
		// parent is cleared before collect puts the boomerang back into the backpack.
		parent = null;
		// It always returns to Dungeon.hero, whoever threw it; if collect fails, it is dropped on
		// the hero's cell.
		if (!collect( Dungeon.hero.belongings.backpack )) {
			Dungeon.level.drop( this, Dungeon.hero.pos ).sprite.drop();
		}
	}
}
