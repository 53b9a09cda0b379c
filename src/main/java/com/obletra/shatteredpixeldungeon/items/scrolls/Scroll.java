/*
 * Stackable scrolls with READ as the default action. execute puts the hero in the static curUser
 * and a single detached scroll in curItem, then calls doRead. Listeners opened from doRead later
 * read those fields back, and readAnimation spends the turn through curUser. ScrollToStone is an
 * alchemy recipe turning one of four scroll kinds into two matching runestones.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.KnownKindItem;
import com.obletra.shatteredpixeldungeon.items.Recipe;
import com.obletra.shatteredpixeldungeon.items.stones.Runestone;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfBlink;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfClairvoyance;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfDetectCurse;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfEnchantment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A scroll: the "READ" action takes one off the stack and reads it (doRead). The reading itself
 * costs the reader his turn through readAnimation(), which each scroll calls once it has done
 * its work. A kind of scroll is known for the whole run once setKnown() has been called on one.
 */
public abstract class Scroll extends KnownKindItem {

	public static final String AC_READ = "READ";

	protected static final float TIME_TO_READ = 1f;

	// the kind's number among the scrolls
	public int initials;

	{
		stackable = true;
		defaultAction = AC_READ;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_READ );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		// READ is ignored while freeze or shatter is set.
		if (!freeze && !shatter && action.equals( AC_READ )) {
			curUser = hero;
			// the scroll read is gone from the pack before it works
			curItem = detach( hero.belongings.backpack );
			// doRead runs with the scroll already out of the pack. A subclass that wants it back,
			// as InventoryScroll does on cancel, must collect it itself.
			doRead();
		}
	}

	public abstract void doRead();

	// the reader spends his turn on the reading
	public void readAnimation() {
		// This reads curUser, so it is valid only after execute has set it.
		curUser.spend( TIME_TO_READ );
		curUser.ready = false;
		curUser.sprite.operate( curUser.pos );
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public int price() {
		return 30 * quantity;
	}

	/**
	 * One scroll of a kind that has a stone of the same magic turns into two of those stones
	 * (magic mapping: clairvoyance; teleportation: blink; remove curse: detect curse; magical
	 * infusion: enchantment).
	 */
	public static class ScrollToStone extends Recipe {

		/**
		 * LinkedHashMap keeps the four pairs in the order they are put when iterated.
		 */
		public static final LinkedHashMap<Class<? extends Scroll>, Class<? extends Runestone>> stones = new LinkedHashMap<>();
		static {
			stones.put( ScrollOfMagicMapping.class, StoneOfClairvoyance.class );
			stones.put( ScrollOfTeleportation.class, StoneOfBlink.class );
			stones.put( ScrollOfRemoveCurse.class, StoneOfDetectCurse.class );
			stones.put( ScrollOfMagicalInfusion.class, StoneOfEnchantment.class );
		}

		@Override
		public boolean testIngredients( ArrayList<Item> ingredients ) {
			// Exactly one ingredient is allowed, and its exact class must be a key, because
			// getClass is compared rather than instanceof.
			return ingredients.size() == 1 && stones.containsKey( ingredients.get( 0 ).getClass() );
		}

		@Override
		public int cost( ArrayList<Item> ingredients ) {
			// The recipe charges nothing beyond the scroll.
			return 0;
		}

		@Override
		public Item brew( ArrayList<Item> ingredients ) {
			// Only one scroll is used up, so a stack of 3 leaves 2 and yields two stones.
			if (!testIngredients( ingredients )) return null;

			Item result = sampleOutput( ingredients );
			Item scroll = ingredients.get( 0 );
			scroll.quantity( scroll.quantity() - 1 );
			return result;
		}

		@Override
		public Item sampleOutput( ArrayList<Item> ingredients ) {
			if (!testIngredients( ingredients )) return null;
			try {
				// A new stone is made by its no-argument constructor and set to quantity 2. A
				// reflection failure is rethrown unchecked.
				return stones.get( ingredients.get( 0 ).getClass() ).getDeclaredConstructor().newInstance().quantity( 2 );
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException( e );
			}
		}
	}
}
