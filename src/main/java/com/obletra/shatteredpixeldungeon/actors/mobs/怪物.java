/*
 * An empty Mob subclass whose constructor only calls Mob's, so subclasses supply every stat and
 * behaviour.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

/**
 * The fork's base for its own hostile mobs. It adds nothing to Mob: each mob sets its stats, loot
 * and sprite itself, and overrides the rolls and hooks it needs.
 */
public class 怪物 extends Mob {

	public 怪物() {
		super();
	}
}
