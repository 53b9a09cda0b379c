/*
 * Base for the choice windows here. It stores the title, message and options as given, and its
 * onSelect only hides, so the subclasses shown call super.onSelect first and then act.
 */
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.ui.Window;

/**
 * A message with a choice of options. Choosing one closes the window; subclasses act on the choice.
 */
public class WndOptions extends Window {

	private final String title;
	private final String message;
	private final String[] options;

	public WndOptions( String title, String message, String... options ) {
		this.title = title;
		this.message = message;
		this.options = options;
	}

	@Override
	public String text() {
		// An empty message shows the title alone, without the colon.
		return message.isEmpty() ? title : title + ":\n" + message;
	}

	@Override
	public String[] options() {
		return options;
	}

	@Override
	public void onSelect( int index ) {
		hide();
	}
}
