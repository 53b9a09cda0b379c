/*
 * Char holds the state that every fighting actor shares and runs the exchange of blows. attack
 * calls hit for the two skill rolls, then damageRoll, drRoll, attackProc and defenseProc, and
 * finally damage on the defender. damage applies Doom, immunity, resistance and shields before HP,
 * and calls die at 0. Subclasses change the outcome by overriding those hooks, which here give 0
 * skill, 1 damage and no reduction. Buffs live in an ordered private set, and
 * storeInBundle/restoreFromBundle carry pos, HP, HT and the buffs across a save.
 */
package com.obletra.shatteredpixeldungeon.actors;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bless;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Haste;
import com.obletra.shatteredpixeldungeon.actors.buffs.PinCushion;
import com.obletra.shatteredpixeldungeon.actors.buffs.ShieldBuff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Speed;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundlable;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * A character: the hero or a mob. It has hit points, a cell, an alignment, properties,
 * immunities and resistances, and its buffs; it attacks with a roll of its attackSkill against the
 * defender's defenseSkill, deals damageRoll less the defender's drRoll, and dies at 0 HP.
 */
public abstract class Char extends Actor {

	/**
	 * Cell index into the level's per-cell arrays, such as heroFOV and the blobs' cur.
	 */
	public int pos = 0;

	public CharSprite sprite;

	public String name = "mob";

	/**
	 * HT is the maximum; damage picks its popup colour by whether HP is still above HT / 2.
	 */
	public int HT;
	public int HP;

	public float baseSpeed = 1;

	public boolean flying = false;

	// turns left paralysed; a paralysed character does nothing but wait
	public int paralysed = 0;

	public int viewDistance = 8;

	/**
	 * Null until the first act, which sizes it to the level and rebuilds it whenever the level
	 * length differs.
	 */
	public boolean[] fieldOfView = null;

	/**
	 * Barrier sets this whenever it wears a point of shielding away.
	 */
	public boolean needsShieldUpdate = true;

	public enum Alignment {
		ENEMY,
		NEUTRAL,
		ALLY
	}
	public Alignment alignment;

	public enum Property {
		BOSS,
		MINIBOSS,
		DEMONIC,
		INORGANIC,
		FIERY,
		ACIDIC,
		ELECTRIC,
		IMMOVABLE
	}
	/**
	 * The field itself is public and can be changed; properties() hands out a copy instead.
	 */
	public HashSet<Property> properties = new HashSet<>();

	// effects (classes of buffs, blobs, items, weapons...) that do nothing to this character, and
	// those that do half
	public HashSet<Class> immunities = new HashSet<>();
	public HashSet<Class> resistances = new HashSet<>();

	/**
	 * A LinkedHashSet, so buff(...) finds the earliest-added match and the copies from buffs(...)
	 * keep the order the buffs were added in.
	 */
	private LinkedHashSet<Buff> buffs = new LinkedHashSet<>();

	// looks around
	@Override
	protected boolean act() {
		// Reallocated only when missing or sized for another level, e.g. after changing to a level
		// of a different size.
		if (fieldOfView == null || fieldOfView.length != Dungeon.level.length()) {
			fieldOfView = new boolean[Dungeon.level.length()];
		}
		Dungeon.level.updateFieldOfView( this, fieldOfView );
		return false;
	}

	// time passes for this character
	@Override
	public void spend( float time ) {
		super.spend( time );
	}

	/**
	 * One attack on enemy: true if it hit. A hit deals damageRoll less the enemy's drRoll, through
	 * this character's attackProc and the enemy's defenseProc.
	 */
	public boolean attack( Char enemy ) {

		// Attacking a dead or absent enemy does nothing and counts as a miss.
		if (enemy == null || !enemy.isAlive()) {
			return false;
		}

		// Taken before the blow, so the messages follow what the hero could see when the attack
		// started, even if the enemy dies.
		boolean visible = Dungeon.level.heroFOV[pos] || Dungeon.level.heroFOV[enemy.pos];

		if (hit( this, enemy )) {

			int dmg = damageRoll();
			// Integer maths: a roll of 7 becomes 14 / 3 = 4.
			if (buff( Weakness.class ) != null) dmg = dmg * 2 / 3;
			// Armour can cancel a hit but never heal: dmg 4 against a drRoll of 6 gives 0.
			int effectiveDamage = Math.max( dmg - enemy.drRoll(), 0 );

			// The attacker's proc runs first, then the defender's, each receiving the previous
			// result.
			effectiveDamage = attackProc( enemy, effectiveDamage );
			effectiveDamage = enemy.defenseProc( this, effectiveDamage );

			// the line tells the HP the enemy lost (its own damage rules may change the amount)
			int hp = enemy.HP;
			enemy.damage( effectiveDamage, this );

			if (visible && (this == Dungeon.hero || enemy == Dungeon.hero)) {
				GLog.i( Messages.get( Char.class, "hit", Messages.capitalize( name ), enemy.name, Math.max( hp - enemy.HP, 0 ) ) );
			}

			// Checked after damage, so only a killing blow records this character's class as the
			// cause of the hero's death.
			if (enemy == Dungeon.hero && !enemy.isAlive()) {
				Dungeon.fail( getClass() );
				GLog.n( Messages.get( Char.class, "kill", name ) );
			}

			return true;

		} else {

			if (visible && (this == Dungeon.hero || enemy == Dungeon.hero)) {
				GLog.i( Messages.get( Char.class, "miss", Messages.capitalize( name ), enemy.name ) );
			}

			return false;
		}
	}

	// the attacker's accuracy against the defender's evasion: each rolls up to its skill
	public static boolean hit( Char attacker, Char defender ) {
		// A paralysed defender cannot evade, so no rolls are made and the hit always lands.
		if (defender.paralysed > 0) {
			return true;
		}
		float acuRoll = Random.Float( attacker.attackSkill( defender ) );
		float defRoll = Random.Float( defender.defenseSkill( attacker ) );
		// Bless scales the finished roll, not the skill: a roll of 8 becomes 10.
		if (attacker.buff( Bless.class ) != null) acuRoll *= 1.25f;
		if (defender.buff( Bless.class ) != null) defRoll *= 1.25f;
		// Ties go to the attacker.
		return acuRoll >= defRoll;
	}

	public int attackSkill( Char target ) {
		return 0;
	}

	public int defenseSkill( Char enemy ) {
		return 0;
	}

	// damage blocked on each hit taken
	public int drRoll() {
		return 0;
	}

	public int damageRoll() {
		return 1;
	}

	// when this character hits: returns the damage dealt
	public int attackProc( Char enemy, int damage ) {
		return damage;
	}

	// when this character is hit: returns the damage taken
	public int defenseProc( Char enemy, int damage ) {
		return damage;
	}

	/**
	 * The factors multiply: Cripple and Slow together give a quarter of baseSpeed. Haste or Speed
	 * doubles it once (both together still only double), so Cripple plus Haste at baseSpeed 1
	 * gives 1.
	 */
	public float speed() {
		float speed = baseSpeed;
		if (buff( Cripple.class ) != null) speed /= 2f;
		if (buff( Slow.class ) != null) speed /= 2f;
		// The factor is whatever the Chill buff reports at this moment.
		if (buff( Chill.class ) != null) speed *= buff( Chill.class ).speedFactor();
		if (buff( Haste.class ) != null || buff( Speed.class ) != null) speed *= 2f;
		return speed;
	}

	// the time an attack takes
	public float attackDelay() {
		return 1f;
	}

	/**
	 * Takes dmg from src: none if immune to src's class, half per resistance; shields absorb what
	 * they can; at 0 HP the character dies.
	 */
	public void damage( int dmg, Object src ) {

		// Negative damage is ignored rather than treated as healing, and a dead character takes
		// nothing.
		if (!isAlive() || dmg < 0) {
			return;
		}

		// Doom doubles before immunity and resistance, so an immunity still blocks the whole
		// amount.
		if (buff( Doom.class ) != null) dmg *= 2;

		if (src != null) {
			Class<?> srcClass = src.getClass();
			// isImmune also matches superclasses, so immunity to Fire stops Inferno as well; a
			// null src skips both checks.
			if (isImmune( srcClass )) {
				dmg = 0;
			} else {
				// Each matching resistance halves the damage, rounded to nearest: 5 damage with
				// one resistance is Math.round(2.5) = 3.
				dmg = Math.round( dmg * resist( srcClass ) );
			}
		}

		// Shields are used in the order they were added; each returns what it could not absorb,
		// and the loop stops once nothing is left.
		int shielded = dmg;
		for (ShieldBuff s : buffs( ShieldBuff.class )) {
			shielded = s.absorbDamage( shielded );
			if (shielded == 0) break;
		}

		HP -= shielded;

		if (sprite != null) {
			// The popup shows dmg before shields, so a fully shielded hit still shows its number;
			// the colour compares HP after the hit with HT / 2.
			sprite.showStatus( HP > HT / 2 ? 0xFF8800 : 0xFF0000, Integer.toString( dmg ) );
		}

		// The clamp comes after the popup; damage beyond the remaining HP is simply dropped.
		if (HP < 0) HP = 0;

		if (!isAlive()) {
			// src is passed on so that die, and any override of it, sees what caused the death.
			die( src );
		}
	}

	// gone from the game
	public void destroy() {
		// Setting HP to 0 makes isAlive false even when destroy is called without any damage.
		HP = 0;
		Actor.remove( this );
	}

	public void die( Object src ) {
		// Only PinCushion is detached before destroy; the other buffs are left on the character.
		Buff.detach( this, PinCushion.class );
		destroy();
		if (sprite != null) {
			sprite.die();
		}
	}

	public boolean isAlive() {
		return HP > 0;
	}

	// steps onto a neighbouring cell; what lies on the ground there reacts to a walker
	public void move( int step ) {
		pos = step;
		// Flyers skip press, so what lies on the cell does not react to them.
		if (!flying) {
			Dungeon.level.press( pos, this );
		}
	}

	public boolean isImmune( Class effect ) {
		// A working copy: the buffs' immunities join it for this check only and are never written
		// into the field.
		HashSet<Class> immunities = new HashSet<>( this.immunities );
		for (Buff b : buffs) immunities.addAll( b.immunities() );
		for (Class c : immunities) {
			// isAssignableFrom means an entry covers its own class and every subclass of it.
			if (c.isAssignableFrom( effect )) {
				return true;
			}
		}
		return false;
	}

	// the share of an effect's strength that works on this character
	public float resist( Class effect ) {
		float result = 1f;
		// Only the character's own resistances count here, buffs add none; two matching entries
		// give 0.25.
		for (Class c : resistances) {
			if (c.isAssignableFrom( effect )) {
				result *= 0.5f;
			}
		}
		return result;
	}

	public HashSet<Property> properties() {
		// A fresh copy, so callers can change it without touching this character.
		return new HashSet<>( properties );
	}

	// ---- buffs ----

	// a copy, so buffs can be detached while going through it
	public HashSet<Buff> buffs() {
		return new LinkedHashSet<>( buffs );
	}

	@SuppressWarnings("unchecked")
	public <T extends Buff> HashSet<T> buffs( Class<T> c ) {
		// Filters in insertion order into a fresh set the caller may change; subclasses of c match
		// too.
		HashSet<T> filtered = new LinkedHashSet<>();
		for (Buff b : buffs) {
			if (c.isInstance( b )) {
				filtered.add( (T)b );
			}
		}
		return filtered;
	}

	@SuppressWarnings("unchecked")
	public <T extends Buff> T buff( Class<T> c ) {
		// Returns the first match in insertion order, or null when none matches.
		for (Buff b : buffs) {
			if (c.isInstance( b )) {
				return (T)b;
			}
		}
		return null;
	}

	// a buff given to a character on the scheduler starts taking turns with it
	public void add( Buff buff ) {
		buffs.add( buff );
		// A character that is not on the scheduler only stores the buff here; it is not scheduled.
		if (Actor.all.contains( this )) {
			Actor.add( buff );
		}
	}

	public void remove( Buff buff ) {
		buffs.remove( buff );
		// Taken off both the set and the scheduler.
		Actor.remove( buff );
	}

	// ---- sprite callbacks ----

	public void onAttackComplete() {
		// Each of these sprite callbacks hands control on through next() once its animation is
		// finished.
		next();
	}

	public void onOperateComplete() {
		next();
	}

	public void onMotionComplete() {
		next();
	}

	// ---- saving ----

	private static final String POS = "pos";
	private static final String TAG_HP = "HP";
	private static final String TAG_HT = "HT";
	private static final String BUFFS = "buffs";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( POS, pos );
		bundle.put( TAG_HP, HP );
		bundle.put( TAG_HT, HT );
		bundle.put( BUFFS, buffs );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		pos = bundle.getInt( POS );
		HP = bundle.getInt( TAG_HP );
		HT = bundle.getInt( TAG_HT );
		// Each saved buff is reattached through its own attachTo after pos, HP and HT are set;
		// null entries are skipped.
		for (Bundlable b : bundle.getCollection( BUFFS )) {
			if (b != null) {
				((Buff)b).attachTo( this );
			}
		}
	}
}
