/*
 * Base class for every potion. The DRINK action goes execute → drink → apply, while a throw goes
 * onThrow → shatter → splash. Subclasses change an effect by overriding apply for drinking or
 * shatter for breaking. The default apply breaks the potion at the hero's own cell, so a potion
 * with no drink effect gives a throw's effect at the drinker's feet.
 */
package com.obletra.shatteredpixeldungeon.items.potions;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.Splash;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.KnownKindItem;
import com.obletra.shatteredpixeldungeon.items.Recipe;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.plants.Plant;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/**
 * A potion: drunk (the "DRINK" action) it works on the drinker through apply(); thrown it breaks
 * where it lands through shatter(). A kind of potion is known for the whole run once setKnown()
 * has been called on one of its kind.
 */
public class Potion extends KnownKindItem {

	public static final String AC_DRINK = "DRINK";

	/**
	 * One game turn, spent by drink() before the effect runs.
	 */
	protected static final float TIME_TO_DRINK = 1f;

	// the kind's number among the potions
	public int initials;

	{
		stackable = true;
		// Tapping a potion drinks it by default.
		defaultAction = AC_DRINK;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_DRINK );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		// The super call runs first for the shared actions. The freeze and shatter flags then
		// block drinking; when both are false, DRINK goes on.
		if (!freeze && !shatter && action.equals( AC_DRINK )) {
			// The potion leaves the backpack before apply runs, so an effect that scans the
			// inventory no longer sees it.
			detach( hero.belongings.backpack );
			drink( hero );
		}
	}

	protected void drink( Hero hero ) {
		hero.spend( TIME_TO_DRINK );
		// The hero's turn is spent and his ready flag cleared before apply, so the action is paid
		// for even if the effect ends the turn in some other way.
		hero.ready = false;

		// Subclass effects run here; sound and the drink animation follow the effect.
		apply( hero );

		Sample.INSTANCE.play( "snd_drink.mp3", 1f );
		hero.sprite.operate( hero.pos );
	}

	// what drinking does; a potion with no effect on the drinker breaks at his feet
	public void apply( Hero hero ) {
		shatter( hero.pos );
	}

	// a thrown potion breaks where it lands, unless it falls into a chasm
	@Override
	public void onThrow( int cell ) {
		// A pit cell hands the potion to the superclass throw handling, so it is not broken there.
		if (Dungeon.level.pit[cell]) {
			super.onThrow( cell );
		} else {
			// The landing presses the cell first, with no character, so plates or traps under it
			// fire before the break effect.
			Dungeon.level.press( cell, null );
			shatter( cell );
		}
	}

	public void shatter( int cell ) {
		// Only the message, the sound and the splash depend on the hero's sight; subclasses add
		// their effect after this check.
		if (Dungeon.level.heroFOV[cell]) {
			GLog.i( Messages.get( Potion.class, "shatter" ) );
			Sample.INSTANCE.play( "snd_shatter.mp3", 1f );
			splash( cell );
		}
	}

	protected void splash( int cell ) {
		// Passes 0 and 5 to Splash.at for the cell; subclasses call this inside their own sight
		// check.
		Splash.at( cell, 0, 5 );
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public int price() {
		// Thirty gold a potion, e.g. a stack of 3 sells for 90; several subclasses override it.
		return 30 * quantity;
	}

	// three seeds brew one random potion
	public static class SeedToPotion extends Recipe {

		@Override
		public boolean testIngredients( ArrayList<Item> ingredients ) {
			// Exactly three items, and every one must be a Plant.Seed; two seeds or four seeds
			// fail.
			if (ingredients.size() != 3) return false;
			for (Item i : ingredients) {
				if (!(i instanceof Plant.Seed)) return false;
			}
			return true;
		}

		@Override
		public int cost( ArrayList<Item> ingredients ) {
			// Brewing from seeds has no extra cost.
			return 0;
		}

		@Override
		public Item brew( ArrayList<Item> ingredients ) {
			// Returns null on bad input instead of using up anything.
			if (!testIngredients( ingredients )) return null;

			for (Item i : ingredients) {
				// Each of the three seed stacks loses one seed, so a stack of 5 seeds passed in
				// leaves 4.
				i.quantity( i.quantity() - 1 );
			}
			return sampleOutput( ingredients );
		}

		@Override
		public Item sampleOutput( ArrayList<Item> ingredients ) {
			// Draws a fresh random potion on every call, so the preview and the result of brew are
			// separate draws.
			return Generator.random( Generator.Category.POTION );
		}
	}
}
