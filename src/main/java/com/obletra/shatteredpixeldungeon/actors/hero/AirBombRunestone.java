/*
 * Implements a throwable stone that explodes an AirBomb at the cell where it lands. throwPos picks
 * the landing cell, and activate then fires the explosion there.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.bombs.AirBomb;
import com.obletra.shatteredpixeldungeon.items.stones.Runestone;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

import java.util.ArrayList;

public class AirBombRunestone extends Runestone {
	{
		image = ItemSpriteSheet.DG648;
		level=1;
		initials=14;
	}

	@Override

	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions( hero );
		// Removes the inherited action with this key, so the stone does not offer it.
		actions.remove("\ud83d\udca3");
		return actions;
	}

	@Override
	public void activate(int cell) {
		new AirBomb().explode(cell);
	}

	@Override
	public float castDelay(Char user, int dst ) {
		return .25f;
	}

	public AirBombRunestone() {
		super();
	}

	@Override
	public int throwPos(Hero user, int dst) {
		// A target that is not solid and is within 6 cells is hit exactly. Otherwise the throw
		// follows a Ballistica trace from the hero, built with the value 10, and lands at that
		// trace's collision cell.
		if (!Dungeon.level.solid[dst]&& Dungeon.level.distance(user.pos,dst)<=6){
			return dst;
		}else{
			return new Ballistica( user.pos, dst, 10).collisionPos;
		}
	}

	@Override
	public boolean isUpgradable() {
		// level is 1 from the initializer, so 1/1 == 0 is false and the stone reports itself as
		// not upgradable.
		return (level/1) == 0;
	}
	@Override
	public int price() {
		return 0;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}
}
