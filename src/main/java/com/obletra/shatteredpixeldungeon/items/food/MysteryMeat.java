/*
 * Half-ration food whose satisfy may add Poison after the hunger relief. It sells for 5 gold each.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.buffs.Poison;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;

/**
 * Raw meat of some beast: half a ration's worth, and eaten raw it may poison the eater (one time
 * in three). Stewed, chargrilled or frozen it is safe.
 */
public class MysteryMeat extends Food {

	{
		image = ItemSpriteSheet.DG904;
		energy = Hunger.HUNGRY / 2f;
	}

	@Override
	public void satisfy( Hero hero ) {
		super.satisfy( hero );
		// Random.Int(3) returns 0, 1 or 2, so poison comes one time in three.
		if (Random.Int( 3 ) == 0) {
			GLog.w( Messages.get( this, "not_well" ) );
			// The poison lasts HT / 5 as a float: HT 40 gives 8.
			Buff.affect( hero, Poison.class, hero.HT / 5f );
		}
	}

	@Override
	public int price() {
		return 5 * quantity;
	}
}
