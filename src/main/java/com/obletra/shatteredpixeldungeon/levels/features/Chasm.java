/*
 * Handles a fall: heroFall sets InterlevelScene's static mode to FALL before switching to that
 * scene, so the mode is already in place when the switch starts, and mobFall kills the mob with
 * Chasm.class as the cause.
 */
package com.obletra.shatteredpixeldungeon.levels.features;

import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.watabou.noosa.Game;

/**
 * A pit in the floor. Who walks into it without flying falls: the hero lands on the depth below,
 * a mob dies of the fall (its death cause is this class).
 */
public class Chasm {

	public static void heroFall( int pos ) {
		InterlevelScene.mode = InterlevelScene.Mode.FALL;
		Game.switchScene( InterlevelScene.class );
	}

	public static void mobFall( Mob mob ) {
		mob.die( Chasm.class );
	}
}
