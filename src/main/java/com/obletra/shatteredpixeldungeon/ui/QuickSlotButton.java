/*
 * Gives callers a static refresh hook whose body is empty.
 */
package com.obletra.shatteredpixeldungeon.ui;

/**
 * The quickslot buttons. Nothing is drawn, so there is nothing to refresh.
 */
public class QuickSlotButton {

	public static void refresh() {
	}
}
