/*
 * Runs a monster's turn as a small state machine. act picks an enemy and checks whether it is
 * seen, then hands control to the current AiState, which moves, attacks or waits and switches
 * state by assigning one of the mob's own state fields. States are compared by identity, which is
 * also how saving maps them to names. Movement uses getCloser and getFurther on a map that treats
 * other characters as walls, while the state code spends the time and shows the move. Damage,
 * beckon and aggro push a mob out of sleep, and death hands out exp and loot.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Statistics;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

/**
 * A monster (or, through NPC, a neutral or friendly character). What it does on its turn is up to
 * its state: SLEEPING until it notices an enemy, WANDERING towards a target cell, HUNTING its enemy
 * (attacking when it can, else closing in), FLEEING from it, or PASSIVE. Killed, it gives the hero
 * its EXP and may drop its loot.
 */
public abstract class Mob extends Char {

	{
		actPriority = MOB_PRIO;

		alignment = Alignment.ENEMY;

		String n = Messages.get( this, "name" );
		// Messages.get returns the key itself when a class has no name text, and the class's
		// simple name is used instead.
		name = n.equals( "name" ) ? getClass().getSimpleName() : n;
	}

	/**
	 * The returned boolean is what Mob.act returns.
	 */
	public interface AiState {
		boolean act( boolean enemyInFOV, boolean justAlerted );
	}

	/**
	 * Each mob builds its own state objects, because they read and change that mob's fields. state
	 * must always hold one of these five for the identity checks and for saving to work.
	 */
	public AiState SLEEPING = new Sleeping();
	public AiState HUNTING = new Hunting();
	public AiState WANDERING = new Wandering();
	public AiState FLEEING = new Fleeing();
	public AiState PASSIVE = new Passive();

	public AiState state = SLEEPING;

	public Class<? extends CharSprite> spriteClass;

	// the cell it is heading for, -1 for none
	public int target = -1;

	public int defenseSkill = 0;

	// experience given to the hero for the kill, while the hero's level is at most maxLvl
	public int EXP = 1;
	public int maxLvl = Hero.MAX_LEVEL;

	public Char enemy;
	public boolean enemySeen;
	// woken or called (beckon, damage): notices its enemy on its next turn
	public boolean alerted = false;

	// what it may drop when killed: a Class of item, an Item or a Generator.Category
	public Object loot = null;
	// the chance of the drop (1 or more: always)
	public float lootChance = 0;

	// a new sprite of spriteClass
	public CharSprite sprite() {
		try {
			return spriteClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException( e );
		}
	}

	@Override
	public boolean act() {

		// The superclass's turn work runs first.
		super.act();

		// alerted lasts a single turn: its value is handed to the state and then cleared.
		boolean justAlerted = alerted;
		alerted = false;

		if (paralysed > 0) {
			// A paralysed mob forgets it has seen its enemy, so surprisedBy holds for the hero's
			// next blow.
			enemySeen = false;
			spend( TICK );
			return true;
		}

		enemy = chooseEnemy();

		// The enemy counts as seen only when it is alive, in this mob's view and not invisible,
		// and this mob is not blind.
		boolean enemyInFOV = enemy != null && enemy.isAlive() && fieldOfView[enemy.pos]
				&& enemy.buff( Invisibility.class ) == null && buff( Blindness.class ) == null;

		return state.act( enemyInFOV, justAlerted );
	}

	/**
	 * The nearest hostile character in view: the hero and its allies for an enemy, enemies for an
	 * ally, no one for a neutral. With none in view it keeps the one it had (an enemy mob falls back
	 * on the hero).
	 */
	protected Char chooseEnemy() {

		if (alignment == Alignment.NEUTRAL) {
			return null;
		}

		Char closest = null;
		for (Actor actor : Actor.all()) {
			if (!(actor instanceof Char) || actor == this) continue;
			Char ch = (Char)actor;
			if (!ch.isAlive() || !fieldOfView[ch.pos] || !hostileTo( ch )) continue;
			// Distances are compared strictly, so on a tie the character found first is kept.
			if (closest == null
					|| Dungeon.level.distance( pos, ch.pos ) < Dungeon.level.distance( pos, closest.pos )) {
				closest = ch;
			}
		}
		if (closest != null) {
			return closest;
		}

		if (enemy != null && enemy.isAlive() && hostileTo( enemy )) {
			return enemy;
		}
		// An enemy mob with nobody in view still takes the living hero, so its enemy is null only
		// once the hero has died.
		return alignment == Alignment.ENEMY && Dungeon.hero.isAlive() ? Dungeon.hero : null;
	}

	private boolean hostileTo( Char ch ) {
		// Amok makes every character hostile, whatever its alignment.
		if (buff( Amok.class ) != null) return true;
		if (alignment == Alignment.ENEMY) {
			return ch.alignment == Alignment.ALLY;
		} else if (alignment == Alignment.ALLY) {
			// Allies leave passive enemies alone.
			return ch.alignment == Alignment.ENEMY && !(ch instanceof Mob && ((Mob)ch).state == ((Mob)ch).PASSIVE);
		}
		return false;
	}

	// its evasion: the defenseSkill it was given
	@Override
	public int defenseSkill( Char enemy ) {
		return defenseSkill;
	}

	// attacks only a neighbour
	protected boolean canAttack( Char enemy ) {
		return Dungeon.level.adjacent( pos, enemy.pos );
	}

	// the attack's animation plays, then the blow lands (onAttackComplete)
	protected boolean doAttack( Char enemy ) {
		// The turn's time is spent now and the blow lands later in onAttackComplete, which reads
		// the enemy field.
		spend( attackDelay() );
		sprite.attack( enemy.pos );
		return true;
	}

	@Override
	public void onAttackComplete() {
		attack( enemy );
		next();
	}

	public void onZapComplete() {
		next();
	}

	// the cells it may walk on: passable and free of other characters (target excepted)
	private boolean[] walkable( int target ) {
		Level level = Dungeon.level;
		// The level's passable array is cloned so the blocking below does not change it.
		boolean[] map = level.passable.clone();
		for (Actor actor : Actor.all()) {
			if (actor instanceof Char && actor != this) {
				map[((Char)actor).pos] = false;
			}
		}
		// The target is opened even when a character stands on it, so a route can end at the
		// enemy. getCloser's occupancy check still stops the final step onto it.
		map[target] = true;
		return map;
	}

	// one step towards target
	protected boolean getCloser( int target ) {

		// IMMOVABLE and rooted mobs never step.
		if (properties.contains( Property.IMMOVABLE ) || target == pos || buff( Roots.class ) != null) {
			return false;
		}

		int step = -1;

		if (Dungeon.level.adjacent( pos, target )) {
			if (Actor.findChar( target ) == null && Dungeon.level.passable[target]) {
				step = target;
			}
		} else {
			step = PathFinder.getStep( pos, target, walkable( target ) );
		}

		// dizzy: the step goes to a random open neighbour
		if (step != -1 && buff( Vertigo.class ) != null) {
			int s = pos + PathFinder.NEIGHBOURS8[Random.Int( 8 )];
			if (Dungeon.level.passable[s]) step = s;
		}

		// The step is taken but no time passes here; the calling state spends 1 / speed and shows
		// the move with moveSprite.
		if (step != -1 && Actor.findChar( step ) == null) {
			move( step );
			return true;
		}
		return false;
	}

	// one step away from target
	protected boolean getFurther( int target ) {

		if (properties.contains( Property.IMMOVABLE ) || buff( Roots.class ) != null) {
			return false;
		}

		// getStepBack picks a step that leads away from target, on the same occupancy map as
		// getCloser.
		int step = PathFinder.getStepBack( pos, target, walkable( target ) );
		if (step != -1 && Actor.findChar( step ) == null) {
			move( step );
			return true;
		}
		return false;
	}

	// a cell to wander to, anywhere on the level
	private int randomDestination() {
		int cell;
		// Random cells are drawn until a passable one turns up.
		do {
			cell = Random.Int( Dungeon.level.length() );
		} while (!Dungeon.level.passable[cell]);
		return cell;
	}

	// shows the move: animated where the hero sees it, else put straight on the new cell
	protected boolean moveSprite( int from, int to ) {
		if (sprite.isVisible() && (Dungeon.level.heroFOV[from] || Dungeon.level.heroFOV[to])) {
			sprite.move( from, to );
			return true;
		} else {
			sprite.turnTo( from, to );
			sprite.place( to );
			// Either branch returns true, so a state that ends with this call keeps turns going.
			return true;
		}
	}

	@Override
	public void damage( int dmg, Object src ) {
		if (state == SLEEPING) {
			// A hit wakes a sleeping mob into wandering.
			state = WANDERING;
		}
		if (state != HUNTING) {
			// Any mob that is not already hunting becomes alerted, so on its next turn it spots an
			// enemy in view at once instead of rolling for it.
			alerted = true;
		}
		super.damage( dmg, src );
	}

	@Override
	public void destroy() {
		super.destroy();
		// The mob is taken off the level's list once the actor is destroyed.
		Dungeon.level.mobs.remove( this );
	}

	/**
	 * Dies: a killed enemy counts for the statistics and gives the hero its EXP (up to maxLvl), and
	 * may leave its loot.
	 */
	@Override
	public void die( Object cause ) {

		super.die( cause );

		Hero hero = Dungeon.hero;

		if (alignment == Alignment.ENEMY) {
			// Only enemy mobs count as kills and give exp. Allies and neutrals still roll for loot
			// below.
			Statistics.enemiesSlain++;
			if (hero.isAlive() && Dungeon.level.heroFOV[pos]) {
				GLog.i( Messages.get( Mob.class, "died", Messages.capitalize( name ) ) );
			}
			// With maxLvl 10, a level-11 hero gets nothing; the default of 30 never blocks exp.
			if (hero.isAlive() && EXP > 0 && hero.lvl <= maxLvl) {
				hero.sprite.showStatus( 0x00FFFF, Messages.get( Mob.class, "exp", EXP ) );
				hero.earnExp( EXP );
			}
		}

		if (hero.isAlive()) {
			// Loot is rolled only while the hero lives.
			rollToDropLoot();
		}
	}

	public void rollToDropLoot() {
		// Random.Float() is below 1, so lootChance 1 always drops and 0 never does. A gnoll's 0.3
		// drops in 30% of kills.
		if (Random.Float() < lootChance) {
			Item item = createLoot();
			if (item != null) {
				Dungeon.level.drop( item, pos ).sprite.drop();
			}
		}
	}

	@SuppressWarnings("unchecked")
	protected Item createLoot() {
		// A category gives a random item of that kind, and a Class gives a new instance made by
		// its no-argument constructor.
		if (loot instanceof Generator.Category) {
			return Generator.random( (Generator.Category)loot );
		} else if (loot instanceof Class<?>) {
			try {
				return ((Class<? extends Item>)loot).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException( e );
			}
		} else {
			// Any other loot is returned as the stored Item; null loot comes back null, and
			// rollToDropLoot then drops nothing.
			return (Item)loot;
		}
	}

	// caught off guard: it has not seen the hero
	public boolean surprisedBy( Char enemy ) {
		// Only the hero can catch a mob off guard, and only while enemySeen is false (sleeping,
		// wandering without spotting, paralysed).
		return enemy == Dungeon.hero && !enemySeen;
	}

	// kept when the level is reset
	public boolean reset() {
		// Csg returns true here.
		return false;
	}

	// wakes and turns on the character
	public void aggro( Char ch ) {
		enemy = ch;
		// A passive mob takes the enemy but keeps to its state.
		if (state != PASSIVE) {
			state = HUNTING;
		}
	}

	// called to a cell (a noise)
	public void beckon( int cell ) {
		notice();
		// A hunting mob keeps hunting, but its target still moves to the called cell.
		if (state != HUNTING) {
			state = WANDERING;
		}
		target = cell;
	}

	public void notice() {
		sprite.showAlert();
	}

	public void yell( String str ) {
		GLog.n( "%s: \"%s\"", Messages.capitalize( name ), str );
	}

	// ---- the states ----

	private class Sleeping implements AiState {
		@Override
		public boolean act( boolean enemyInFOV, boolean justAlerted ) {
			// At distance 1 the roll is Int(3) < 2, a 2/3 chance a turn; at distance 4 it is
			// Int(6) < 2, a 1/3 chance. Being alerted skips the roll.
			if (enemyInFOV && (justAlerted
					|| Random.Int( Dungeon.level.distance( pos, enemy.pos ) + 2 ) < 2)) {

				enemySeen = true;
				notice();
				state = HUNTING;
				target = enemy.pos;

			} else {
				enemySeen = false;
			}
			spend( TICK );
			return true;
		}
	}

	private class Wandering implements AiState {
		@Override
		public boolean act( boolean enemyInFOV, boolean justAlerted ) {
			// Wandering mobs notice more easily. At distance 3, Int(4) < 4 always passes; at
			// distance 7, Int(8) < 4 passes half the time.
			if (enemyInFOV && (justAlerted
					|| Random.Int( Dungeon.level.distance( pos, enemy.pos ) + 1 ) < 4)) {

				enemySeen = true;
				notice();
				// The alert is carried into the mob's first hunting turn.
				alerted = true;
				state = HUNTING;
				target = enemy.pos;
				spend( TICK );
				return true;

			} else {

				enemySeen = false;

				int oldPos = pos;
				if (target != -1 && getCloser( target )) {
					spend( 1 / speed() );
					return moveSprite( oldPos, pos );
				} else {
					// A mob with no target, or one it can no longer reach, picks a new random cell
					// and spends a turn standing.
					target = randomDestination();
					spend( TICK );
					return true;
				}
			}
		}
	}

	private class Hunting implements AiState {
		@Override
		public boolean act( boolean enemyInFOV, boolean justAlerted ) {
			enemySeen = enemyInFOV;
			if (enemyInFOV && canAttack( enemy )) {

				// The target keeps the enemy's cell, so if the enemy slips out of view the chase
				// goes to where it was last seen.
				target = enemy.pos;
				return doAttack( enemy );

			} else {

				if (enemyInFOV) {
					target = enemy.pos;
				} else if (enemy == null) {
					state = WANDERING;
					target = randomDestination();
					spend( TICK );
					return true;
				}

				int oldPos = pos;
				if (target != -1 && getCloser( target )) {
					spend( 1 / speed() );
					return moveSprite( oldPos, pos );
				} else {
					// lost track of its enemy
					if (!enemyInFOV) {
						state = WANDERING;
						target = randomDestination();
					}
					spend( TICK );
					return true;
				}
			}
		}
	}

	private class Fleeing implements AiState {
		@Override
		public boolean act( boolean enemyInFOV, boolean justAlerted ) {
			enemySeen = enemyInFOV;
			if (enemyInFOV) {
				// Out of view, the mob keeps fleeing from the cell where it last saw the enemy.
				// When it cannot step away it stands for a turn.
				target = enemy.pos;
			}
			int oldPos = pos;
			if (target != -1 && getFurther( target )) {
				spend( 1 / speed() );
				return moveSprite( oldPos, pos );
			} else {
				spend( TICK );
				return true;
			}
		}
	}

	private class Passive implements AiState {
		@Override
		public boolean act( boolean enemyInFOV, boolean justAlerted ) {
			// A passive mob still tracks whether it sees its enemy, so surprisedBy stays accurate.
			enemySeen = enemyInFOV;
			spend( TICK );
			return true;
		}
	}

	// ---- saving ----

	private static final String STATE = "state";
	private static final String TARGET = "target";
	private static final String SEEN = "seen";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );

		String s;
		// States are saved by name, matched by identity against this mob's own state objects.
		if (state == SLEEPING) s = "SLEEPING";
		else if (state == WANDERING) s = "WANDERING";
		else if (state == HUNTING) s = "HUNTING";
		else if (state == FLEEING) s = "FLEEING";
		else s = "PASSIVE";
		bundle.put( STATE, s );
		bundle.put( TARGET, target );
		bundle.put( SEEN, enemySeen );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );

		String s = bundle.getString( STATE );
		// An unknown name leaves the state the mob already has.
		if (s.equals( "SLEEPING" )) state = SLEEPING;
		else if (s.equals( "WANDERING" )) state = WANDERING;
		else if (s.equals( "HUNTING" )) state = HUNTING;
		else if (s.equals( "FLEEING" )) state = FLEEING;
		else if (s.equals( "PASSIVE" )) state = PASSIVE;
		target = bundle.getInt( TARGET );
		enemySeen = bundle.getBoolean( SEEN );
	}
}
