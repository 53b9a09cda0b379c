/*
 * Base of every effect on a character: attachTo puts a buff on a character unless the character is
 * immune, and the static helpers find or make the buff of a class before setting its time. Both
 * affect with a duration and prolong go through the one-argument affect. So a character never gets
 * a second buff of one class through these helpers. The duration then goes to spend or postpone,
 * which subclasses such as DamageOverTime override to count turns in a field of their own.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;

import java.util.HashSet;

/**
 * An effect on a character. It is an actor: a buff that does nothing by itself never acts; one
 * that counts down acts when its time comes. affect adds to the time left, prolong keeps the
 * longer of the time left and the new duration.
 */
public class Buff extends Actor {

	public Char target;

	{
		// Every buff is scheduled at BUFF_PRIO among actors due at the same time. This is set for
		// each instance before any constructor body runs.
		actPriority = BUFF_PRIO;
	}

	// false (and not attached) when the character is immune to this buff
	public boolean attachTo( Char target ) {

		// Checked before target is set, so a refused buff keeps a null target and detach on it
		// does nothing.
		if (target.isImmune( getClass() )) {
			return false;
		}

		this.target = target;
		target.add( this );

		return true;
	}

	// what the character is immune to while the buff lasts (Char.isImmune counts it)
	public HashSet<Class> immunities() {
		return new HashSet<>();
	}

	public void detach() {
		if (target != null) {
			target.remove( this );
		}
	}

	@Override
	public boolean act() {
		// A plain buff stops being scheduled but stays attached, so it lasts until something
		// detaches it.
		deactivate();
		return true;
	}

	// the character's buff of this class, given to it if it has none
	public static <T extends Buff> T affect( Char target, Class<T> buffClass ) {
		T buff = target.buff( buffClass );
		if (buff != null) {
			return buff;
		} else {
			// Made by reflection, so each buff class needs a no-argument constructor; a failure
			// comes out as a RuntimeException.
			buff = newInstance( buffClass );
			buff.attachTo( target );
			return buff;
		}
	}

	// adds duration to the time the buff has left
	public static <T extends Buff> T affect( Char target, Class<T> buffClass, float duration ) {
		T buff = affect( target, buffClass );
		buff.spend( duration );
		return buff;
	}

	// the buff lasts at least duration from now; a longer time left is kept
	public static <T extends Buff> T prolong( Char target, Class<T> buffClass, float duration ) {
		T buff = affect( target, buffClass );
		buff.postpone( duration );
		return buff;
	}

	public static void detach( Char target, Class<? extends Buff> cl ) {
		for (Buff b : target.buffs( cl )) {
			b.detach();
		}
	}

	private static <T extends Buff> T newInstance( Class<T> buffClass ) {
		try {
			java.lang.reflect.Constructor<T> c = buffClass.getDeclaredConstructor();
			// Lets private or package-private constructors be used too.
			c.setAccessible( true );
			return c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException( e );
		}
	}
}
