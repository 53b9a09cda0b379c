/*
 * A Group that keeps the given arcs and runs the callback inside its constructor, before the
 * constructor returns.
 */
package com.obletra.shatteredpixeldungeon.effects;

import com.watabou.noosa.Group;
import com.watabou.utils.Callback;
import com.watabou.utils.PointF;

import java.util.List;

/**
 * Lightning along some arcs. Nothing is drawn: the strike is over at once and its callback runs.
 */
public class Lightning extends Group {

	public final List<Arc> arcs;

	public Lightning( List<Arc> arcs, Callback callback ) {
		this.arcs = arcs;
		// A null callback is allowed and simply skipped.
		if (callback != null) callback.call();
	}

	public static class Arc {

		/**
		 * Both points are kept as given; nothing here reads them.
		 */
		public PointF start, end;

		public Arc( PointF start, PointF end ) {
			this.start = start;
			this.end = end;
		}
	}
}
