/*
 * Handles dew when it is picked up instead of storing it: a vial with room takes the whole drop,
 * otherwise a hurt hero heals by quantity times HT over MAX_VOLUME, at least 1. When neither
 * applies, false leaves the drop on the floor and no time passes.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

/**
 * A drop of dew. It never goes into the pack: picked up, it fills the hero's DewVial, or, with no
 * room in a vial, heals him a little (a tenth of his health per drop). A hero at full health
 * with no room for it leaves it where it lies.
 */
public class Dewdrop extends Item {

	{
		image = ItemSpriteSheet.DEWDROP;

		stackable = true;
	}

	@Override
	public boolean doPickUp( Hero hero ) {

		DewVial vial = hero.belongings.getItem( DewVial.class );

		// Only a vial with room takes the drop; a full or absent vial falls through to healing,
		// where HT 30 and quantity 2 give 60 / 10 = 6 HP.
		if (vial != null && !vial.isFull()) {

			vial.collectDew( this );

		} else if (hero.HP < hero.HT) {

			int heal = Math.max( 1, hero.HT * quantity / DewVial.MAX_VOLUME );
			hero.HP = Math.min( hero.HT, hero.HP + heal );
			GLog.i( Messages.get( this, "heal" ) );

		} else {
			return false;
		}

		Sample.INSTANCE.play( "snd_dewdrop.mp3", 1f );
		hero.spendAndNext( TIME_TO_PICK_UP );

		return true;
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}
}
