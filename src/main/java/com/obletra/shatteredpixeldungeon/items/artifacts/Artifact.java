/*
 * Ties an artifact's buffs to its equip state. activate() asks the subclass for a passive buff and
 * attaches it. doUnequip detaches both the passive buff and any active buff, but only once the
 * inherited unequip succeeds. Charge, partialCharge and exp are saved here, but chargeCap is not,
 * so a subclass whose cap changes must save it itself.
 */
package com.obletra.shatteredpixeldungeon.items.artifacts;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.KindofMisc;
import com.watabou.utils.Bundle;

/**
 * An artifact: a unique item worn in a misc slot that grows by use rather than by upgrades.
 * Worn, it gives its wearer its passive buff (an ArtifactBuff); one with a power to use also
 * keeps charges, up to chargeCap, and levels up to levelCap.
 */
public class Artifact extends KindofMisc {

	protected Buff passiveBuff;
	protected Buff activeBuff;

	// the highest level the artifact grows to
	protected int levelCap = 0;

	public int charge = 0;
	public float partialCharge = 0;
	public int chargeCap = 0;

	// the use that counts towards the next level
	protected int exp = 0;

	{
		unique = true;
		bones = false;
	}

	@Override
	public void activate( Char ch ) {
		// A fresh buff is created on each activation and replaces the reference; the default
		// returns null, meaning no passive effect.
		passiveBuff = passiveBuff();
		if (passiveBuff != null) {
			passiveBuff.attachTo( ch );
		}
	}

	@Override
	public boolean doUnequip( Hero hero, boolean collect, boolean single ) {
		if (super.doUnequip( hero, collect, single )) {
			if (passiveBuff != null) {
				passiveBuff.detach();
				passiveBuff = null;
			}
			if (activeBuff != null) {
				activeBuff.detach();
				activeBuff = null;
			}
			return true;
		} else {
			return false;
		}
	}

	// the artifact's effect while worn; each kind has its own
	protected ArtifactBuff passiveBuff() {
		return null;
	}

	// the level the player sees: none until the artifact is known
	public int visiblyUpgraded() {
		return levelKnown ? level() : 0;
	}

	// takes over the levels of another artifact, as far as its own cap allows
	public void transferUpgrade( int transferLvl ) {
		// Example: with levelCap 10 at level 8, a transferLvl of 5 gains 2. At or above the cap
		// the gain is 0 or less, and nothing changes.
		int gain = Math.min( transferLvl, levelCap - level() );
		if (gain > 0) {
			upgrade( gain );
		}
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public String status() {
		if (chargeCap > 0) {
			return charge + "/" + chargeCap;
		}
		return null;
	}

	@Override
	public int price() {
		// At level 3 with the level known: 100 + 60 = 160, halved to 80 if known cursed. An
		// unknown level adds nothing, since visiblyUpgraded returns 0.
		int price = 100;
		if (level() > 0) {
			price += 20 * visiblyUpgraded();
		}
		if (cursed && cursedKnown) {
			price /= 2;
		}
		return Math.max( 1, price );
	}

	private static final String EXP = "exp";
	private static final String CHARGE = "charge";
	private static final String PARTIALCHARGE = "partialCharge";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( EXP, exp );
		bundle.put( CHARGE, charge );
		bundle.put( PARTIALCHARGE, partialCharge );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		exp = bundle.getInt( EXP );
		charge = bundle.getInt( CHARGE );
		partialCharge = bundle.getFloat( PARTIALCHARGE );
	}

	// the wearer's share of a worn artifact
	public class ArtifactBuff extends Buff {
	}
}
