/*
 * Offers a static updateState hook whose body is empty.
 */
package com.obletra.shatteredpixeldungeon.ui;

/**
 * The button that shows the enemy the hero can attack. Nothing is drawn.
 */
public class AttackIndicator {

	public static void updateState() {
	}
}
