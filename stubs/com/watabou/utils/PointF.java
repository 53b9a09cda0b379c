// Stand-in for the game engine's utility class of this name (the engine is not served by any registry).
package com.watabou.utils;

public class PointF {
	public float x;
	public float y;

	public PointF() {}

	public PointF( float x, float y ) {
		this.x = x;
		this.y = y;
	}

	public PointF set( float x, float y ) {
		this.x = x;
		this.y = y;
		return this;
	}

	public PointF set( float v ) {
		return set( v, v );
	}

	public PointF offset( float dx, float dy ) {
		x += dx;
		y += dy;
		return this;
	}

	public float length() {
		return (float)Math.sqrt( x * x + y * y );
	}

	public static float distance( PointF a, PointF b ) {
		float dx = a.x - b.x, dy = a.y - b.y;
		return (float)Math.sqrt( dx * dx + dy * dy );
	}
}
