/*
 * Schedules every turn-taking thing with one static set and one clock. process() keeps picking the
 * actor with the smallest time, moves now up to it and calls act(); act() pushes that actor's time
 * forward through spend(), postpone() or deactivate(). init() fills the set from Dungeon.hero and
 * Dungeon.level, and each character brings its buffs along. A new actor's time is read from now
 * when it is built, and saved times are relative, so a restored level keeps the same gaps between
 * its actors.
 */
package com.obletra.shatteredpixeldungeon.actors;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;

import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * Anything that takes turns. Each actor has the time at which it acts next; the scheduler runs
 * the earliest one (on a tie the higher actPriority, then the one added first) until the hero
 * waits for a command. Times are on one clock: a new actor starts at the current time, a saved
 * one keeps how far ahead of the current time it was.
 */
public abstract class Actor implements Bundlable {

	public static final float TICK = 1f;

	// the time of the actor acting now (or of the last one that acted)
	public static float now = 0;

	// when this actor acts next
	public float time = now;

	private int id = 0;
	private static int nextID = 1;

	// ties are broken by priority: effects first, then the hero, blobs, mobs, buffs
	protected static final int VFX_PRIO = 100;
	protected static final int HERO_PRIO = 0;
	protected static final int BLOB_PRIO = -10;
	protected static final int MOB_PRIO = -20;
	protected static final int BUFF_PRIO = -30;
	private static final int DEFAULT = -100;

	protected int actPriority = DEFAULT;

	/**
	 * The insertion order of this set decides ties in process().
	 */
	static LinkedHashSet<Actor> all = new LinkedHashSet<>();
	private static Actor current;

	/**
	 * Does this actor's turn and spends its time. Returns false only when it is waiting (the hero
	 * waiting for a command).
	 */
	protected abstract boolean act();

	protected void spend( float time ) {
		this.time += time;
	}

	// acts no sooner than time from now; a later time already set is kept
	protected void postpone( float time ) {
		// With now at 10, postpone(3) moves a time of 11 to 13 but leaves a time of 15 alone.
		if (this.time < now + time) {
			this.time = now + time;
		}
	}

	// how long until this actor acts
	public float cooldown() {
		return time - now;
	}

	// never acts again until its time is set anew
	protected void deactivate() {
		// An actor at the largest float is never chosen before one with a smaller time.
		time = Float.MAX_VALUE;
	}

	// this actor's turn is over; the scheduler goes on with the next one
	public void next() {
		if (current == this) {
			current = null;
		}
	}

	public int id() {
		// Ids are handed out on first call, counting up from 1; 0 means none yet.
		if (id == 0) {
			id = nextID++;
		}
		return id;
	}

	private static final String TIME = "time";
	private static final String ID = "id";

	@Override
	public void storeInBundle( Bundle bundle ) {
		// With now at 100 and time at 103, this stores 3; restored when now is 5, the time becomes
		// 8.
		bundle.put( TIME, time - now );
		bundle.put( ID, id );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		time = now + bundle.getFloat( TIME );
		id = bundle.getInt( ID );
		// Keeps new ids from repeating a restored one: restoring 41 makes the next new id at least
		// 42.
		if (id >= nextID) {
			nextID = id + 1;
		}
	}

	// ---- the scheduler ----

	// no actors; the clock keeps going
	public static void clear() {
		// now is not reset, so actors added afterwards start at the old time.
		all.clear();
		current = null;
	}

	// the actors of the current level: the hero, the level's mobs and blobs (each character with its
	// buffs) and the level's respawner
	public static void init() {
		all.clear();
		current = null;

		// The hero goes in first; each add() also brings that character's buffs.
		add( Dungeon.hero );

		for (Mob mob : Dungeon.level.mobs) {
			add( mob );
		}

		for (Blob blob : Dungeon.level.blobs.values()) {
			add( blob );
		}

		Actor respawner = Dungeon.level.respawner();
		if (respawner != null) {
			add( respawner );
		}
	}

	/**
	 * Runs the actors in time order until the hero waits for a command (its act() returns false
	 * with ready set) or is dead.
	 */
	public static void process() {
		while (true) {
			Hero hero = Dungeon.hero;
			if (hero == null || !hero.isAlive()) {
				return;
			}

			Actor next = null;
			// Each step scans the whole set. At equal time the higher actPriority wins, and at
			// equal priority the earlier actor in insertion order stays chosen, because the
			// comparisons are strict.
			for (Actor actor : all) {
				if (next == null || actor.time < next.time
						|| (actor.time == next.time && actor.actPriority > next.actPriority)) {
					next = actor;
				}
			}
			if (next == null) {
				return;
			}

			// now never moves back: an actor due before now, such as one added at now - 1, runs
			// with now unchanged.
			if (next.time > now) {
				now = next.time;
			}

			current = next;
			boolean doNext = next.act();
			current = null;

			// An act() returning false from any other actor just lets the loop pick again.
			if (!doNext && next == hero && hero.ready) {
				return;
			}
		}
	}

	// a new actor acts at the current time; one already scheduled stays as it is
	public static void add( Actor actor ) {
		// An actor already present keeps its time here, but add(actor, time) still changes it,
		// because it sets the time before this check.
		if (actor == null || all.contains( actor )) {
			return;
		}
		all.add( actor );
		if (actor instanceof Char) {
			for (Buff buff : ((Char)actor).buffs()) {
				add( buff );
			}
		}
	}

	// the actor acts at the given time (the callers pass Actor.now - 1: before anyone else)
	public static void add( Actor actor, float time ) {
		actor.time = time;
		add( actor );
	}

	public static void remove( Actor actor ) {
		if (actor == null) {
			return;
		}
		all.remove( actor );
		// The character's buffs leave the schedule with it.
		if (actor instanceof Char) {
			for (Buff buff : ((Char)actor).buffs()) {
				all.remove( buff );
			}
		}
	}

	public static Char findChar( int pos ) {
		// Returns the first character at pos in insertion order.
		for (Actor actor : all) {
			if (actor instanceof Char && ((Char)actor).pos == pos) {
				return (Char)actor;
			}
		}
		return null;
	}

	public static HashSet<Actor> all() {
		// A copy, so callers may add or remove actors while iterating over it.
		return new LinkedHashSet<>( all );
	}
}
