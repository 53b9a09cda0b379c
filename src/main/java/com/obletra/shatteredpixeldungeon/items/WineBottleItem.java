/*
 * Unique bottle with two actions, each costing ten turns and creating a new food item
 * (u5a01u58ebu5fcc or 西拉干红). The new item is passed to doDrop, then a message is logged and a
 * drink sound plays. The bottle is never detached, so it can be used again. Whichever action was
 * used last becomes the default action.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.food.u5a01u58ebu5fcc;
import com.obletra.shatteredpixeldungeon.items.food.西拉干红;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class WineBottleItem extends Itemu9644u5c5e {

	{
		image = ItemSpriteSheet.DG400;

		stackable = false;
		unique = true;
		// "DROP" is the starting default, and the first use of either action replaces it.
		defaultAction = "DROP";
	}
	
	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.add(punk);
		actions.add(punk2);
		return actions;
	}
	
	@Override
	public int price() {
		return 100 * quantity;
	}

	@Override
	public void execute(Hero hero, String action) {

		super.execute(hero, action);

		if (freeze|| shatter) return;

		if (action.equals(punk)) {

			
				// defaultAction is an instance field, so the remembered choice belongs to this
				// bottle only.
				defaultAction = punk;
				hero.spend(10);
				hero.ready = false;
				hero.sprite.operate( hero.pos );
				// A new item is created on each use, so every use yields one more.
				Item sw = new u5a01u58ebu5fcc();//酒过来
		        ((u5a01u58ebu5fcc) sw).doDrop(Dungeon.hero);
				GLog.w(Messages.get(this, "威士忌"));
				Sample.INSTANCE.play( "snd_drink.mp3" ,1);
		}else if (action.equals(punk2)) {

			defaultAction = punk2;
			hero.spend(10);
			hero.ready = false;
			hero.sprite.operate( hero.pos );
			Item sw2 = new 西拉干红();//西拉干红出来
	        ((西拉干红) sw2).doDrop(Dungeon.hero);
			GLog.w(Messages.get(this, "西拉干红"));
			Sample.INSTANCE.play( "snd_drink.mp3" ,1);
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
	
	private static final String punk = "取酒";
	private static final String punk2 = "取酒2";

}
