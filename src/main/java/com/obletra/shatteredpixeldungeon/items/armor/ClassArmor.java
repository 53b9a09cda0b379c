/*
 * Every instance is built at tier 1 and gets its real tier afterwards, either from upgrade() or
 * from the bundle, which is why tier is saved separately here. The special action is listed only
 * while the armour is worn. execute checks this again and logs a warning instead of running the
 * power.
 */
package com.obletra.shatteredpixeldungeon.items.armor;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/**
 * Class armour, made from the hero's armour by an ArmorKit: it keeps that armour's tier, level,
 * curse and seal, and while worn it offers its class's special power ("SPECIAL", doSpecial). Each
 * special pays its own price (the ones here cost a third of the hero's HP).
 */
public abstract class ClassArmor extends Armor {

	public static final String AC_SPECIAL = "SPECIAL";

	{
		levelKnown = true;
		cursedKnown = true;
		defaultAction = AC_SPECIAL;

		bones = false;
	}

	public ClassArmor() {
		super( 1 );
	}

	/**
	 * The class armour of the hero's class, made from armor. The mage, the rogue and the huntress
	 * have their own; every other class gets the rogue's (a jump any hero can use).
	 */
	public static ClassArmor upgrade( Hero owner, Armor armor ) {

		ClassArmor classArmor;

		switch (owner.heroClass) {
			case MAGE:
				classArmor = new MageArmor();
				break;
			case HUNTRESS:
				classArmor = new HuntressArmor();
				break;
			case ROGUE:
			default:
				classArmor = new RogueArmor();
				break;
		}

		// Only these four fields carry over; the identification flags come from the initializer,
		// so the result is always level-known and curse-known.
		classArmor.tier = armor.tier;
		classArmor.level = armor.level;
		classArmor.cursed = armor.cursed;
		classArmor.seal = armor.seal;

		return classArmor;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		if (isEquipped( hero )) {
			actions.add( AC_SPECIAL );
		}
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (!freeze && !shatter && action.equals( AC_SPECIAL )) {
			if (!isEquipped( hero )) {
				GLog.w( Messages.get( ClassArmor.class, "not_equipped" ) );
			} else {
				// curUser is set before doSpecial, so the power acts for the hero who used it.
				curUser = hero;
				doSpecial();
			}
		}
	}

	// the class's special power
	public abstract void doSpecial();

	private static final String TIER = "tier";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( TIER, tier );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		// Restored after the inherited fields, replacing the tier 1 that the constructor set.
		tier = bundle.getInt( TIER );
	}
}
