/*
 * Holds the hero's equipped slots and backpack, makes them iterable as one sequence, and saves and
 * loads them. Each iteration builds a fresh list: equipped slots first in a fixed order, then
 * whatever the backpack's own iteration yields. getItem and charge both walk that list. After a
 * load, restoreFromBundle calls activate on each equipped item with the owning hero, which the
 * constructor has set.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.KindOfWeapon;
import com.obletra.shatteredpixeldungeon.items.KindofMisc;
import com.obletra.shatteredpixeldungeon.items.accessories.Accessory;
import com.obletra.shatteredpixeldungeon.items.armor.Armor;
import com.obletra.shatteredpixeldungeon.items.artifacts.Artifact;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * What the hero has: the equipped slots (weapon, armour, two misc items, two accessories and the
 * 熔炼 slot) and the backpack with the bags in it. Going through the belongings visits the
 * equipped items first, then everything in the backpack, bags and their contents included.
 */
public class Belongings implements Iterable<Item> {

	/**
	 * The hero passed to activate when equipment is restored.
	 */
	private Hero owner;

	public Bag backpack;

	public KindOfWeapon weapon = null;
	public Armor armor = null;
	public KindofMisc misc1 = null;
	public KindofMisc misc2 = null;
	public Accessory 道具1 = null;
	public Accessory 道具2 = null;
	public Item 熔炼 = null;

	public Belongings( Hero owner ) {
		this.owner = owner;
		// A new hero starts with an empty backpack; restoreFromBundle may replace it.
		backpack = new Bag();
	}

	// the first item of that class the hero has, equipped or carried, or null
	@SuppressWarnings("unchecked")
	public <T extends Item> T getItem( Class<T> itemClass ) {
		// Follows iterator order, so an equipped item wins over one of the same class in the
		// backpack.
		for (Item item : this) {
			if (itemClass.isInstance( item )) {
				return (T)item;
			}
		}
		return null;
	}

	// the equipped items, then the backpack's contents
	@Override
	public Iterator<Item> iterator() {
		// Built as a list first, so slots changed while a caller loops do not affect the loop in
		// progress.
		ArrayList<Item> all = new ArrayList<>();
		// Empty slots are skipped; this order is the order getItem searches.
		for (Item item : new Item[]{ weapon, armor, misc1, misc2, 道具1, 道具2, 熔炼 }) {
			if (item != null) {
				all.add( item );
			}
		}
		for (Item item : backpack) {
			all.add( item );
		}
		return all.iterator();
	}

	// gives each carried wand and artifact that many charges more, up to its cap (StoneOfShock)
	public void charge( float charge ) {
		for (Iterator<Item> it = iterator(); it.hasNext(); ) {
			Item item = it.next();
			if (item instanceof Wand) {
				Wand wand = (Wand)item;
				// The amount is truncated, so 1.9 gives 1 and 0.5 gives nothing; a wand at 2 of 3
				// given 2 ends at 3.
				wand.curCharges = Math.min( wand.curCharges + (int)charge, wand.maxCharges );
			} else if (item instanceof Artifact) {
				Artifact artifact = (Artifact)item;
				artifact.charge = Math.min( artifact.charge + (int)charge, artifact.chargeCap );
			}
		}
	}

	private static final String WEAPON = "weapon";
	private static final String ARMOR = "armor";
	private static final String MISC1 = "misc1";
	private static final String MISC2 = "misc2";
	private static final String ACCESSORY1 = "道具1";
	private static final String ACCESSORY2 = "道具2";
	private static final String SMELT = "熔炼";
	private static final String BACKPACK = "backpack";

	/**
	 * Each slot goes under its own key, and restoreFromBundle reads back the same keys.
	 */
	public void storeInBundle( Bundle bundle ) {
		bundle.put( WEAPON, weapon );
		bundle.put( ARMOR, armor );
		bundle.put( MISC1, misc1 );
		bundle.put( MISC2, misc2 );
		bundle.put( ACCESSORY1, 道具1 );
		bundle.put( ACCESSORY2, 道具2 );
		bundle.put( SMELT, 熔炼 );
		bundle.put( BACKPACK, backpack );
	}

	public void restoreFromBundle( Bundle bundle ) {
		weapon = (KindOfWeapon)bundle.get( WEAPON );
		armor = (Armor)bundle.get( ARMOR );
		misc1 = (KindofMisc)bundle.get( MISC1 );
		misc2 = (KindofMisc)bundle.get( MISC2 );
		道具1 = (Accessory)bundle.get( ACCESSORY1 );
		道具2 = (Accessory)bundle.get( ACCESSORY2 );
		熔炼 = (Item)bundle.get( SMELT );
		Bundlable pack = bundle.get( BACKPACK );
		// A missing or non-Bag entry gives an empty backpack instead of a null one.
		backpack = pack instanceof Bag ? (Bag)pack : new Bag();

		// equipped items take effect on their wearer again
		if (weapon != null) weapon.activate( owner );
		if (armor != null) armor.activate( owner );
		if (misc1 != null) misc1.activate( owner );
		if (misc2 != null) misc2.activate( owner );
		if (道具1 != null) 道具1.activate( owner );
		if (道具2 != null) 道具2.activate( owner );
	}
}
