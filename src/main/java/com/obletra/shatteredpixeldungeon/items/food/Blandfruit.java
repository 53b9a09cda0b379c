/*
 * Food that starts raw at a third of a ration. CookFruit records a seed class in it and raises it
 * to a full ration. From then on the seed class decides everything else. Eating the fruit plants
 * and triggers that seed on the eater's cell, and the name and price change. Stacking needs a
 * matching seed, and the bundle stores the seed so the cooked state survives a save.
 */
package com.obletra.shatteredpixeldungeon.items.food;

import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Recipe;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.plants.Plant;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/**
 * A fruit that tastes of nothing: a third of a ration's worth. Cooked with a seed (CookFruit) it
 * takes on the seed's plant: the cooked fruit is a ration's worth, and eating it sets off that
 * plant on the eater's cell.
 */
public class Blandfruit extends Food {

	// the seed it was cooked with; null while it is raw
	public Class<? extends Plant.Seed> seed;

	{
		image = ItemSpriteSheet.DG905;
		energy = Hunger.HUNGRY / 3f;
	}

	/**
	 * Keeps only the seed's class, not the seed object, and returns this so the call can chain
	 * straight after new Blandfruit().
	 */
	public Blandfruit cook( Plant.Seed with ) {
		seed = with.getClass();
		energy = Hunger.HUNGRY;
		return this;
	}

	@Override
	public void satisfy( Hero hero ) {
		super.satisfy( hero );
		if (seed != null) {
			try {
				// The seed class needs a no-argument constructor. A new seed is planted on the
				// eater's cell, and the plant it yields is activated at once. A reflection failure
				// is rethrown as an unchecked RuntimeException.
				seed.getDeclaredConstructor().newInstance().couch( hero.pos, null ).activate();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException( e );
			}
		}
	}

	@Override
	public boolean isSimilar( Item item ) {
		// Seed classes are compared by identity, so raw and cooked fruit, or fruit cooked with
		// different seeds, never stack together.
		return super.isSimilar( item ) && ((Blandfruit)item).seed == seed;
	}

	@Override
	public String name() {
		return seed == null ? super.name() : Messages.get( this, "cooked" );
	}

	@Override
	public int price() {
		// A cooked fruit sells for 30 each, a raw one for 10.
		return (seed == null ? 10 : 30) * quantity;
	}

	private static final String SEED = "seed";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		// Raw fruit writes no key, and that is how restore tells the two states apart.
		if (seed != null) {
			bundle.put( SEED, seed );
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		if (bundle.contains( SEED )) {
			seed = (Class<? extends Plant.Seed>)bundle.getClass( SEED );
			// The initializer has already set the raw value, so a restored cooked fruit must be
			// lifted back to a full ration, as cook does.
			energy = Hunger.HUNGRY;
		}
	}

	// a raw blandfruit and a seed make one cooked blandfruit
	public static class CookFruit extends Recipe {

		@Override
		public boolean testIngredients( ArrayList<Item> ingredients ) {
			// Needs exactly two items: one raw blandfruit and one seed. A cooked fruit is never
			// accepted as the fruit.
			return ingredients.size() == 2 && fruit( ingredients ) != null && seed( ingredients ) != null;
		}

		@Override
		public int cost( ArrayList<Item> ingredients ) {
			return 3;
		}

		@Override
		public Item brew( ArrayList<Item> ingredients ) {
			if (!testIngredients( ingredients )) return null;

			Blandfruit fruit = fruit( ingredients );
			Plant.Seed seed = seed( ingredients );
			// Example: a stack of 3 raw fruit and a stack of 2 seeds end as 2 fruit and 1 seed,
			// and yield one cooked fruit.
			fruit.quantity( fruit.quantity() - 1 );
			seed.quantity( seed.quantity() - 1 );

			return new Blandfruit().cook( seed );
		}

		@Override
		public Item sampleOutput( ArrayList<Item> ingredients ) {
			if (!testIngredients( ingredients )) return null;
			// A preview only: it builds the product without touching the ingredient quantities.
			return new Blandfruit().cook( seed( ingredients ) );
		}

		private static Blandfruit fruit( ArrayList<Item> ingredients ) {
			for (Item i : ingredients) {
				if (i instanceof Blandfruit && ((Blandfruit)i).seed == null) {
					return (Blandfruit)i;
				}
			}
			return null;
		}

		private static Plant.Seed seed( ArrayList<Item> ingredients ) {
			for (Item i : ingredients) {
				if (i instanceof Plant.Seed) {
					return (Plant.Seed)i;
				}
			}
			return null;
		}
	}
}
