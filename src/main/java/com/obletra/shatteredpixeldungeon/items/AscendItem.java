/*
 * Gives the hero a single-use "UP" action that moves them up one level through the interlevel
 * scene in ASCEND mode. actions() decides when "UP" is offered. execute() carries it out,
 * detaching the item from the backpack and costing the hero one turn.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Game;

import java.util.ArrayList;

//升天用，
public class AscendItem extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.DG367;

		stackable = false;
		bones = false;
	}



	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		// "UP" is offered only when the depth is not 1 and Dungeon.bossLevel does not report the
		// current depth as a boss level. The inherited action with the escaped id below is removed
		// in every case.
		if (Dungeon.depth != 1 && !Dungeon.bossLevel(Dungeon.depth)) {
			actions.add("UP");
		}
		actions.remove("\ud83d\udca3");
		return actions;
	}

	@Override
	public void execute(Hero hero, String action) {
		super.execute( hero, action );

		if (freeze|| shatter) return;

		if (action.equals("UP")) {

			// mode is a static field, so it is set before Game.switchScene so that the value is
			// already in place when the interlevel scene starts.
			InterlevelScene.mode = InterlevelScene.Mode.ASCEND;

				Game.switchScene(InterlevelScene.class, null);

				detach( hero.belongings.backpack );

				hero.spend(1 );
				hero.ready = false;
				hero.sprite.operate( hero.pos );

				GLog.w( Messages.get(this, "back") );


		}
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

}
