/*
 * Defines a unique item that is always identified and whose level gates an "UP" action. At level 5
 * the action appears and upgrading stops. Using UP consumes the item and drops identified upgrade
 * scrolls, one more than its level.
 */
package com.obletra.shatteredpixeldungeon.items.pot;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfUpgrade;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class 升级壶 extends Itemu9644u5c5e {
	public 升级壶() {
		image = ItemSpriteSheet.DG31;

		levelKnown = true;
		cursedKnown = true;
		unique = true;
		bones=false;
	}
	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		// This is integer division, so level 4 gives 0 and hides UP, while level 5 gives 1 and
		// offers it.
		if(level/5>0) {
			actions.add("UP");
		}
		return actions;
	}

	@Override
	public void execute(Hero hero, String action) {
		super.execute( hero, action );

		// Only this actions list gates UP, and execute does not check the level again.
		if (!freeze && !shatter) {
			if (action.equals("UP")) {
				hero.spend(0);
				hero.ready=false;
				hero.sprite.showStatus(0xFFFFFF, Messages.get(this, "提示"));
				hero.sprite.operate(hero.pos);
				detach(hero.belongings.backpack);
				// The quantity is level+1, so a level-5 item drops 6 scrolls.
				new ScrollOfUpgrade().identify().quantity(level+1).doDrop(Dungeon.hero);
				Sample.INSTANCE.play( "snd_shatter.mp3" , 1.0f);
			}
		}
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public boolean isUpgradable() {
		// This is true for levels 0 to 4, so upgrades stop at the same level that unlocks UP.
		return (level/5)==0;
	}
}
