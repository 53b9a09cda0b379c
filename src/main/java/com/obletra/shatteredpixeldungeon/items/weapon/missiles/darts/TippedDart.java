/*
 * Base for plant-tipped darts. It offers a shop helper that makes a stack of two ParalyticDarts,
 * and a zero-cost recipe that spends one seed to turn up to two plain darts into ParalyticDarts.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.missiles.darts;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Recipe;
import com.obletra.shatteredpixeldungeon.plants.Plant;

import java.util.ArrayList;

/**
 * A dart dipped in a plant's juice: its hits carry the plant's effect (each kind's proc). The
 * shop stocks a pair (randomTipped); a seed and darts make them (TipDart).
 */
public abstract class TippedDart extends Dart {

	// darts one seed tips
	private static final int DARTS_PER_SEED = 2;

	// a pair of tipped darts; the paralytic dart is the one kind there is
	public static TippedDart randomTipped() {
		TippedDart dart = new ParalyticDart();
		// quantity(2) sets the new dart's stack size.
		dart.quantity( DARTS_PER_SEED );
		return dart;
	}

	/**
	 * One seed and plain darts: up to two of the darts become tipped darts, the seed is used up.
	 */
	public static class TipDart extends Recipe {

		@Override
		public boolean testIngredients( ArrayList<Item> ingredients ) {
			boolean seed = false;
			boolean dart = false;
			for (Item i : ingredients) {
				// Any Plant.Seed subclass counts, but a dart must be exactly Dart, so tipped darts
				// are never tipped again.
				if (i instanceof Plant.Seed && i.quantity() >= 1) {
					seed = true;
				} else if (i.getClass() == Dart.class && i.quantity() >= 1) {
					dart = true;
				}
			}
			return seed && dart;
		}

		@Override
		public int cost( ArrayList<Item> ingredients ) {
			return 0;
		}

		@Override
		public Item brew( ArrayList<Item> ingredients ) {
			// brew checks the ingredients again, so a bad set returns null and nothing is used up.
			if (!testIngredients( ingredients )) return null;

			int tipped = 0;
			boolean seedUsed = false;
			for (Item i : ingredients) {
				if (!seedUsed && i instanceof Plant.Seed) {
					i.quantity( i.quantity() - 1 );
					seedUsed = true;
				} else if (tipped == 0 && i.getClass() == Dart.class) {
					// Only the first plain Dart stack is drawn from: 5 darts give 2 tipped and
					// leave 3, and a single dart gives 1.
					tipped = Math.min( DARTS_PER_SEED, i.quantity() );
					i.quantity( i.quantity() - tipped );
				}
			}

			return new ParalyticDart().quantity( tipped );
		}

		@Override
		public Item sampleOutput( ArrayList<Item> ingredients ) {
			int darts = DARTS_PER_SEED;
			if (ingredients != null) {
				for (Item i : ingredients) {
					if (i.getClass() == Dart.class) {
						// The preview count is min(2, a plain Dart stack's quantity), or 2 when
						// ingredients is null or holds no plain Dart.
						darts = Math.min( DARTS_PER_SEED, i.quantity() );
					}
				}
			}
			return new ParalyticDart().quantity( darts );
		}
	}
}
