/*
 * Turning the hourglass hands every stored charge to a TimeSand buff on the hero and empties it;
 * the recharge buff then refills one charge per 20 turns while it is worn and uncursed. sandBag is
 * what raises it: picking one up calls addSand(), which upgrades up to the level cap and
 * recomputes chargeCap as 5 plus the level. This class only stores and restores sandBags and never
 * changes it itself, and chargeCap is rebuilt from the level on restore instead of being saved.
 */
package com.obletra.shatteredpixeldungeon.items.artifacts;

import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.TimeSand;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/**
 * The timekeeper's hourglass: turned ("STOP", a turn), it stops time for everyone but its wearer
 * for as many turns as it has charges (TimeSand). Worn, it gets a charge back every 20 turns; it
 * holds 5 and one more for each bag of sand poured into it (a level, up to 5). The shops stock
 * the bags (sandBag); sandBags counts those stocked so far, so no more than 5 are ever offered.
 */
public class TimekeepersHourglass extends Artifact {

	public static final String AC_STOP = "STOP";

	private static final int RECHARGE_TURNS = 20;

	// bags of sand the shops have stocked for this hourglass
	public int sandBags = 0;

	{
		image = ItemSpriteSheet.ARTIFACT_HOURGLASS;

		levelCap = 5;

		charge = 5;
		chargeCap = 5;

		defaultAction = AC_STOP;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		if (isEquipped( hero ) && charge > 0 && !cursed) {
			actions.add( AC_STOP );
		}
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (!freeze && !shatter && action.equals( AC_STOP )) {
			if (!isEquipped( hero )) {
				GLog.i( Messages.get( this, "need_to_equip" ) );
			} else if (cursed) {
				GLog.i( Messages.get( this, "cursed" ) );
			} else if (charge <= 0) {
				GLog.i( Messages.get( this, "no_charge" ) );
			} else {
				// The charge is passed to Buff.affect before it is zeroed, so the buff receives
				// the whole store at once, e.g. 5 on a full level-0 hourglass.
				Buff.affect( hero, TimeSand.class, charge );
				charge = 0;
				GLog.i( Messages.get( this, "onfreeze" ) );
				Sample.INSTANCE.play( "snd_teleport.mp3" );

				hero.spendAndNext( 1f );
			}
		}
	}

	// a bag of sand poured in: a level more, and a charge more to hold
	public void addSand() {
		if (level() < levelCap) {
			upgrade();
		}
		// Recomputed even at the level cap: a bag poured into a level-5 hourglass leaves chargeCap
		// at 10, yet the pickup still succeeds and uses the turn.
		chargeCap = 5 + level();
	}

	@Override
	protected ArtifactBuff passiveBuff() {
		return new hourglassRecharge();
	}

	private static final String SANDBAGS = "sandBags";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( SANDBAGS, sandBags );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		sandBags = bundle.getInt( SANDBAGS );
		// The initializer leaves chargeCap at 5, so it is rebuilt from the restored level; a
		// level-3 hourglass comes back with a cap of 8.
		chargeCap = 5 + level();
	}

	// while worn, the hourglass's charges come back
	public class hourglassRecharge extends ArtifactBuff {

		@Override
		public boolean act() {
			if (charge < chargeCap && !cursed) {
				// The rate is a fixed 1/20 per turn whatever the level, so a higher cap only means
				// more charges to wait for.
				partialCharge += 1f / RECHARGE_TURNS;
				if (partialCharge >= 1) {
					partialCharge--;
					charge++;
				}
			} else {
				partialCharge = 0;
			}
			spend( TICK );
			return true;
		}
	}

	/**
	 * A bag of sand for the hourglass, sold in the shops. Picked up by a hero who carries an
	 * hourglass, it goes into the hourglass; without one it cannot be picked up.
	 */
	public static class sandBag extends Item {

		{
			image = ItemSpriteSheet.SANDBAG;
		}

		@Override
		public boolean doPickUp( Hero hero ) {
			TimekeepersHourglass hourglass = hero.belongings.getItem( TimekeepersHourglass.class );
			// A cursed hourglass refuses the sand just as a missing one does; the false branch
			// spends no time and leaves the bag unpicked.
			if (hourglass != null && !hourglass.cursed) {
				hourglass.addSand();
				GLog.i( Messages.get( this, "levelup" ) );
				Sample.INSTANCE.play( "snd_dewdrop.mp3" );
				hero.spendAndNext( TIME_TO_PICK_UP );
				return true;
			} else {
				GLog.w( Messages.get( this, "no_hourglass" ) );
				return false;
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
		public int price() {
			return 20;
		}
	}
}
