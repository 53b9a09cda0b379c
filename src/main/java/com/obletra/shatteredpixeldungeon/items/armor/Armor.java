/*
 * Holds a tier and an optional BrokenSeal, and derives its block range, strength need and price
 * from tier and level. Equipping swaps out the worn armour through that armour's doUnequip.
 * activate() then attaches the seal's WarriorShield. The seal is written to the bundle so it
 * survives a reload.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.BrokenSeal;
import com.obletra.shatteredpixeldungeon.items.EquipableItem;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.utils.Bundle;

/**
 * Body armour of a tier: worn in the armour slot, it blocks DRMin..DRMax damage and runs proc
 * when its wearer is hit. A broken seal affixed to it gives the wearer a regenerating shield.
 */
public class Armor extends EquipableItem {

	public int tier;

	public BrokenSeal seal;

	public Armor( int tier ) {
		this.tier = tier;
	}

	@Override
	public boolean isEquipped( Hero hero ) {
		return hero.belongings.armor == this;
	}

	@Override
	public boolean doEquip( Hero hero ) {

		detachAll( hero.belongings.backpack );

		// If the worn armour refuses to come off, the new one is collected back into the pack and
		// the equip reports failure.
		if (hero.belongings.armor == null || hero.belongings.armor.doUnequip( hero, true, false )) {

			hero.belongings.armor = this;
			activate( hero );

			cursedKnown = true;
			if (cursed) {
				equipCursed( hero );
			}

			hero.spendAndNext( time2equip( hero ) );
			return true;

		} else {

			collect( hero.belongings.backpack );
			return false;
		}
	}

	@Override
	public boolean doUnequip( Hero hero, boolean collect, boolean single ) {
		if (super.doUnequip( hero, collect, single )) {
			if (hero.belongings.armor == this) {
				hero.belongings.armor = null;
			}
			return true;
		} else {
			return false;
		}
	}

	// worn with a seal, the armour keeps the seal's shield on its wearer
	@Override
	public void activate( Char ch ) {
		// Without a seal nothing is attached, so unsealed armour gives no shield.
		if (seal != null) {
			Buff.affect( ch, BrokenSeal.WarriorShield.class ).setArmor( this );
		}
	}

	public void affixSeal( BrokenSeal seal ) {
		this.seal = seal;
		// Dungeon.hero may be null, so it is checked before isEquipped; a seal fixed to worn
		// armour takes effect at once.
		if (Dungeon.hero != null && isEquipped( Dungeon.hero )) {
			activate( Dungeon.hero );
		}
	}

	public int DRMax() {
		return DRMax( level );
	}

	public int DRMax( int lvl ) {
		// Example: tier 3 at level 2 blocks up to 3 × 4 = 12.
		return tier * (2 + lvl);
	}

	public int DRMin() {
		return DRMin( level );
	}

	public int DRMin( int lvl ) {
		return lvl;
	}

	public int STRReq() {
		return STRReq( level );
	}

	// 10 strength at tier 1, 2 more per tier; upgrades lower it by 1 at levels 1, 3, 6, 10...
	public int STRReq( int lvl ) {
		// Tier 2 at level 3: sqrt(25) = 5, (5 − 1) / 2 = 2, so 4 + 8 − 2 = 10; Math.max makes any
		// negative level count as 0.
		return tier * 2 + 8 - (int)(Math.sqrt( 8 * Math.max( 0, lvl ) + 1 ) - 1) / 2;
	}

	// when the wearer is hit: returns the damage taken
	public int proc( Char attacker, Char defender, int damage ) {
		return damage;
	}

	@Override
	public String info() {
		String info = desc();
		if (levelKnown) {
			info += "\n\n" + Messages.get( Armor.class, "stats", tier, DRMin(), DRMax(), STRReq() );
		}
		if (cursedKnown && cursed) {
			info += "\n\n" + Messages.get( Armor.class, "cursed" );
		}
		return info;
	}

	@Override
	public int price() {
		// Halving comes before the level multiplier: tier 3, known cursed, known level 2 gives 60,
		// then 30, then 90; Math.max keeps the price at 1 or more.
		int price = 20 * tier;
		if (cursedKnown && cursed) {
			price /= 2;
		}
		if (levelKnown && level > 0) {
			price *= (level + 1);
		}
		return Math.max( price, 1 );
	}

	private static final String SEAL = "seal";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( SEAL, seal );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		seal = (BrokenSeal)bundle.get( SEAL );
	}
}
