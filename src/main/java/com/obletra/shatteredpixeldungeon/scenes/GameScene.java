/*
 * Keeps one static GameScene for the level in Dungeon.level, plus static state for the open
 * windows and the single listener waiting for a cell. The static add methods put mobs, blobs and
 * heaps into play and attach their sprites through scene(), which rebuilds the scene once the
 * level it holds is no longer Dungeon.level. show and hideWindow stack windows, and selectCell and
 * handleCell hand one tapped cell to one listener. updateFog hides the sprites of mobs outside the
 * hero's field of view.
 */
package com.obletra.shatteredpixeldungeon.scenes;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.effects.BlobEmitter;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.sprites.HeroSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSprite;
import com.obletra.shatteredpixeldungeon.ui.Window;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.watabou.noosa.Scene;

import java.util.ArrayList;

/**
 * The game on the current level. The scene holds the sprites of the hero, the mobs, the heaps and
 * the blobs of the level on show; it is made again when the level changes (on the next view
 * update, or when the game switches to it). Nothing is drawn: what the player sees is the open
 * windows, the topmost first, and the wait for a cell.
 */
public class GameScene extends Scene {

	/**
	 * Set by create, so a scene built inside scene() becomes the shared one without being stored
	 * there.
	 */
	private static GameScene scene;

	// open windows, the last one on top
	private static final ArrayList<Window> windows = new ArrayList<>();

	// who waits for a cell
	private static CellSelector.Listener cellListener;

	/**
	 * The level this scene was built for; compared with Dungeon.level to tell when to rebuild.
	 */
	private Level level;

	@Override
	public void create() {
		// Recorded before the null check, so scene() finds a scene even with no level; its level
		// is then null and updateFog returns early.
		scene = this;
		level = Dungeon.level;
		if (level == null) return;

		Hero hero = Dungeon.hero;
		if (hero != null) {
			// A hero without a sprite gets a new HeroSprite, and link stores it as hero.sprite.
			if (hero.sprite == null) {
				new HeroSprite().link( hero );
			}
			add( hero.sprite );
		}
		for (Mob mob : level.mobs) {
			addMobSprite( mob );
		}
		for (Heap heap : level.heaps.values()) {
			addHeapSprite( heap );
		}
		for (Blob blob : level.blobs.values()) {
			add( new BlobEmitter( blob ) );
		}
	}

	// a new game: no window open, no cell awaited
	public static void reset() {
		// Both fields are static, so they outlive scene rebuilds and are cleared only here.
		windows.clear();
		cellListener = null;
	}

	// the scene of the level on show
	private static GameScene scene() {
		// create sets scene, which is why the new instance need not be kept in this method.
		if (scene == null || scene.level != Dungeon.level) {
			new GameScene().create();
		}
		return scene;
	}

	private void addMobSprite( Mob mob ) {
		// mob.sprite() supplies the sprite and link stores it on the mob; an existing sprite is
		// reused.
		if (mob.sprite == null) {
			CharSprite sprite = mob.sprite();
			sprite.link( mob );
		}
		add( mob.sprite );
	}

	private void addHeapSprite( Heap heap ) {
		if (heap.sprite == null) {
			heap.sprite = new ItemSprite();
		}
		// link runs for an existing sprite too, so it is placed again at the heap's current pos.
		heap.sprite.link( heap );
		add( heap.sprite );
	}

	// ---- what comes onto the level ----

	public static void add( Mob mob ) {
		// Dungeon.level must be set; the mob is listed on the level before its sprite is attached
		// and before it is queued as an actor.
		Dungeon.level.mobs.add( mob );
		scene().addMobSprite( mob );
		Actor.add( mob );
	}

	public static void add( Blob gas ) {
		Actor.add( gas );
		if (gas.emitter == null) {
			scene().add( new BlobEmitter( gas ) );
		}
	}

	public static void add( Heap heap ) {
		scene().addHeapSprite( heap );
	}

	// ---- windows ----

	public static void show( Window wnd ) {
		windows.add( wnd );
	}

	public static void hideWindow( Window wnd ) {
		// Removes the first equal entry; a window that was never shown is ignored.
		windows.remove( wnd );
	}

	// the window on top, or null
	public static Window topWindow() {
		// The last shown window is on top, so closing it brings back the one shown before it.
		return windows.isEmpty() ? null : windows.get( windows.size() - 1 );
	}

	// opens the hero's bag for a choice of an item that fits the mode
	public static WndBag selectItem( WndBag.Listener listener, WndBag.Mode mode, String title ) {
		// The bag goes on top of the window stack; the returned window lets the caller hide it
		// later.
		WndBag wnd = new WndBag( listener, mode, title );
		show( wnd );
		return wnd;
	}

	// ---- the choice of a cell ----

	public static void selectCell( CellSelector.Listener listener ) {
		// Only one listener waits; a new call replaces the previous one without telling it.
		cellListener = listener;
	}

	// the listener waiting for a cell, or null
	public static CellSelector.Listener cellListener() {
		return cellListener;
	}

	// a tap on the cell: the waiting listener has it (and may wait again)
	public static void handleCell( Integer cell ) {
		CellSelector.Listener listener = cellListener;
		// Cleared before the call, so the listener can call selectCell again inside onSelect to
		// wait for another cell; a tap with no one waiting is dropped.
		cellListener = null;
		if (listener != null) {
			listener.onSelect( cell );
		}
	}

	// ---- the view ----

	// the view follows the hero's field of view: the mobs out of it are not shown
	public static void updateFog() {
		GameScene s = scene();
		// No level means no mobs to hide.
		if (s.level == null) return;
		for (Mob mob : s.level.mobs) {
			if (mob.sprite != null) {
				// Indexed by the mob's cell, so heroFOV must cover every cell a mob can stand on.
				mob.sprite.visible = s.level.heroFOV[mob.pos];
			}
		}
	}

	// the rest only redraws, shows a flash or a banner, or plays an animation: nothing is drawn

	public static void updateMap( int cell ) {
	}

	public static void discoverTile( int pos, int oldValue ) {
	}

	public static void flash( int color ) {
	}

	public static void ready() {
	}

	public static void bossSlain() {
	}

	public static void pickUpJournal( Item item, int pos ) {
	}

	public static void updateKeyDisplay() {
	}
}
