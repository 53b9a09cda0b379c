/*
 * Models a plant that sits in the level's plants map at pos. trigger removes it from that map and
 * then runs its activate effect, and only the position is saved and restored through the bundle.
 * Seed.couch builds a plant of the seed's class by reflection, sets its cell and, given a level,
 * puts it into that level's map; Grass is the default, turning the cell into high grass.
 */
package com.obletra.shatteredpixeldungeon.plants;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.Itemu9644u5c5e;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

/**
 * A plant grown from a seed on a cell of the level. Stepping on it triggers it: it withers away
 * and its effect, activate(), takes place at pos.
 */
public abstract class Plant implements Bundlable {

	public int pos;

	/**
	 * Withering first means the plant is off the map before its effect runs.
	 */
	public void trigger() {
		wither();
		activate();
	}

	// what the plant does at pos
	public abstract void activate();

	public void wither() {
		// Removes the entry only while it still maps to this plant, so another plant put on the
		// same cell later is left in place.
		if (Dungeon.level != null && Dungeon.level.plants.get( pos ) == this) {
			Dungeon.level.plants.remove( pos );
		}
	}

	private static final String POS = "pos";

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		pos = bundle.getInt( POS );
	}

	@Override
	public void storeInBundle( Bundle bundle ) {
		bundle.put( POS, pos );
	}

	// what a seed grows into where nothing else is said: high grass on its cell
	public static class Grass extends Plant {
		@Override
		public void activate() {
			Level.set( pos, Terrain.HIGH_GRASS, Dungeon.level );
			GameScene.updateMap( pos );
		}
	}

	/**
	 * The seed of a plant: an item that grows into its plant where it is put in the ground.
	 */
	public static abstract class Seed extends Itemu9644u5c5e {

		/**
		 * Subclasses set their plant class here; it needs a no-argument constructor reachable by
		 * reflection, or couch throws.
		 */
		protected Class<? extends Plant> plantClass = Grass.class;

		// a new plant of this seed's kind at pos; it takes root on the level if one is given
		public Plant couch( int pos, Level level ) {
			Plant plant;
			try {
				plant = plantClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException( e );
			}
			plant.pos = pos;
			// With a null level the plant is only made and positioned, not placed on any map.
			if (level != null) {
				level.plants.put( pos, plant );
			}
			return plant;
		}
	}
}
