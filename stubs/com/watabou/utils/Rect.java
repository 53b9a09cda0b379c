// Stand-in for the game engine's utility class of this name (the engine is not served by any registry).
package com.watabou.utils;

public class Rect {
	public int left, top, right, bottom;

	public Rect() {}

	public Rect( int left, int top, int right, int bottom ) {
		set( left, top, right, bottom );
	}

	public Rect set( int left, int top, int right, int bottom ) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		return this;
	}

	public int width() {
		return right - left;
	}

	public int height() {
		return bottom - top;
	}

	public int square() {
		return width() * height();
	}

	public boolean inside( Point p ) {
		return p.x >= left && p.x < right && p.y >= top && p.y < bottom;
	}

	/**
	 * This always rounds down; the engine's Rect instead adds a random 0 or 1 on each axis whose
	 * span is even.
	 */
	public Point center() {
		return new Point( (left + right) / 2, (top + bottom) / 2 );
	}

	public Rect intersect( Rect o ) {
		return new Rect( Math.max( left, o.left ), Math.max( top, o.top ), Math.min( right, o.right ), Math.min( bottom, o.bottom ) );
	}

	public boolean isEmpty() {
		return right <= left || bottom <= top;
	}
}
