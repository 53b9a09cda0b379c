// Stand-in for the game engine's class of this name: nothing is drawn or heard here (the engine is not served by any registry).
package com.watabou.noosa;

public class Gizmo {
	public boolean exists = true;
	public boolean alive = true;
	public boolean active = true;
	public boolean visible = true;
	public Group parent;

	public void update() {
	}

	public void destroy() {
		parent = null;
	}

	public void kill() {
		alive = false;
		exists = false;
	}

	public void revive() {
		alive = true;
		exists = true;
	}

	public void remove() {
		if (parent != null) parent.remove( this );
	}

	public void killAndErase() {
		kill();
		if (parent != null) parent.erase( this );
	}
}
