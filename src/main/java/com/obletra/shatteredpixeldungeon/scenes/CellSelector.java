/*
 * Declares the callback through which a chosen cell, or null for a dropped choice, reaches whoever
 * asked GameScene for one.
 */
package com.obletra.shatteredpixeldungeon.scenes;

/**
 * The choice of a cell on the map (GameScene.selectCell): the next tapped cell goes to the waiting
 * listener.
 */
public class CellSelector {

	public interface Listener {
		// the chosen cell, or null when the choice is given up
		void onSelect( Integer cell );

		// what the player is asked to choose
		String prompt();
	}
}
