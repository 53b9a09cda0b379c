/*
 * Implements charge-based targeted items. execute() stores the hero and wand in curUser and
 * curItem and opens the cell selector with zapper. zapper traces a Ballistica, calls the
 * subclass's onZap, then calls wandUsed() to take the charges and the time. A Charger buff,
 * attached while the wand is collected, refills curCharges. upgrade, degrade and restore rebuild
 * maxCharges from the level, and saves hold only the current and partial charges.
 */
package com.obletra.shatteredpixeldungeon.items.wands;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagesStaff;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.CellSelector;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/**
 * A wand (the fork's guns and bows are wands too): "ZAP" sends its bolt at a cell the user picks
 * and spends a charge; the bolt stops at the first character or wall (onZap says what it does
 * there). Charges come back one by one while the wand is carried (its Charger). A level more is a
 * charge more.
 */
public abstract class Wand extends Itemu9644u5c5e {

	public static final String AC_ZAP = "ZAP";

	private static final float TIME_TO_ZAP = 1f;

	// turns for one charge to come back
	private static final float RECHARGE_TIME = 40f;

	/**
	 * Set during Wand's own field initialisation, so an initialCharges() override that reads
	 * subclass fields would see their default values. curCharges must follow this line because it
	 * copies it.
	 */
	public int maxCharges = initialCharges();
	public int curCharges = maxCharges;
	public float partialCharge = 0f;

	protected Charger charger;

	protected int collisionProperties = Ballistica.MAGIC_BOLT;

	{
		defaultAction = AC_ZAP;
		usesTargeting = true;
		bones = true;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		if (curCharges > 0) {
			actions.add( AC_ZAP );
		}
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (!freeze && !shatter && action.equals( AC_ZAP )) {
			// Set before the selector opens because the static zapper reads both back once a cell
			// is chosen.
			curUser = hero;
			curItem = this;
			GameScene.selectCell( zapper );
		}
	}

	// what the bolt does where it stops
	public abstract void onZap( Ballistica attack );

	// what the wand does through a mage's staff that holds it, when the staff hits
	public abstract void onHit( MagesStaff staff, Char attacker, Char defender, int damage );

	public int initialCharges() {
		return 2;
	}

	protected int chargesPerCast() {
		return 1;
	}

	// the charges follow the level
	public void updateLevel() {
		// Capped at 10: with initialCharges() of 2, level 3 gives 5 and level 9 still gives 10.
		// Current charges are cut down to the new cap.
		maxCharges = Math.min( initialCharges() + level(), 10 );
		curCharges = Math.min( curCharges, maxCharges );
	}

	@Override
	public Item upgrade() {
		super.upgrade();
		updateLevel();
		// An upgrade also grants a charge: a level-0 wand at 2/2 becomes 3/3, and one at 0/2
		// becomes 1/3.
		curCharges = Math.min( curCharges + 1, maxCharges );
		return this;
	}

	@Override
	public Item degrade() {
		super.degrade();
		updateLevel();
		return this;
	}

	// the wand recharges while the character carries it
	public void charge( Char owner ) {
		if (charger == null) {
			charger = new Charger();
		}
		charger.attachTo( owner );
	}

	public void stopCharging() {
		if (charger != null) {
			charger.detach();
			charger = null;
		}
	}

	@Override
	public boolean collect( Bag container ) {
		if (super.collect( container )) {
			if (Dungeon.hero != null) {
				charge( Dungeon.hero );
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Item detach( Bag container ) {
		Item detached = super.detach( container );
		// Charging stops only when this object itself leaves the bag. If super.detach hands back a
		// different object, this one is still carried and keeps its Charger.
		if (detached == this) {
			stopCharging();
		}
		return detached;
	}

	protected void wandUsed() {
		curCharges -= chargesPerCast();
		Invisibility.dispel();
		curUser.spendAndNext( TIME_TO_ZAP );
	}

	@Override
	public String status() {
		return curCharges + "/" + maxCharges;
	}

	@Override
	public boolean isUpgradable() {
		return true;
	}

	@Override
	public int price() {
		// Base 75. A known curse halves it with integer division to 37, and a known positive level
		// multiplies by level+1. A known level-2 wand is 225, or 111 if also known cursed, then
		// times quantity.
		int price = 75;
		if (cursed && cursedKnown) {
			price /= 2;
		}
		if (levelKnown && level > 0) {
			price *= (level + 1);
		}
		return price * quantity;
	}

	private static final String CUR_CHARGES = "curCharges";
	private static final String PARTIALCHARGE = "partialCharge";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( CUR_CHARGES, curCharges );
		bundle.put( PARTIALCHARGE, partialCharge );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		// maxCharges is not saved but rebuilt from the restored level with the same cap of 10, so
		// this must come after super.restoreFromBundle.
		maxCharges = Math.min( initialCharges() + level, 10 );
		curCharges = bundle.getInt( CUR_CHARGES );
		partialCharge = bundle.getFloat( PARTIALCHARGE );
	}

	protected static CellSelector.Listener zapper = new CellSelector.Listener() {

		@Override
		public void onSelect( Integer target ) {

			if (target == null) {
				return;
			}

			final Wand curWand = (Wand)curItem;

			Ballistica shot = new Ballistica( curUser.pos, target, curWand.collisionProperties );
			int cell = shot.collisionPos;

			// Aiming at the user's own cell, or a bolt that stops there, is refused with a message
			// and costs neither a charge nor time.
			if (target == curUser.pos || cell == curUser.pos) {
				GLog.i( Messages.get( Wand.class, "self_target" ) );
				return;
			}

			// With fewer charges than chargesPerCast() the wand fizzles: onZap is skipped and no
			// charge or time is spent.
			if (curWand.curCharges >= curWand.chargesPerCast()) {
				curWand.onZap( shot );
				curWand.wandUsed();
			} else {
				GLog.w( Messages.get( Wand.class, "fizzles" ) );
			}
		}

		@Override
		public String prompt() {
			return Messages.get( Wand.class, "prompt" );
		}
	};

	// brings the carried wand's charges back, one every RECHARGE_TIME turns
	public class Charger extends Buff {

		/**
		 * Each act adds 1/40 of a charge while below the cap, so about 40 ticks refill one charge.
		 * At the cap partialCharge is reset, so no progress is banked. The buff acts again one
		 * TICK later.
		 */
		@Override
		public boolean act() {
			if (curCharges < maxCharges) {
				partialCharge += 1f / RECHARGE_TIME;
				if (partialCharge >= 1f) {
					partialCharge--;
					curCharges++;
				}
			} else {
				partialCharge = 0;
			}
			spend( TICK );
			return true;
		}
	}
}
