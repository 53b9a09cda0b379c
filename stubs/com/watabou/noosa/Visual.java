// Stand-in for the game engine's class of this name: nothing is drawn or heard here (the engine is not served by any registry).
package com.watabou.noosa;

import com.watabou.utils.PointF;

public class Visual extends Gizmo {
	public float x, y;
	public float width, height;
	public PointF scale = new PointF( 1, 1 );
	public PointF origin = new PointF();
	public PointF speed = new PointF();
	public PointF acc = new PointF();
	public float angle, angularSpeed;
	public float rm = 1, gm = 1, bm = 1, am = 1;
	public float ra, ga, ba, aa;

	public Visual() {
	}

	public Visual( float x, float y, float width, float height ) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public PointF point() {
		return new PointF( x, y );
	}

	public PointF center() {
		return new PointF( x + width / 2, y + height / 2 );
	}

	public float alpha() {
		return am;
	}

	public void alpha( float value ) {
		am = value;
	}

	/**
	 * tint, color, resetColor and hardlight change nothing here; the engine's versions set the
	 * colour multiplier and offset fields.
	 */
	public void tint( int color, float strength ) {
	}

	public void color( int color ) {
	}

	public void resetColor() {
	}

	public void hardlight( int color ) {
	}
}
