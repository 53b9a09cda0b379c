/*
 * Performs the level change named by the static mode when the scene is created; RETURN also reads
 * returnDepth and returnPos. Then it switches to GameScene. Moves between levels save the game
 * first. below or at then loads the saved level for the target depth or builds one with
 * Dungeon.newLevel, keeping Dungeon.depth in step. Dungeon.switchLevel places the hero at the
 * entrance, the exit, a random cell or returnPos.
 */
package com.obletra.shatteredpixeldungeon.scenes;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.watabou.noosa.Game;
import com.watabou.noosa.Scene;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The passage between two levels. Switching to it performs the change that mode names: the game
 * and the level left are saved, the target is loaded when it was saved before or built, and the
 * hero is placed on it; then the game goes on in the GameScene.
 */
public class InterlevelScene extends Scene {

	public enum Mode {
		DESCEND, ASCEND, FALL, RETURN, CONTINUE, RESET, NONE
	}
	/**
	 * Read by create but never reset there, so it keeps its value until a caller changes it.
	 */
	public static Mode mode = Mode.NONE;

	// where RETURN goes (a position that is not a cell of the level means its entrance)
	public static int returnDepth;
	public static int returnPos;

	@Override
	public void create() {
		Level level;
		switch (mode) {
			case DESCEND:
				// down the stairs: at the entrance below
				saveGame();
				level = below();
				// below() has already moved Dungeon.depth to the new level, so switchLevel sees
				// the matching depth.
				Dungeon.switchLevel( level, level.entrance );
				break;
			case FALL:
				// down through the floor: anywhere below
				saveGame();
				level = below();
				Dungeon.switchLevel( level, level.randomRespawnCell() );
				break;
			case ASCEND:
				// up the stairs: at the exit above
				saveGame();
				level = at( Dungeon.depth - 1 );
				Dungeon.switchLevel( level, level.exit );
				break;
			case RETURN:
				saveGame();
				level = at( returnDepth );
				Dungeon.switchLevel( level, returnPos );
				break;
			case CONTINUE:
				// the saved game goes on
				try {
					Dungeon.loadGame();
				} catch (IOException e) {
					throw new UncheckedIOException( e );
				}
				break;
			case RESET:
				// the level is built anew
				Dungeon.depth--;
				level = Dungeon.newLevel();
				Dungeon.switchLevel( level, level.entrance );
				break;
			case NONE:
				break;
		}
		// Every mode, NONE included, ends in GameScene.
		Game.switchScene( GameScene.class );
	}

	// the game and the level left, together, as `save` writes them
	private static void saveGame() {
		try {
			// An IOException becomes unchecked, so create stops before any level is switched.
			Dungeon.saveAll();
		} catch (IOException e) {
			throw new UncheckedIOException( e );
		}
	}

	// the level one step down, where Dungeon.newLevel() goes (Dungeon.depthBelow()); the level
	// saved there, or a new one
	private static Level below() {
		// With nothing saved, depth is left unchanged, since newLevel goes one step down itself; a
		// saved level sets depth directly.
		int depth = Dungeon.depthBelow();
		Level level = Dungeon.loadLevel( depth );
		if (level == null) {
			return Dungeon.newLevel();
		}
		Dungeon.depth = depth;
		return level;
	}

	// the level saved for that depth, or a new one built there
	private static Level at( int depth ) {
		Level level = Dungeon.loadLevel( depth );
		if (level == null) {
			// newLevel() builds one depth further down
			Dungeon.depth = depth - 1;
			return Dungeon.newLevel();
		}
		Dungeon.depth = depth;
		return level;
	}
}
