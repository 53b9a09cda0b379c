// Stand-in for the game engine's utility class of this name (the engine is not served by any registry).
package com.watabou.utils;

public class Point {
	public int x;
	public int y;

	public Point() {}

	public Point( int x, int y ) {
		this.x = x;
		this.y = y;
	}

	public Point( Point p ) {
		this( p.x, p.y );
	}

	public Point set( int x, int y ) {
		this.x = x;
		this.y = y;
		return this;
	}

	public Point offset( int dx, int dy ) {
		x += dx;
		y += dy;
		return this;
	}

	@Override
	public boolean equals( Object o ) {
		return o instanceof Point && ((Point)o).x == x && ((Point)o).y == y;
	}

	@Override
	public int hashCode() {
		return x * 31 + y;
	}
}
