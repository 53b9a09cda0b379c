/*
 * Adds equip and unequip actions to an item and keeps the unequip rules shared by all worn kinds:
 * a cursed item refuses, time is charged, and the item goes back to the pack or onto the floor.
 * Subclasses supply doEquip and isEquipped. Drop and throw call doUnequip with single set to
 * false, so the action that follows is the one that passes the turn.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;

import java.util.ArrayList;

/**
 * An item worn in one of the hero's slots. Equipping takes it out of the pack into its slot;
 * unequipping puts it back (or on the floor when the pack is full). A cursed item can't be taken
 * off.
 */
public abstract class EquipableItem extends Itemu9644u5c5e {

	public static final String AC_EQUIP   = "EQUIP";
	public static final String AC_UNEQUIP = "UNEQUIP";

	protected static final float TIME_TO_EQUIP = 1f;

	{
		bones = true;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		// isEquipped comes from the subclass; Item's default of false would always show EQUIP.
		actions.add( isEquipped( hero ) ? AC_UNEQUIP : AC_EQUIP );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (action.equals( AC_EQUIP )) {
			// Both branches check the current state first, so repeating an action does nothing.
			if (!isEquipped( hero )) {
				doEquip( hero );
			}
		} else if (action.equals( AC_UNEQUIP )) {
			if (isEquipped( hero )) {
				doUnequip( hero, true );
			}
		}
	}

	@Override
	public void doDrop( Hero hero ) {
		// A worn item is taken off without collecting it and without passing the turn;
		// super.doDrop then detaches it and calls spendAndNext, so the drop costs time2equip plus
		// TIME_TO_DROP. A cursed item stays on and is not dropped.
		if (!isEquipped( hero ) || doUnequip( hero, false, false )) {
			super.doDrop( hero );
		}
	}

	@Override
	public void cast( final Hero user, int dst ) {
		if (isEquipped( user )) {
			// a worn item is taken off before it is thrown
			if (quantity == 1 && !doUnequip( user, false, false )) {
				return;
			}
		}
		super.cast( user, dst );
	}

	public float time2equip( Hero hero ) {
		return TIME_TO_EQUIP;
	}

	public abstract boolean doEquip( Hero hero );

	public boolean doUnequip( Hero hero, boolean collect ) {
		return doUnequip( hero, collect, true );
	}

	// single: the change is the hero's whole action (time spent and the turn passed on)
	public boolean doUnequip( Hero hero, boolean collect, boolean single ) {

		// The curse is checked before any time is spent, so a refused attempt costs nothing.
		if (cursed) {
			GLog.w( Messages.get( EquipableItem.class, "unequip_cursed" ) );
			return false;
		}

		if (single) {
			hero.spendAndNext( time2equip( hero ) );
		} else {
			hero.spend( time2equip( hero ) );
		}

		// This method touches no slot: it only checks the curse, charges time and, when collect is
		// true, returns the item to the pack, or to the hero's cell when the pack is full. With
		// collect false the item goes nowhere and stays with the caller.
		if (collect && !collect( hero.belongings.backpack )) {
			Dungeon.level.drop( this, hero.pos ).sprite.drop( hero.pos );
		}

		return true;
	}

	// a cursed item shows itself when it is put on
	protected static void equipCursed( Hero hero ) {
		GLog.n( Messages.get( EquipableItem.class, "equip_cursed" ) );
	}

	// what the item does for its wearer once it is in its slot
	public void activate( Char ch ) {
	}
}
