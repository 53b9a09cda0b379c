/*
 * Stores up to MAX_VOLUME drops of dew and turns them into healing on the DRINK action.
 * Dewdrop.doPickUp feeds it through collectDew, execute empties it, and isFull is the test both
 * use to decide whether more dew fits. volume is the only state the vial adds, saved in the bundle
 * after Item's own fields.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/**
 * A vial that keeps the dew the hero picks up (one drop per Dewdrop) up to MAX_VOLUME; the Mayor
 * fills it to the brim. Drinking empties it and heals a share of the hero's health for each drop
 * in it: a full vial heals him fully.
 */
public class DewVial extends Item {

	public static final String AC_DRINK = "DRINK";

	public static final int MAX_VOLUME = 10;

	private static final float TIME_TO_DRINK = 1f;

	// the drops of dew in the vial
	public int volume = 0;

	{
		image = ItemSpriteSheet.VIAL;

		defaultAction = AC_DRINK;

		unique = true;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		// DRINK is offered only while there is dew; execute still checks volume, because the
		// action can also be run by name.
		if (volume > 0) {
			actions.add( AC_DRINK );
		}
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (action.equals( AC_DRINK )) {

			if (volume > 0) {

				// each drop heals a tenth of the hero's health, at least 1 HP
				int heal = Math.max( 1, hero.HT * volume / MAX_VOLUME );
				// Integer division rounds down: with HT 25 and volume 3 the heal is 75 / 10 = 7,
				// and a full vial heals exactly HT; the min keeps HP from passing HT.
				hero.HP = Math.min( hero.HT, hero.HP + heal );
				// All the dew is used up even when the hero needed less than the heal.
				volume = 0;

				GLog.i( Messages.get( this, "value" ) );
				Sample.INSTANCE.play( "snd_drink.mp3", 1f );

				// Time is charged with spend rather than spendAndNext, and the hero is marked not
				// ready before the operate animation is started.
				hero.spend( TIME_TO_DRINK );
				hero.ready = false;
				hero.sprite.operate( hero.pos );

			} else {
				GLog.w( Messages.get( this, "empty" ) );
			}
		}
	}

	public boolean isFull() {
		return volume >= MAX_VOLUME;
	}

	// dew poured in from picked-up drops; what does not fit is left out
	public void collectDew( Dewdrop dew ) {
		// What does not fit is thrown away: volume 8 plus a drop of quantity 5 gives 10, and the
		// other 3 are lost; the drop's own quantity is left as it was.
		volume = Math.min( MAX_VOLUME, volume + dew.quantity );
		if (isFull()) {
			GLog.p( Messages.get( this, "full" ) );
		}
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public String status() {
		// Shown as a fill count, such as "3/10".
		return volume + "/" + MAX_VOLUME;
	}

	private static final String VOLUME = "volume";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( VOLUME, volume );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		volume = bundle.getInt( VOLUME );
	}
}
