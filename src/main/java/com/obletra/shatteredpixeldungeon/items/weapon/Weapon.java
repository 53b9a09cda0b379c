/*
 * Holds the stats all weapons share and turns them into the factors combat asks for. A strength
 * shortfall lowers accuracy and lengthens delay, the augment scales delay too, and reach is RCH.
 * proc() runs the enchantment on each hit and counts the hero's hits until the weapon identifies
 * itself. The enchantment, augment and remaining hit count are saved and restored.
 */
package com.obletra.shatteredpixeldungeon.items.weapon;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.KindOfWeapon;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

/**
 * A weapon with a strength requirement, accuracy (ACC), attack delay (DLY) and reach (RCH), an
 * augment and an enchantment. It becomes known after hitsToKnow hits. Its message keys
 * (too_heavy, excess_str, faster, stronger, enchanted, cursed_worn, cursed, not_cursed) are read by
 * the weapons below it.
 */
abstract public class Weapon extends KindOfWeapon {

	public float ACC = 1f;  // accuracy modifier
	public float DLY = 1f;  // attack delay modifier
	public int   RCH = 1;   // reach, in cells

	public enum Augment {
		/**
		 * Each augment scales damage and delay by one shared factor. SPEED turns 7 damage into 5
		 * (4.9 rounded) and delay 1 into 0.7. DAMAGE turns 7 into 11 (10.5 rounded) and delay 1
		 * into 1.5.
		 */
		NONE   ( 1.0f, 1.0f ),
		SPEED  ( 0.7f, 0.7f ),
		DAMAGE ( 1.5f, 1.5f );

		private float damageFactor;
		private float delayFactor;

		Augment( float dmg, float dly ) {
			damageFactor = dmg;
			delayFactor = dly;
		}

		public int damageFactor( int dmg ) {
			return Math.round( dmg * damageFactor );
		}

		public float delayFactor( float dly ) {
			return dly * delayFactor;
		}
	}

	public Augment augment = Augment.NONE;

	public int hitsToKnow = 20;

	public Enchantment enchantment;

	@Override
	public int proc( Char attacker, Char defender, int damage ) {

		if (enchantment != null) {
			damage = enchantment.proc( this, attacker, defender, damage );
		}

		// Short-circuiting means hitsToKnow counts down only on the hero's hits while the level is
		// unknown; after 20 such hits the weapon identifies.
		if (!levelKnown && attacker == Dungeon.hero && --hitsToKnow <= 0) {
			identify();
			GLog.i( Messages.get( Weapon.class, "identify" ) );
		}

		return damage;
	}

	// strength the holder lacks for this weapon
	protected int encumbrance( Char owner ) {
		// Positive when the hero lacks strength, zero or negative when the hero has enough; other
		// characters always get 0.
		return owner instanceof Hero ? STRReq() - ((Hero)owner).STR() : 0;
	}

	@Override
	public float accuracyFactor( Char owner ) {
		int encumbrance = encumbrance( owner );
		// Only a shortfall matters: 2 missing strength gives ACC/2, and surplus strength gives no
		// bonus.
		return encumbrance > 0 ? ACC / (1 + 0.5f * encumbrance) : ACC;
	}

	@Override
	public float delayFactor( Char owner ) {
		return speedFactor( owner );
	}

	// the attack delay with the augment and a too heavy weapon counted
	public float speedFactor( Char owner ) {
		int encumbrance = encumbrance( owner );
		float delay = augment.delayFactor( DLY );
		// Two missing strength makes delay 1.4 times longer, so a SPEED augment on DLY 1 with that
		// shortfall gives 0.7 * 1.4 = 0.98.
		return encumbrance > 0 ? delay * (1 + 0.2f * encumbrance) : delay;
	}

	@Override
	public int reachFactor( Char owner ) {
		return RCH;
	}

	public int STRReq() {
		return STRReq( level );
	}

	public abstract int STRReq( int lvl );

	// 10 strength at tier 1, 2 more per tier; upgrades lower it by 1 at levels 1, 3, 6, 10...
	public int STRReq( int tier, int lvl ) {
		// The subtraction counts how many triangular numbers lvl reaches. Tier 2 needs 12 at level
		// 0, 11 at levels 1 and 2, and 10 at level 3; a negative lvl counts as 0.
		return tier * 2 + 8 - (int)(Math.sqrt( 8 * Math.max( 0, lvl ) + 1 ) - 1) / 2;
	}

	@Override
	public Item upgrade() {
		return upgrade( false );
	}

	// enchant: the upgrade keeps the weapon's enchantment (MeleeWeapon.safeUpgrade)
	public Item upgrade( boolean enchant ) {
		level++;
		return this;
	}

	public Weapon enchant( Enchantment ench ) {
		enchantment = ench;
		return this;
	}

	public boolean hasEnchant( Class<? extends Enchantment> type, Char owner ) {
		// Compares exact classes, so a subclass of type does not match.
		return enchantment != null && enchantment.getClass() == type;
	}

	public boolean hasGoodEnchant() {
		return enchantment != null && !enchantment.curse();
	}

	public boolean hasCurseEnchant() {
		return enchantment != null && enchantment.curse();
	}

	private static final String ENCHANTMENT   = "enchantment";
	private static final String AUGMENT       = "augment";
	private static final String HITS_TO_KNOW  = "hitsToKnow";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( ENCHANTMENT, enchantment );
		bundle.put( AUGMENT, augment );
		bundle.put( HITS_TO_KNOW, hitsToKnow );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		enchantment = (Enchantment)bundle.get( ENCHANTMENT );
		augment = bundle.getEnum( AUGMENT, Augment.class );
		// When the key is absent, the default of 20 stays in place.
		if (bundle.contains( HITS_TO_KNOW )) {
			hitsToKnow = bundle.getInt( HITS_TO_KNOW );
		}
	}

	/**
	 * A magic on a weapon that acts on every hit. A curse is an enchantment that hurts its holder.
	 */
	public static abstract class Enchantment implements Bundlable {

		public abstract int proc( Weapon weapon, Char attacker, Char defender, int damage );

		public String name() {
			return Messages.get( this, "name" );
		}

		public String desc() {
			return Messages.get( this, "desc" );
		}

		/**
		 * Subclasses that hurt the holder return true; hasGoodEnchant and hasCurseEnchant split on
		 * this.
		 */
		public boolean curse() {
			return false;
		}

		@Override
		public void restoreFromBundle( Bundle bundle ) {
		}

		@Override
		public void storeInBundle( Bundle bundle ) {
		}
	}
}
