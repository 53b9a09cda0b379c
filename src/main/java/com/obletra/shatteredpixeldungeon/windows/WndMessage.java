/*
 * Keeps the text it is given and returns it unchanged from text(), with no title added.
 */
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.ui.Window;

/**
 * A message; 'ok' closes it.
 */
public class WndMessage extends Window {

	private final String text;

	public WndMessage( String text ) {
		this.text = text;
	}

	@Override
	public String text() {
		return text;
	}
}
