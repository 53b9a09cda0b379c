/*
 * A base container with LOOK and USE actions on top of KnownKindItem. USE stores the hero and the
 * pot in the static curUser and curItem and opens aimer. aimer traces a Ballistica from the hero
 * using the pot's collisionProperties and passes it to click(). Throwing goes through onThrow,
 * which calls shatter() except over a pit. items and size are saved to and restored from the
 * item's bundle.
 */
package com.obletra.shatteredpixeldungeon.items.pots;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.Splash;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.KnownKindItem;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.CellSelector;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/**
 * A pot: a container that holds up to `size` items. "LOOK" tells what is inside. "USE" aims the
 * pot at a cell along a path stopped as `collisionProperties` says, and click() works it: a plain
 * pot lets the last item put in fly out to where the path stops. Thrown, the pot breaks where it
 * lands (unless it falls into a chasm) and what it held spills there: shatter(). A kind of pot is
 * known for the whole run once setKnown() has been called on one of its kind.
 */
public class Pot extends KnownKindItem {

	public static final String AC_LOOK = "LOOK";
	public static final String AC_USE  = "USE";

	/**
	 * One turn, spent by click() and by InventoryPot's selector.
	 */
	protected static final float TIME_TO_USE = 1f;

	// the kind's number among the pots
	public int initials;

	// what the pot holds, the last one put in at the end
	public ArrayList<Item> items = new ArrayList<>();

	// how many items the pot holds at most
	public int size = 3;

	// how the path of "USE" is stopped (Ballistica flags)
	public int collisionProperties = Ballistica.PROJECTILE;

	{
		image = ItemSpriteSheet.POT;

		defaultAction = AC_USE;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		actions.add( AC_LOOK );
		actions.add( AC_USE );
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		// While freeze or shatter is set, neither LOOK nor USE does anything.
		if (freeze || shatter) {
			return;
		}

		if (action.equals( AC_LOOK )) {

			if (items.isEmpty()) {
				GLog.i( Messages.get( Pot.class, "empty" ) );
			} else {
				// Builds a comma-separated list from each item's text, adding " xN" for stacks.
				// Two items with quantities 1 and 3 give "A, B x3".
				StringBuilder inside = new StringBuilder();
				for (Item item : items) {
					if (inside.length() > 0) {
						inside.append( ", " );
					}
					inside.append( item );
					if (item.quantity() > 1) {
						inside.append( " x" ).append( item.quantity() );
					}
				}
				GLog.i( Messages.get( Pot.class, "inside", inside.toString() ) );
			}

		} else if (action.equals( AC_USE )) {

			// aimer reads these static fields back, so they must be set before the selector opens.
			curUser = hero;
			curItem = this;
			GameScene.selectCell( aimer );

		}
	}

	// the pot worked at a cell: the last item put in flies out and lands where the path stops
	public void click( Hero user, Ballistica path, int cur ) {
		if (!items.isEmpty()) {
			// Removing the last index makes the pot last in, first out: put A and then B, and the
			// first USE releases B.
			Item item = items.remove( items.size() - 1 );
			// The item lands where the path stops, which may be short of the chosen cell. Its
			// sprite falls from the user's position.
			int cell = path.collisionPos;
			Dungeon.level.drop( item, cell ).sprite.drop( user.pos );
			Sample.INSTANCE.play( "snd_miss.mp3", 1f );
		} else {
			GLog.i( Messages.get( Pot.class, "empty" ) );
		}
		// The turn is spent even when the pot is empty.
		user.spend( TIME_TO_USE );
	}

	// a thrown pot breaks where it lands, unless it falls into a chasm
	@Override
	public void onThrow( int cell ) {
		// Over a pit the base throw handling runs and shatter is skipped, so the contents stay
		// inside the pot.
		if (Dungeon.level.pit[cell]) {
			super.onThrow( cell );
		} else {
			// The landing cell is pressed with no character before the contents spill.
			Dungeon.level.press( cell, null );
			shatter( cell );
		}
	}

	// the pot breaks at the cell and what it held spills there
	public void shatter( int cell ) {
		if (Dungeon.level.heroFOV[cell]) {
			GLog.i( Messages.get( Pot.class, "shatter" ) );
			Sample.INSTANCE.play( "snd_shatter.mp3", 1f );
			Splash.at( cell, 0x8B5A2B, 5 );
		}
		// Every entry is dropped on the same cell. Clearing afterwards leaves the pot empty, so a
		// later shatter drops nothing twice.
		for (Item item : items) {
			Dungeon.level.drop( item, cell ).sprite.drop( cell );
		}
		items.clear();
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public int price() {
		// 30 per pot in the stack, regardless of contents.
		return 30 * quantity;
	}

	private static final String ITEMS = "items";
	private static final String SIZE  = "size";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		// The contents are stored with the pot, so they survive a save and load.
		bundle.put( ITEMS, items );
		bundle.put( SIZE, size );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		// Clearing first keeps restored contents from being added to any already present. A bundle
		// without the keys leaves the pot empty and size unchanged (3 by default).
		items.clear();
		if (bundle.contains( ITEMS )) {
			for (Object item : bundle.getCollection( ITEMS )) {
				items.add( (Item)item );
			}
		}
		if (bundle.contains( SIZE )) {
			size = bundle.getInt( SIZE );
		}
	}

	protected static CellSelector.Listener aimer = new CellSelector.Listener() {
		@Override
		public void onSelect( Integer target ) {
			// A null target means the aim was cancelled, and nothing is spent.
			if (target != null) {
				Pot pot = (Pot)curItem;
				// The path starts at the hero's position and stops as the pot's own
				// collisionProperties decide.
				Ballistica path = new Ballistica( curUser.pos, target, pot.collisionProperties );
				pot.click( curUser, path, target );
				// The hero is marked busy after click(), which has already spent the turn.
				curUser.ready = false;
				curUser.sprite.operate( curUser.pos );
			}
		}

		@Override
		public String prompt() {
			return Messages.get( Pot.class, "prompt" );
		}
	};
}
