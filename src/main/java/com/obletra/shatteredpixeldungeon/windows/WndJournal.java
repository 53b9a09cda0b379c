/*
 * Holds only a static index that every journal window shares; it starts at 0.
 */
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.ui.Window;

/**
 * The journal; last_index is the tab it opens on (1: the keys).
 */
public class WndJournal extends Window {

	public static int last_index = 0;
}
