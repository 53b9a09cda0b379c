/*
 * Stackable stone that trades its own stack for rewards: actions offers an option only once the
 * stack is large enough to pay for it, and execute removes that many stones from the backpack
 * before granting the result. Three options cost five stones each and take one turn, yielding a
 * StoneOfDetectCurse, a StoneOfEquity, or the removal of BadLuck. The fourth option costs one
 * hundred stones, takes ten turns and yields a ThermalRunicBlade. The superclass execute runs
 * first, and a set freeze or shatter flag then cancels every action here.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.BadLuck;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfDetectCurse;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfEquity;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class BagPurgeStone extends ShardAttachment {
	{
		image = ItemSpriteSheet.SOMETHING;

		bones = false;

		stackable = true;
	}
	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		// Integer division makes quantity/5 positive only at five or more stones, e.g. 4/5 is 0
		// and 7/5 is 1, which matches the five detach calls each of these three actions makes.
		if (quantity/5 > 0) actions.add("符石3");
		if (quantity/5 > 0) actions.add("符石5");
		if (quantity/5 > 0) actions.add("符石4");
		// Same test at one hundred, which matches the number of detach calls in the 符石6 branch.
		if (quantity/100 > 0) actions.add("符石6");
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		// Returning here, after super.execute, means a set freeze or shatter flag blocks the stone
		// actions but not the inherited ones.
		if (freeze||shatter) return;

		if (action.equals("符石3")) {

			hero.spend( 1f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);
			Bag backpack = hero.belongings.backpack;

			// Each detach call takes one stone off the backpack stack, so these five calls are the
			// price of the action.
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);

			new StoneOfDetectCurse().doDrop(Dungeon.hero);
			Sample.INSTANCE.play("snd_burning.mp3",1);

		} else if (action.equals("符石6")) {

			// Ten time units instead of one, so the hundred-stone exchange costs the hero more
			// time.
			hero.spend( 10f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);
			Bag backpack = hero.belongings.backpack;

			// There are one hundred detach calls in total here: eighteen in each of five blocks of
			// six lines, then ten more, matching the quantity/100 gate in actions.
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);

			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);

			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);

			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);

			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);

			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);



			// The reward is created only after all one hundred stones are detached.
			new ThermalRunicBlade().doDrop(Dungeon.hero);
			Sample.INSTANCE.play("snd_burning.mp3",1);

		}
		else if (action.equals("符石5")) {

			hero.spend( 1f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);
			Bag backpack = hero.belongings.backpack;

			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);

			Sample.INSTANCE.play("\u7b2c\u56db\u70b8\u5f39.mp3",1);

			new StoneOfEquity().doDrop(Dungeon.hero);

		}
		else if (action.equals("符石4")) {

			hero.spend( 1f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);
			Bag backpack = hero.belongings.backpack;

			detach(backpack);detach(backpack);detach(backpack);
			detach(backpack);detach(backpack);

			// Buff.detach clears BadLuck by class, and the five stones are already spent even if
			// the hero had no BadLuck.
			Buff.detach( hero, BadLuck.class);

			Sample.INSTANCE.play("\u7b2c\u4e94\u70b8\u5f39.mp3",1);

		}
	}
}
