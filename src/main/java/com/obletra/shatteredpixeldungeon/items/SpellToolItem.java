/*
 * Reusable book whose default "施法" action costs one turn, blesses the hero for 10 and plays a zap
 * sound. Each use has a small random chance of detaching the item.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.buffs.Bless;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicImmune;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.book.Book;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class SpellToolItem extends Book {
	
	{
		image = ItemSpriteSheet.DG858;
		defaultAction = "施法";
	}
	
	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);
		actions.add("施法");
		return actions;
	}

	@Override
	public void execute(Hero hero, String action) {

		super.execute(hero, action);

		// This check comes after super.execute, so inherited actions still run under MagicImmune.
		// Only the "施法" branch is blocked.
		if (hero.buff(MagicImmune.class) != null) {
			return;
		}

		if (freeze|| shatter) return;

		if (action.equals("施法")) {

			hero.spend(1 );
			hero.ready = false;
			hero.sprite.operate( hero.pos );

			Bag backpack = hero.belongings.backpack;

			// one use in a hundred consumes the item
            if(Random.Int(100)==0) {
            	detach(backpack);
            	}
            // Bless is applied even on the use that detaches the item.
            Buff.affect(hero, Bless.class, 10);

            
			Sample.INSTANCE.play( "snd_zap.mp3" ,1 );
		}
	}
}
