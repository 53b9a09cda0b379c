/*
 * Throwing a bomb onto a non-pit cell lights a Fuse actor scheduled two turns ahead; when it acts
 * it finds the heap still holding the bomb, takes the bomb out and calls explode() at that heap's
 * cell. Picking the bomb up clears its fuse field, and the Fuse checks that field first, so a
 * snuffed fuse only removes itself. explode() and the static blast() are the hooks the special
 * bombs reuse: each overrides explode(), and FirstBomb calls blast() with its own cause.
 * EnhanceBomb is the recipe that turns a plain bomb and one ingredient into a special one.
 */
package com.obletra.shatteredpixeldungeon.items.bombs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.items.Recipe;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfFrost;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfHealing;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfLiquidFlame;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfRage;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfRemoveCurse;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTerror;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfFlock;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfShock;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A bomb. Thrown, it lands with its fuse lit and goes off where it lies two turns later, unless
 * someone picks it up first (which puts the fuse out). explode() is the blast itself: it hurts
 * every character on the cell and the eight around it, unless he is immune to the bomb.
 */
public class Bomb extends Itemu9644u5c5e {

	// turns between landing and the blast
	private static final float FUSE_TIME = 2f;

	// the burning fuse of a thrown bomb; null while it is not lit
	public Fuse fuse;

	{
		image = ItemSpriteSheet.BOMB;
		defaultAction = AC_THROW;
		usesTargeting = true;

		stackable = true;
	}

	@Override
	public boolean isSimilar( Item item ) {
		// a lit bomb does not join a stack, nor a stack a lit bomb
		return super.isSimilar( item ) && fuse == null && ((Bomb)item).fuse == null;
	}

	@Override
	protected void onThrow( int cell ) {
		// A bomb thrown into a pit gets no fuse, so it does not go off on a timer.
		if (!Dungeon.level.pit[cell]) {
			fuse = new Fuse( this );
			Actor.add( fuse, Actor.now + FUSE_TIME );
		}
		super.onThrow( cell );
	}

	@Override
	public boolean doPickUp( Hero hero ) {
		// Clearing the field is what disarms the bomb: the Fuse stays scheduled but, when it acts,
		// finds that fuse no longer points to it and stops.
		if (fuse != null) {
			GLog.w( Messages.get( this, "snuff_fuse" ) );
			fuse = null;
		}
		return super.doPickUp( hero );
	}

	public void explode( int cell ) {

		Sample.INSTANCE.play( "snd_blast.mp3", 1f );

		for (int n : PathFinder.NEIGHBOURS9) {
			int c = cell + n;
			// Offsets from a cell on the first or last row can fall outside the array; those are
			// skipped.
			if (c < 0 || c >= Dungeon.level.length()) {
				continue;
			}

			Bomb.blast( Actor.findChar( c ), this, Bomb.class );
		}
	}

	// the blast's harm to the character there, if any; the hero killed by it dies of cause
	public static void blast( Char ch, Object source, Class<?> cause ) {
		if (ch == null || !ch.isAlive()) {
			return;
		}

		// Damage scales with depth and is reduced by armour: at depth 5 the roll is 10 to 20, a
		// drRoll of 4 leaves 6 to 16, and a roll at or under the armour does nothing.
		int dmg = Random.NormalIntRange( 5 + Dungeon.depth, 10 + Dungeon.depth * 2 );
		dmg -= ch.drRoll();
		if (dmg > 0) {
			ch.damage( dmg, source );
		}

		// Checked after the damage, so only a hero this blast killed records cause as the reason
		// he died; one already dead returned at the top.
		if (ch == Dungeon.hero && !ch.isAlive()) {
			Dungeon.fail( cause );
			GLog.n( Messages.get( Bomb.class, "ondeath" ) );
		}
	}

	@Override
	public boolean isUpgradable() {
		return false;
	}

	@Override
	public boolean isIdentified() {
		return true;
	}

	@Override
	public int price() {
		return 20 * quantity;
	}

	// burns down while the bomb lies on the level; then the bomb goes off where it lies
	public static class Fuse extends Actor {

		private Bomb bomb;

		public Fuse() {
		}

		public Fuse( Bomb bomb ) {
			this.bomb = bomb;
		}

		@Override
		protected boolean act() {

			// Removed first, so the fuse acts only once whichever branch follows.
			Actor.remove( this );

			// A Fuse built without a bomb does nothing, and neither does a stale one whose bomb
			// was picked up and thrown again with a new Fuse.
			if (bomb == null || bomb.fuse != this) {
				return true;
			}
			bomb.fuse = null;

			// Only heaps on the current level are searched; a bomb that no heap holds is not
			// exploded, and the search stops at the first heap found.
			for (Heap heap : Dungeon.level.heaps.values()) {
				if (heap.items.contains( bomb )) {
					heap.items.remove( bomb );
					// The emptied heap is destroyed before the blast, so the bomb is already off
					// the floor when explode() runs.
					if (heap.items.isEmpty()) {
						heap.destroy();
					}
					bomb.explode( heap.pos );
					break;
				}
			}
			return true;
		}
	}

	// two bombs sold together: picked up, they become two bombs in the pack
	public static class DoubleBomb extends Bomb {

		{
			image = ItemSpriteSheet.DOUBLE_BOMB;
			stackable = false;
		}

		@Override
		public boolean doPickUp( Hero hero ) {
			// A fresh stack of two plain bombs goes through the normal pickup; if that fails, the
			// DoubleBomb is not picked up either.
			Bomb bombs = new Bomb();
			bombs.quantity( 2 );
			if (bombs.doPickUp( hero )) {
				GLog.p( Messages.get( this, "bombs" ) );
				return true;
			}
			return false;
		}

		@Override
		public int price() {
			return 40 * quantity;
		}
	}

	/**
	 * A plain bomb and one ingredient make one special bomb: the ingredient's kind decides which
	 * (liquid flame a firebomb, frost a frost bomb, healing a healing bomb, remove curse a holy
	 * bomb, rage a noisemaker, terror a flashbang, the stone of shock a shock bomb, the stone of
	 * flock a woolly bomb).
	 */
	public static class EnhanceBomb extends Recipe {

		public static final LinkedHashMap<Class<? extends Item>, Class<? extends Bomb>> validIngredients = new LinkedHashMap<>();
		static {
			validIngredients.put( PotionOfLiquidFlame.class, Firebomb.class );
			validIngredients.put( PotionOfFrost.class, FrostBomb.class );
			validIngredients.put( PotionOfHealing.class, HealingBomb.class );
			validIngredients.put( ScrollOfRemoveCurse.class, HolyBomb.class );
			validIngredients.put( ScrollOfRage.class, Noisemaker.class );
			validIngredients.put( ScrollOfTerror.class, Flashbang.class );
			validIngredients.put( StoneOfShock.class, ShockBomb.class );
			validIngredients.put( StoneOfFlock.class, WoollyBomb.class );
		}

		@Override
		public boolean testIngredients( ArrayList<Item> ingredients ) {
			// Both helpers match exact classes, so a special bomb never counts as the plain bomb
			// and a subclass of an ingredient is not accepted.
			return bomb( ingredients ) != null && ingredient( ingredients ) != null;
		}

		@Override
		public int cost( ArrayList<Item> ingredients ) {
			return 2;
		}

		@Override
		public Item brew( ArrayList<Item> ingredients ) {
			if (!testIngredients( ingredients )) return null;

			Item bomb = bomb( ingredients );
			Item ingredient = ingredient( ingredients );
			Item result = sampleOutput( ingredients );
			// Each stack drops by one, e.g. three bombs leave two, while the result is one new
			// special bomb.
			bomb.quantity( bomb.quantity() - 1 );
			ingredient.quantity( ingredient.quantity() - 1 );
			return result;
		}

		@Override
		public Item sampleOutput( ArrayList<Item> ingredients ) {
			if (!testIngredients( ingredients )) return null;
			try {
				// The ingredient's exact class is the map key, and the mapped bomb class is built
				// through its no-argument constructor; any reflection failure is rethrown
				// unchecked.
				return validIngredients.get( ingredient( ingredients ).getClass() ).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException( e );
			}
		}

		private static Item bomb( ArrayList<Item> ingredients ) {
			for (Item i : ingredients) {
				if (i.getClass() == Bomb.class) return i;
			}
			return null;
		}

		private static Item ingredient( ArrayList<Item> ingredients ) {
			for (Item i : ingredients) {
				if (validIngredients.containsKey( i.getClass() )) return i;
			}
			return null;
		}
	}
}
