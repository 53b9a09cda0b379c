/*
 * A 60.25-energy food priced at 7 per unit that grants Bless once eaten, matching u5927u798f in
 * every member.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Bless;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;

public class u5927u798f6 extends Food {

	{
		image = ItemSpriteSheet.DG904;
		
		energy= 60.25f;

	}
    @Override
    public int price() {
        return quantity * 7;
    }
	@Override
	public void satisfy(Hero hero) {
		super.satisfy(hero);
		// The Bless duration is 1f*3, that is 3f, applied after super.satisfy.
		Buff.affect(hero, Bless.class, 1f*3);
	}
}
