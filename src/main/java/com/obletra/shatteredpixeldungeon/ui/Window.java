/*
 * Base window with no text and no options; hide removes it from GameScene's window stack, and
 * subclasses override text, options and onSelect.
 */
package com.obletra.shatteredpixeldungeon.ui;

import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.watabou.noosa.Group;

/**
 * A window over the game. Nothing is drawn: the terminal shows its text and its options, and a
 * typed choice calls onSelect as a click on that option would.
 */
public class Window extends Group {

	// what the window says
	public String text() {
		return "";
	}

	// the options offered, in order; none by default
	public String[] options() {
		// A new empty array on each call.
		return new String[0];
	}

	// the option at index is chosen
	public void onSelect( int index ) {
	}

	// the window closes
	public void hide() {
		// Removes only one entry, so a window shown twice needs two hides.
		GameScene.hideWindow( this );
	}
}
