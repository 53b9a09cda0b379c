// Stand-in for the game engine's class of this name: nothing is drawn or heard here (the engine is not served by any registry).
package com.watabou.noosa;

public class Image extends Visual {
	public Image() {
	}

	/**
	 * The texture is ignored, so width and height stay 0; the engine's Image takes its frame and
	 * size from the texture.
	 */
	public Image( Object texture ) {
	}
}
