// Stand-in for the game engine's class of this name: nothing is drawn or heard here (the engine is not served by any registry).
package com.watabou.noosa;

import java.util.ArrayList;

public class Group extends Gizmo {
	public ArrayList<Gizmo> members = new ArrayList<>();

	@Override
	public void update() {
		for (Gizmo g : new ArrayList<>( members )) {
			if (g.exists && g.active) g.update();
		}
	}

	public <T extends Gizmo> T add( T g ) {
		if (g.parent != null) g.parent.remove( g );
		members.add( g );
		g.parent = this;
		return g;
	}

	public <T extends Gizmo> T addToBack( T g ) {
		return add( g );
	}

	public <T extends Gizmo> T addToFront( T g ) {
		return add( g );
	}

	public Gizmo remove( Gizmo g ) {
		if (members.remove( g )) g.parent = null;
		return g;
	}

	public Gizmo erase( Gizmo g ) {
		// This removes the member like remove; the engine's erase leaves a null in the member's
		// slot.
		return remove( g );
	}

	public Gizmo recycle( Class<? extends Gizmo> c ) {
		for (Gizmo g : members) {
			if (!g.exists && c.isInstance( g )) {
				g.revive();
				return g;
			}
		}
		try {
			return add( c.getDeclaredConstructor().newInstance() );
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	public void clear() {
		for (Gizmo g : members) g.parent = null;
		members.clear();
	}
}
