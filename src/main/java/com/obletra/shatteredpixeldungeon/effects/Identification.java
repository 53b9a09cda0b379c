/*
 * A Group whose constructor ignores the given point and adds nothing, so it stays empty.
 */
package com.obletra.shatteredpixeldungeon.effects;

import com.watabou.noosa.Group;
import com.watabou.utils.PointF;

/**
 * The mark shown where something is identified. Nothing is drawn.
 */
public class Identification extends Group {

	public Identification( PointF p ) {
	}
}
