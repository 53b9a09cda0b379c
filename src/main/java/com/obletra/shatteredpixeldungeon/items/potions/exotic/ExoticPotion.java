/*
 * Two static maps pair each regular potion class with its exotic class, one for each direction of
 * the lookup. PotionToExotic reads regToExo to recognise a convertible potion among three
 * ingredients and to build the matching exotic by reflection. Exotic potions are priced at 50
 * each.
 */
package com.obletra.shatteredpixeldungeon.items.potions.exotic;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Recipe;
import com.obletra.shatteredpixeldungeon.items.potions.Potion;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfFrost;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfHealing;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfLevitation;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfMindVision;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfToxicGas;
import com.obletra.shatteredpixeldungeon.plants.Plant;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The stronger form of a regular potion. The two tables pair each exotic potion with the regular
 * one it is made from (and turns back into under a ScrollOfTransmutation). An exotic potion whose regular one is not in the game has no entry.
 */
public class ExoticPotion extends Potion {

	/**
	 * The two maps are kept in step by hand: every put into one is followed by the reverse put
	 * into the other, and a new pair needs both lines.
	 */
	public static final HashMap<Class<? extends Potion>, Class<? extends Potion>> regToExo = new HashMap<>();
	public static final HashMap<Class<? extends Potion>, Class<? extends Potion>> exoToReg = new HashMap<>();

	static {
		regToExo.put( PotionOfHealing.class, PotionOfShielding.class );
		exoToReg.put( PotionOfShielding.class, PotionOfHealing.class );

		regToExo.put( PotionOfFrost.class, PotionOfSnapFreeze.class );
		exoToReg.put( PotionOfSnapFreeze.class, PotionOfFrost.class );

		regToExo.put( PotionOfLevitation.class, PotionOfStormClouds.class );
		exoToReg.put( PotionOfStormClouds.class, PotionOfLevitation.class );

		regToExo.put( PotionOfToxicGas.class, PotionOfCorrosiveGas.class );
		exoToReg.put( PotionOfCorrosiveGas.class, PotionOfToxicGas.class );

		regToExo.put( PotionOfMindVision.class, PotionOfMagicalSight.class );
		exoToReg.put( PotionOfMagicalSight.class, PotionOfMindVision.class );
	}

	@Override
	public int price() {
		// 50 per potion in the stack, e.g. 150 for three.
		return 50 * quantity;
	}

	// a regular potion that has an exotic form and two seeds brew that exotic potion
	public static class PotionToExotic extends Recipe {

		@Override
		public boolean testIngredients( ArrayList<Item> ingredients ) {
			// Seeds are counted and any potion with an exotic form is remembered; other items
			// count toward the size only. [healing, seed, seed] passes. [healing, seed, seed,
			// seed] fails on size, and [healing, frost, seed] fails on the seed count.
			int seeds = 0;
			Item potion = null;
			for (Item i : ingredients) {
				if (i instanceof Plant.Seed) {
					seeds++;
				} else if (regToExo.containsKey( i.getClass() )) {
					potion = i;
				}
			}
			return ingredients.size() == 3 && seeds == 2 && potion != null;
		}

		@Override
		public int cost( ArrayList<Item> ingredients ) {
			// The recipe charges nothing beyond its ingredients.
			return 0;
		}

		@Override
		public Item brew( ArrayList<Item> ingredients ) {
			// The output is built before any quantity changes. Each of the three listed items then
			// loses exactly one from its quantity.
			if (!testIngredients( ingredients )) return null;

			Item result = sampleOutput( ingredients );
			for (Item i : ingredients) {
				i.quantity( i.quantity() - 1 );
			}
			return result;
		}

		@Override
		public Item sampleOutput( ArrayList<Item> ingredients ) {
			// The first item found in regToExo decides the output, which is a fresh instance from
			// that exotic class's no-argument constructor. A reflection failure is rethrown
			// unchecked.
			if (!testIngredients( ingredients )) return null;
			for (Item i : ingredients) {
				if (regToExo.containsKey( i.getClass() )) {
					try {
						return regToExo.get( i.getClass() ).getDeclaredConstructor().newInstance();
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException( e );
					}
				}
			}
			// Not reached once testIngredients has passed, since that check guarantees a matching
			// potion in the list.
			return null;
		}
	}
}
