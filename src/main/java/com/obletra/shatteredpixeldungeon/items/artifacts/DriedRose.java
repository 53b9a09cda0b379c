/*
 * The rose's worth is a single stored burst: the buff from passiveBuff() adds a tenth of a charge
 * per turn until charge reaches chargeCap, and the summon action then spends all of it at once for
 * a barrier on the hero and one level. actions() offers the action only when the rose is equipped,
 * uncursed and full; execute() checks the same three conditions again and logs which one refused.
 * The item and its inner buff share charge and partialCharge through the enclosing instance.
 */
package com.obletra.shatteredpixeldungeon.items.artifacts;

import com.obletra.shatteredpixeldungeon.actors.buffs.Barrier;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/**
 * A dried rose that a ghost keeps watch over. Worn, it fills up, a charge every 10 turns up to 10;
 * called on when full ("SUMMON", a turn), the ghost shields its wearer with a barrier of a quarter
 * of his HT and 2 more per level, which wears away a point a turn. Each call raises the rose a
 * level, up to 10.
 */
public class DriedRose extends Artifact {

	public static final String AC_SUMMON = "SUMMON";

	// turns for one charge to come back
	private static final int RECHARGE_TURNS = 10;

	{
		image = ItemSpriteSheet.ARTIFACT_ROSE;

		levelCap = 10;

		charge = 0;
		chargeCap = 10;

		defaultAction = AC_SUMMON;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		// Offered only at exactly full charge; charge cannot pass chargeCap because the buff stops
		// adding once they are equal.
		if (isEquipped( hero ) && charge == chargeCap && !cursed) {
			actions.add( AC_SUMMON );
		}
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (!freeze && !shatter && action.equals( AC_SUMMON )) {
			if (!isEquipped( hero )) {
				GLog.i( Messages.get( this, "need_to_equip" ) );
			} else if (cursed) {
				GLog.i( Messages.get( this, "cursed" ) );
			} else if (charge < chargeCap) {
				GLog.i( Messages.get( this, "no_charge" ) );
			} else {
				charge = 0;

				Barrier barrier = Buff.affect( hero, Barrier.class );
				// level() is read before upgrade(), so the level gained now only counts on the
				// next summon; Math.max keeps a stronger barrier already on the hero, e.g. HT 40
				// at level 3 gives 40/4 + 6 = 16, and a barrier already at 20 stays 20.
				barrier.shielding = Math.max( barrier.shielding, hero.HT / 4 + 2 * level() );

				if (level() < levelCap) {
					upgrade();
				}

				GLog.p( Messages.get( this, "summon" ) );
				Sample.INSTANCE.play( "snd_ghost.mp3" );

				hero.spend( 1f );
				hero.ready = false;
				hero.sprite.operate( hero.pos );
			}
		}
	}

	@Override
	protected ArtifactBuff passiveBuff() {
		return new roseRecharge();
	}

	// while worn, the rose fills up
	public class roseRecharge extends ArtifactBuff {

		@Override
		public boolean act() {
			if (charge < chargeCap && !cursed) {
				partialCharge += 1f / RECHARGE_TURNS;
				if (partialCharge >= 1) {
					partialCharge--;
					charge++;
					if (charge == chargeCap) {
						// Dropping the leftover fraction at the cap means the next fill, after a
						// summon empties the rose, starts from exactly zero and takes the full ten
						// turns per charge.
						partialCharge = 0;
						GLog.p( Messages.get( DriedRose.class, "charged" ) );
					}
				}
			} else {
				partialCharge = 0;
			}
			spend( TICK );
			return true;
		}
	}
}
