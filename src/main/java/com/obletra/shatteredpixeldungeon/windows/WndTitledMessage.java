/*
 * Joins the title and the message with a colon and a line break. Unlike WndOptions, it does this
 * even when the message is empty.
 */
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.ui.Window;

/**
 * A message under a title (who speaks, or what it is about); 'ok' closes it.
 */
public class WndTitledMessage extends Window {

	private final String title;
	private final String message;

	public WndTitledMessage( String title, String message ) {
		this.title = title;
		this.message = message;
	}

	@Override
	public String text() {
		return title + ":\n" + message;
	}
}
