/*
 * Base behaviour for every item: the action list and its dispatch, pickup, drop and throw,
 * stacking, moving between bags, levels and identification, plus the damage flags and tag
 * counters. A throw runs in steps across calls: execute or doThrow records the hero and item in
 * the static curUser and curItem, the thrower listener receives the chosen cell and calls cast,
 * and cast detaches one unit and lands it through onThrow. Stacks move with collect, split, merge,
 * detach and detachAll. Every saved field, flags and counters included, passes through
 * storeInBundle and restoreFromBundle, which copy also relies on.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bags.Bag;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.CellSelector;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/**
 * Base of every item: its actions, stacking, moving between bags, the level and the floor, and the
 * fork's damage flags and tag counters, all kept in the item's bundle.
 */
public class Item implements Bundlable {

	protected static final float TIME_TO_THROW   = 1.0f;
	protected static final float TIME_TO_PICK_UP = 1.0f;
	protected static final float TIME_TO_DROP    = 1.0f;

	public static final String AC_DROP  = "DROP";
	public static final String AC_THROW = "THROW";

	/**
	 * Run by execute(Hero) when no action is named; null means nothing happens.
	 */
	public String defaultAction;
	public boolean usesTargeting;

	public int image = 0;

	public boolean stackable = false;
	public int quantity = 1;

	public int level = 0;
	public boolean levelKnown = false;

	public boolean cursed;
	public boolean cursedKnown;

	// unique items are not sold, left in bones or turned into others
	public boolean unique = false;

	// whether the item may be left in the remains of a fallen hero
	public boolean bones = false;

	// the fork's damage flags: set by mobs and scrolls, cleared by the repair scrolls and pots
	public boolean freeze;
	public boolean shatter;
	public boolean scorch;
	public boolean desertification;
	public boolean felack;

	// the fork's tag counters, raised by the tag stones (印记)
	public int 丰收;
	public int 弹性;
	public int 提神;
	public int 远投;
	public int 闪烁;

	/**
	 * Shared by every item: set by execute, doThrow and cast and read by the thrower listener, so
	 * they hold the last item used until another replaces them.
	 */
	public static Hero curUser = null;
	public static Item curItem = null;

	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = new ArrayList<>();
		// Every item can be dropped and thrown; subclasses add their own actions after calling
		// super.
		actions.add( AC_DROP );
		actions.add( AC_THROW );
		return actions;
	}

	// the action run when the item is used without naming one
	public void execute( Hero hero ) {
		if (defaultAction != null) {
			execute( hero, defaultAction );
		}
	}

	public void execute( Hero hero, String action ) {

		// Recorded before dispatch so a later step, such as the cell listener, can find the hero
		// and item.
		curUser = hero;
		curItem = this;

		if (action.equals( AC_DROP )) {

			doDrop( hero );

		} else if (action.equals( AC_THROW )) {

			doThrow( hero );

		}
	}

	public boolean doPickUp( Hero hero ) {
		// Time is charged only when the item found room; with a full pack nothing is spent and the
		// item stays where it lay.
		if (collect( hero.belongings.backpack )) {
			hero.spendAndNext( TIME_TO_PICK_UP );
			return true;
		} else {
			return false;
		}
	}

	// the whole stack leaves the pack and lands on the hero's cell
	public void doDrop( Hero hero ) {
		int pos = hero.pos;
		// detachAll takes the whole stack even from a nested bag, and the heap that level.drop
		// returns plays the drop animation at that cell.
		Dungeon.level.drop( detachAll( hero.belongings.backpack ), pos ).sprite.drop( pos );
		hero.spendAndNext( TIME_TO_DROP );
	}

	public void doThrow( Hero hero ) {
		curUser = hero;
		curItem = this;
		// The chosen cell arrives later through thrower, so curUser and curItem must be set before
		// the prompt opens.
		GameScene.selectCell( thrower );
	}

	// puts the item back to its first state (MissileWeapon refills its durability); nothing here
	public void reset() {
	}

	// the fork's second reset hook; the items that answer it return true
	public boolean reset_2() {
		return false;
	}

	// where a throw aimed at dst ends: the first cell the flight is stopped at
	public int throwPos( Hero user, int dst ) {
		return new Ballistica( user.pos, dst, Ballistica.PROJECTILE ).collisionPos;
	}

	public float castDelay( Char user, int dst ) {
		return TIME_TO_THROW;
	}

	// one unit leaves the pack, flies to the cell and lands there (the flight ends at once here)
	public void cast( final Hero user, final int dst ) {
		// The landing cell and the delay are worked out while the item is still in the pack,
		// before detach changes the stack.
		final int cell = throwPos( user, dst );
		final float delay = castDelay( user, dst );

		curUser = user;
		// From a stack of 5, one unit is split off and thrown while 4 stay; a single item is
		// thrown whole. Time is spent even when nothing was detached.
		Item thrown = detach( user.belongings.backpack );
		if (thrown != null) {
			thrown.onThrow( cell );
		}
		user.spendAndNext( delay );
	}

	// a thrown item that does nothing else lies where it landed
	protected void onThrow( int cell ) {
		Dungeon.level.drop( this, cell ).sprite.drop( cell );
	}

	public boolean collect( Bag container ) {

		// A stack emptied to 0 by a merge counts as stored, so nothing is added.
		if (quantity <= 0) {
			return true;
		}

		ArrayList<Item> items = container.items;

		// An item already in this bag is not added a second time.
		if (items.contains( this )) {
			return true;
		}

		// a fitting bag inside this one takes it first
		for (Item item : items) {
			if (item instanceof Bag && ((Bag)item).canHold( this )) {
				if (collect( (Bag)item )) {
					return true;
				}
			}
		}

		// Merging into a similar stack needs no free slot, so a full pack still takes more of a
		// stackable item it already holds.
		if (stackable) {
			for (Item item : items) {
				if (item != this && isSimilar( item )) {
					item.merge( this );
					return true;
				}
			}
		}

		// Only the entries of this bag count toward capacity; a nested bag counts as one entry,
		// whatever it holds.
		if (items.size() < container.capacity()) {
			items.add( this );
			return true;
		} else {
			GLog.n( Messages.get( Item.class, "pack_full", container.name() ) );
			return false;
		}
	}

	public boolean collect() {
		return collect( Dungeon.hero.belongings.backpack );
	}

	// a new item of the same kind holding amount units, taken from this stack
	public Item split( int amount ) {
		// A split must leave at least one unit on each side: from quantity 5, split(2) gives a new
		// item of 2 and leaves 3, while split(0) or split(5) gives null and changes nothing.
		if (amount <= 0 || amount >= quantity) {
			return null;
		}
		Item part = copy();
		// When the copy fails, the quantity is left as it was.
		if (part == null) {
			return null;
		}
		part.quantity = amount;
		quantity -= amount;
		return part;
	}

	// a fresh instance carrying this item's saved state
	private Item copy() {
		try {
			java.lang.reflect.Constructor<? extends Item> c = getClass().getDeclaredConstructor();
			c.setAccessible( true );
			Item item = c.newInstance();
			// The bundle round trip copies every field the class saves, subclass state included,
			// so no class needs its own copy code.
			Bundle state = new Bundle();
			storeInBundle( state );
			item.restoreFromBundle( state );
			return item;
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	// the other stack is poured into this one
	public Item merge( Item other ) {
		// Only an item of the same class merges; the other stack is left at 0, which collect
		// treats as already stored.
		if (isSimilar( other )) {
			quantity += other.quantity;
			other.quantity = 0;
		}
		return this;
	}

	public boolean isSimilar( Item item ) {
		// Only the class is compared, not level, curse or flags, so two stacks of one class merge
		// whatever their levels.
		return item != null && getClass() == item.getClass();
	}

	// one unit leaves the container (the whole item when it is the last one)
	public Item detach( Bag container ) {
		// Quantity 1 hands over this item itself; a larger stack hands over a new one-unit item
		// and keeps this one in the bag with one less.
		if (quantity <= 0) {
			return null;
		} else if (quantity == 1) {
			return detachAll( container );
		} else {
			return split( 1 );
		}
	}

	// the whole stack leaves the container, wherever it sits among its bags
	public Item detachAll( Bag container ) {
		for (Item item : container.items) {
			if (item == this) {
				// The method returns right after the removal, so the loop's iterator never moves
				// over the changed list.
				container.items.remove( this );
				return this;
			} else if (item instanceof Bag) {
				Bag bag = (Bag)item;
				if (bag.contains( this )) {
					return detachAll( bag );
				}
			}
		}
		// An item found nowhere is still returned unchanged, so callers always get this back.
		return this;
	}

	public boolean isEquipped( Hero hero ) {
		return false;
	}

	public int level() {
		return level;
	}

	public void level( int value ) {
		level = value;
	}

	public Item upgrade() {
		level++;
		return this;
	}

	public Item upgrade( int n ) {
		// Each step calls upgrade(), so an override's per-level work runs n times; an n of 0 or
		// less changes nothing.
		for (int i = 0; i < n; i++) {
			upgrade();
		}
		return this;
	}

	public Item degrade() {
		level--;
		return this;
	}

	public Item degrade( int n ) {
		for (int i = 0; i < n; i++) {
			degrade();
		}
		return this;
	}

	public boolean isUpgradable() {
		return true;
	}

	public boolean isIdentified() {
		// Both the level and the curse must be known.
		return levelKnown && cursedKnown;
	}

	public Item identify() {
		levelKnown = true;
		cursedKnown = true;
		return this;
	}

	// the BIBLIOPHILIA hero's blessing from the identify stone: the item is known and its curse lifted
	public Item protection() {
		// The curse is lifted before identify marks it known, so the item shows as uncursed.
		cursed = false;
		return identify();
	}

	public boolean isUnique() {
		return unique;
	}

	public int quantity() {
		return quantity;
	}

	public Item quantity( int value ) {
		quantity = value;
		return this;
	}

	// the fork's damage flags
	public void Freeze() {
		// Each of these methods only sets or clears its own flag; what the flag does is decided
		// where it is read.
		freeze = true;
	}

	public void unFreeze() {
		freeze = false;
	}

	public void Shatter() {
		shatter = true;
	}

	public void unShatter() {
		shatter = false;
	}

	public void Scorch() {
		scorch = true;
	}

	public void unScorch() {
		scorch = false;
	}

	public void Desertification() {
		desertification = true;
	}

	public void unDesertification() {
		desertification = false;
	}

	public void Felack() {
		felack = true;
	}

	public void unFelack() {
		felack = false;
	}

	public String name() {
		// A result equal to the key "name" is taken to mean the item has no text of its own.
		String name = Messages.get( this, "name" );
		// an item with no text of its own shows its class name
		return name.equals( "name" ) ? getClass().getSimpleName() : name;
	}

	public String desc() {
		return Messages.get( this, "desc" );
	}

	public String info() {
		return desc();
	}

	public String status() {
		// A single item shows no count: null rather than "1".
		return quantity != 1 ? Integer.toString( quantity ) : null;
	}

	// the sale value of the item; plain items are worth nothing
	public int price() {
		return 0;
	}

	public ItemSprite.Glowing glowing() {
		return null;
	}

	// gives a generated item its random traits; plain items have none
	public Item random() {
		return this;
	}

	@Override
	public String toString() {
		String name = name();
		// An unknown or zero level adds nothing; level 2 reads "Name +2" and level -1 reads "Name
		// -1".
		if (levelKnown && level != 0) {
			name += (level > 0 ? " +" : " ") + level;
		}
		return name;
	}

	private static final String QUANTITY        = "quantity";
	private static final String LEVEL           = "level";
	private static final String LEVEL_KNOWN     = "levelKnown";
	private static final String CURSED          = "cursed";
	private static final String CURSED_KNOWN    = "cursedKnown";
	private static final String FREEZE          = "freeze";
	private static final String SHATTER         = "shatter";
	private static final String SCORCH          = "scorch";
	private static final String DESERTIFICATION = "desertification";
	private static final String FELACK          = "felack";

	@Override
	public void storeInBundle( Bundle bundle ) {
		bundle.put( QUANTITY, quantity );
		bundle.put( LEVEL, level );
		bundle.put( LEVEL_KNOWN, levelKnown );
		bundle.put( CURSED, cursed );
		bundle.put( CURSED_KNOWN, cursedKnown );
		bundle.put( FREEZE, freeze );
		bundle.put( SHATTER, shatter );
		bundle.put( SCORCH, scorch );
		bundle.put( DESERTIFICATION, desertification );
		bundle.put( FELACK, felack );
		// The tag counters are saved under their own names as keys.
		bundle.put( "丰收", 丰收 );
		bundle.put( "弹性", 弹性 );
		bundle.put( "提神", 提神 );
		bundle.put( "远投", 远投 );
		bundle.put( "闪烁", 闪烁 );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		// These keys must match those written in storeInBundle; subclasses read their own after
		// calling super, as DewVial does.
		quantity = bundle.getInt( QUANTITY );
		level = bundle.getInt( LEVEL );
		levelKnown = bundle.getBoolean( LEVEL_KNOWN );
		cursed = bundle.getBoolean( CURSED );
		cursedKnown = bundle.getBoolean( CURSED_KNOWN );
		freeze = bundle.getBoolean( FREEZE );
		shatter = bundle.getBoolean( SHATTER );
		scorch = bundle.getBoolean( SCORCH );
		desertification = bundle.getBoolean( DESERTIFICATION );
		felack = bundle.getBoolean( FELACK );
		丰收 = bundle.getInt( "丰收" );
		弹性 = bundle.getInt( "弹性" );
		提神 = bundle.getInt( "提神" );
		远投 = bundle.getInt( "远投" );
		闪烁 = bundle.getInt( "闪烁" );
	}

	protected static CellSelector.Listener thrower = new CellSelector.Listener() {
		@Override
		public void onSelect( Integer target ) {
			// A null target means the selection was cancelled, so nothing is thrown and no time
			// passes.
			if (target != null) {
				curItem.cast( curUser, target );
			}
		}

		@Override
		public String prompt() {
			return Messages.get( Item.class, "prompt" );
		}
	};
}
