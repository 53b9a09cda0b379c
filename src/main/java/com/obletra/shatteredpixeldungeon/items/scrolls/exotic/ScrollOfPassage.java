/*
 * Reading plays the sound, marks the scroll known, animates and logs. It then sets InterlevelScene
 * to RETURN with a target depth and switches scenes. switchScene is the last call, after all the
 * reading steps.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls.exotic;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Game;
import com.watabou.noosa.audio.Sample;

/**
 * Carries the reader back to the first depth of the stretch of five he is in (depths 1-5 lead
 * to 1, 6-10 to 6, ...), the way the return items go (RETURN with no fixed cell).
 */
public class ScrollOfPassage extends Scroll {

	{
		image = ItemSpriteSheet.DG903;
		initials = 13;
	}

	@Override
	public void doRead() {

		Sample.INSTANCE.play( "snd_read.mp3", 1f );
		setKnown();
		readAnimation();

		GLog.i( Messages.get( this, "passage" ) );

		InterlevelScene.mode = InterlevelScene.Mode.RETURN;
		// The expression subtracts how far the depth is past the start of its block of five. Depth
		// 8 gives 8 - 7 % 5 = 6, depth 10 gives 10 - 4 = 6, and depth 11 gives 11 - 0 = 11.
		// Math.max keeps the result at least 1.
		InterlevelScene.returnDepth = Math.max( 1, Dungeon.depth - (Dungeon.depth - 1) % 5 );
		// -1 leaves the arrival cell unfixed.
		InterlevelScene.returnPos = -1;
		Game.switchScene( InterlevelScene.class, null );
	}

	@Override
	public int price() {
		return 50 * quantity;
	}
}
