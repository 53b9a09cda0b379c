/*
 * Two buffs work on the shared charge counters. cloakRecharge, attached as the passive buff while
 * worn, refills charge toward chargeCap. cloakStealth, the active buff, drains charge and feeds
 * exp. The stealthed flag links them: it pauses recharging, decides whether the action starts or
 * ends stealth, and is saved so activate() can rebuild the stealth buff.
 */
package com.obletra.shatteredpixeldungeon.items.artifacts;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/**
 * Worn, it lets its wearer turn invisible ("STEALTH") for as long as its charges last: one charge
 * goes every few turns of stealth, and the charges come back while the wearer is seen. Each
 * charge spent counts towards the cloak's next level, which gives it one more charge.
 */
public class CloakOfShadows extends Artifact {

	public static final String AC_STEALTH = "STEALTH";

	// turns of stealth one charge pays for
	private static final int TURNS_PER_CHARGE = 4;
	// turns for a charge to come back at level 0 (one fewer per level)
	private static final int RECHARGE_TURNS = 20;

	private boolean stealthed = false;

	{
		image = ItemSpriteSheet.ARTIFACT_CLOAK;

		levelCap = 10;

		// Charge starts at level() + 3, capped at 10, and chargeCap copies it, so a level 0 cloak
		// starts full at 3.
		charge = Math.min( level() + 3, 10 );
		partialCharge = 0;
		chargeCap = charge;

		defaultAction = AC_STEALTH;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		// While stealthed the action stays listed even with no charge, because using it again is
		// how stealth ends.
		if (isEquipped( hero ) && !cursed && (charge > 0 || stealthed)) {
			actions.add( AC_STEALTH );
		}
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (!freeze && !shatter && action.equals( AC_STEALTH )) {

			if (!stealthed) {
				if (!isEquipped( hero )) {
					GLog.i( Messages.get( this, "need_to_equip" ) );
				} else if (cursed) {
					GLog.i( Messages.get( this, "cursed" ) );
				} else if (charge <= 0) {
					GLog.i( Messages.get( this, "no_charge" ) );
				} else {
					stealthed = true;
					activeBuff = new cloakStealth();
					activeBuff.attachTo( hero );
					GLog.i( Messages.get( this, "stealth" ) );
					Sample.INSTANCE.play( "snd_meld.mp3", 1f );

					hero.spend( 1f );
					hero.ready = false;
					hero.sprite.operate( hero.pos );
				}
			} else {
				// used again, the stealth ends
				activeBuff.detach();
				GLog.i( Messages.get( this, "unstealth" ) );

				hero.spend( 1f );
				hero.ready = false;
				hero.sprite.operate( hero.pos );
			}
		}
	}

	@Override
	public void activate( Char ch ) {
		super.activate( ch );
		// Re-equipping, or loading a game saved while stealthed, rebuilds the stealth buff so the
		// flag and an attached buff stay together.
		if (stealthed) {
			activeBuff = new cloakStealth();
			activeBuff.attachTo( ch );
		}
	}

	@Override
	protected ArtifactBuff passiveBuff() {
		return new cloakRecharge();
	}

	@Override
	public Item upgrade() {
		// Each level raises chargeCap by one, up to 10, but leaves the current charge alone; the
		// recharge buff fills the gap.
		chargeCap = Math.min( chargeCap + 1, 10 );
		return super.upgrade();
	}

	private static final String STEALTHED = "stealthed";
	private static final String CHARGECAP = "chargeCap";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( STEALTHED, stealthed );
		// chargeCap is saved here because Artifact stores only exp, charge and partialCharge.
		bundle.put( CHARGECAP, chargeCap );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		stealthed = bundle.getBoolean( STEALTHED );
		chargeCap = bundle.getInt( CHARGECAP );
	}

	// while worn and not in use, the charges come back
	public class cloakRecharge extends ArtifactBuff {

		@Override
		public boolean act() {
			if (charge < chargeCap && !stealthed && !cursed) {
				// At level 0 a charge takes 20 turns; at level 5 it gains 1/15 a turn, so it takes
				// 15.
				partialCharge += 1f / (RECHARGE_TURNS - level());
				if (partialCharge >= 1) {
					partialCharge--;
					charge++;
					if (charge == chargeCap) {
						// Dropping the leftover fraction at the cap keeps the next refill from
						// starting part-way.
						partialCharge = 0;
					}
				}
			} else {
				partialCharge = 0;
			}

			spend( TICK );
			return true;
		}
	}

	// the stealth itself: an invisibility that lasts while the charges do
	public class cloakStealth extends Invisibility {

		private int turnsToCost = TURNS_PER_CHARGE;

		@Override
		public boolean act() {
			// The counter starts at 4 and reaches 0 on the fourth act, which costs one charge and
			// resets it.
			if (--turnsToCost <= 0) {
				turnsToCost = TURNS_PER_CHARGE;
				charge--;
				exp++;

				// A level needs (level + 1) × 5 spent charges: 5 at level 0, 10 at level 1. exp
				// goes back to 0 on each level.
				if (exp >= (level() + 1) * 5 && level() < levelCap) {
					exp = 0;
					upgrade();
					GLog.p( Messages.get( CloakOfShadows.class, "levelup" ) );
				}

				if (charge <= 0) {
					charge = 0;
					detach();
					GLog.w( Messages.get( CloakOfShadows.class, "no_charge" ) );
					return true;
				}
			}

			spend( TICK );
			return true;
		}

		@Override
		public void detach() {
			stealthed = false;
			// activeBuff is cleared only if it still refers to this buff, so an older stealth buff
			// cannot wipe a newer one.
			if (activeBuff == this) {
				activeBuff = null;
			}
			super.detach();
		}
	}
}
