/*
 * Turns the player's taps into actions and carries them out one turn at a time. handle picks a
 * HeroAction for a cell and checks that a route exists. act, called each turn, passes the current
 * action to an act* method; that method either takes one step through getCloser and returns true
 * so turns go on, or finishes at its cell and calls ready, which halts turns until the next
 * command. interrupt and resume set an action aside and bring it back when an enemy appears or the
 * hero is hit. Combat numbers come from the worn weapon and armour, and every counter is saved and
 * restored under matching bundle keys.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.AdrenalineSurge;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.buffs.Regeneration;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.Timer;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.NPC;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.KindOfWeapon;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndAlchemy;
import com.obletra.shatteredpixeldungeon.windows.WndTradeItem;
import com.watabou.noosa.Game;
import com.watabou.utils.Bundle;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The player's character. A tap (handle) gives it an action (walk, attack, talk, pick up, buy,
 * take the stairs) that it carries out over its turns; with nothing to do it is ready and the game
 * waits for a command. Its damage rules are ProtectedChar's; Timer runs its per-turn effects.
 */
public class Hero extends ProtectedChar {

	{
		actPriority = HERO_PRIO;

		// Enemy mobs treat ALLY characters as hostile (Mob.hostileTo), so this alignment makes the
		// hero their target.
		alignment = Alignment.ALLY;
	}

	/**
	 * earnExp stops levelling here and zeroes exp at this level; Mob.maxLvl defaults to this value
	 * too.
	 */
	public static final int MAX_LEVEL = 30;

	public static final int STARTING_STR = 10;

	public HeroClass heroClass = HeroClass.ROGUE;
	public HeroSubClass subClass = HeroSubClass.NONE;

	// waiting for a command
	public boolean ready = false;
	// resting until something happens
	public boolean resting = false;
	// attacking with a thrown weapon (MissileWeapon)
	public boolean rangedAttack = false;

	/**
	 * Null means there is nothing to do. lastAction holds an action set aside by interrupt until
	 * resume restores it.
	 */
	public HeroAction curAction = null;
	public HeroAction lastAction = null;

	// the character the hero attacks
	public Char enemy;

	/**
	 * The weapon and armour held here supply every combat roll below; they are saved as a nested
	 * bundle.
	 */
	public Belongings belongings;

	/**
	 * This is the base strength; combat reads it through STR(), which adds any adrenaline boost.
	 */
	public int STR;
	public int lvl = 1;
	public int exp = 0;

	// extra max HP: counted in HT at each level up
	public int HTBoost = 0;

	// the fork's counters, read and written by its items, mobs and NPCs
	public int 口渴 = 1000;			// thirst: 1000 is quenched, Timer lowers it by 1 a turn
	public int 粪便 = 0;			// the need for the toilet (Timer, Toilet)
	public int mage = 0;			// magic points earned from kills
	public int filthy = 0;			// the 米国妖精's filth
	public int 练功 = 0;			// training dummies summoned
	public int 传送 = 0;			// sent to the surface by the BITO machine
	public int 传送2 = 0;			// sent on by the demon castle gate
	public int 锤子 = 0;			// the shop's hammer was stocked
	public int 露米娅 = 0;			// 露米娅 has come (depth 5)
	public int 咲夜 = 0;			// 咲夜 has come (depth 10)
	public int boss = 0;			// the boss music is on
	public int boss2 = 0;
	public int boss5 = 0;
	public int 光脈 = 0;			// pages from the Gatherer
	public int 镇魂曲 = 0;			// SoulBallad read
	public int 剧情1 = 0;			// the sealed notes' story entered
	public int 蓬莱人形杀人事件 = 0;	// pages of the murder case
	public int penglaiDollAQuest = 0;
	public int penglaiDollBQuest = 0;
	public int _7_2 = 0;			// the puzzle scroll solved

	// the hostile mobs in view at the hero's last turn
	private HashSet<Mob> visibleEnemies = new HashSet<>();

	public Hero() {
		super();

		name = Messages.get( this, "name" );

		// 20 is what updateHT gives at level 1 with no HTBoost, so a new hero starts at full
		// health.
		HP = HT = 20;
		STR = STARTING_STR;

		belongings = new Belongings( this );
	}

	public int STR() {
		AdrenalineSurge surge = buff( AdrenalineSurge.class );
		// With STR 10 and a surge boost of 2 this returns 12; the base field stays at 10.
		return surge != null ? STR + surge.boost : STR;
	}

	// Timer and the hero's other per-turn effects (natural healing, hunger): on a new game and after
	// a load
	public void live() {
		Buff.affect( this, Timer.class );
		Buff.affect( this, Regeneration.class );
		Buff.affect( this, Hunger.class );
	}

	// ---- turns ----

	@Override
	public boolean act() {

		// The view is refreshed before anything reads fieldOfView or checks which enemies are
		// visible.
		Dungeon.observe();
		fieldOfView = Dungeon.level.heroFOV;

		if (paralysed > 0) {
			// A paralysed hero loses its command outright (it is not kept in lastAction for
			// resume), and a turn passes.
			curAction = null;
			spendAndNext( TICK );
			return true;
		}

		// This runs before the dispatch, so an enemy that comes into view clears curAction on this
		// very turn.
		checkVisibleMobs();

		if (curAction == null) {

			// While resting with no command, turns keep passing one tick at a time until interrupt
			// clears resting.
			if (resting) {
				spendAndNext( TICK );
				return true;
			}

			ready();
			return false;
		}

		// Any command ends resting.
		resting = false;
		ready = false;

		// Each act* method returns true when it spent time and turns go on. It returns false when
		// the hero now waits for a command or an attack animation will restart turns.
		if (curAction instanceof HeroAction.Move) {
			return actMove( (HeroAction.Move)curAction );
		} else if (curAction instanceof HeroAction.Interact) {
			return actInteract( (HeroAction.Interact)curAction );
		} else if (curAction instanceof HeroAction.Attack) {
			return actAttack( (HeroAction.Attack)curAction );
		} else if (curAction instanceof HeroAction.PickUp) {
			return actPickUp( (HeroAction.PickUp)curAction );
		} else if (curAction instanceof HeroAction.Buy) {
			return actBuy( (HeroAction.Buy)curAction );
		} else if (curAction instanceof HeroAction.Descend) {
			return actStairs( curAction.dst, InterlevelScene.Mode.DESCEND );
		} else if (curAction instanceof HeroAction.Ascend) {
			return actStairs( curAction.dst, InterlevelScene.Mode.ASCEND );
		} else if (curAction instanceof HeroAction.Alchemy) {
			return actAlchemy( curAction.dst );
		}

		// An action of a kind not listed above is dropped, and the hero waits.
		ready();
		return false;
	}

	// waits for a command
	private void ready() {
		curAction = null;
		ready = true;
		GameScene.ready();
	}

	public void busy() {
		ready = false;
	}

	/**
	 * The hero is marked busy before time passes, so the scene does not treat it as waiting.
	 */
	public void spendAndNext( float time ) {
		busy();
		spend( time );
		next();
	}

	// the hostile mobs the hero sees
	private HashSet<Mob> enemiesInView() {
		HashSet<Mob> visible = new HashSet<>();
		for (Mob mob : Dungeon.level.mobs) {
			if (mob.alignment == Alignment.ENEMY && mob.isAlive() && Dungeon.level.heroFOV[mob.pos]) {
				visible.add( mob );
			}
		}
		return visible;
	}

	// an enemy coming into view stops what the hero is doing
	private void checkVisibleMobs() {
		HashSet<Mob> visible = enemiesInView();
		// With {A} seen before and {A, B} now, the hero is interrupted; when enemies only leave
		// view it is not. An attack in progress is never cut short this way.
		if (!visibleEnemies.containsAll( visible ) && !(curAction instanceof HeroAction.Attack)) {
			interrupt();
		}
		visibleEnemies = visible;
	}

	// a step towards dst; with no step to take the hero waits for a command
	private boolean approach( int dst ) {
		// A blocked or finished walk ends the action and halts turns, so every walking action can
		// stop here.
		if (getCloser( dst )) {
			return true;
		} else {
			ready();
			return false;
		}
	}

	private boolean actMove( HeroAction.Move action ) {
		return approach( action.dst );
	}

	private boolean actInteract( HeroAction.Interact action ) {
		NPC npc = action.npc;
		// Talking happens from a neighbouring cell, and the NPC's interact result decides whether
		// turns go on. A dead or unseen NPC cancels the walk.
		if (Dungeon.level.adjacent( pos, npc.pos )) {
			ready();
			sprite.turnTo( pos, npc.pos );
			return npc.interact();
		} else if (npc.isAlive() && fieldOfView[npc.pos] && getCloser( npc.pos )) {
			return true;
		} else {
			ready();
			return false;
		}
	}

	private boolean actAttack( HeroAction.Attack action ) {
		// The enemy field is set here because onAttackComplete attacks whoever it holds.
		enemy = action.target;
		if (enemy.isAlive() && canAttack( enemy )) {
			spend( attackDelay() );
			sprite.attack( enemy.pos );
			// False halts turns; they restart only when the animation calls onAttackComplete,
			// which calls next().
			return false;
		} else if (enemy.isAlive() && fieldOfView[enemy.pos] && getCloser( enemy.pos )) {
			return true;
		} else {
			ready();
			return false;
		}
	}

	private boolean actPickUp( HeroAction.PickUp action ) {
		int dst = action.dst;
		if (pos == dst) {
			Heap heap = Dungeon.level.heaps.get( pos );
			if (heap != null && !heap.isEmpty()) {
				// Only the top item of the heap is taken per action.
				Item item = heap.peek();
				if (item.doPickUp( this )) {
					heap.pickUp();
					if (!(item instanceof Gold)) {
						GLog.i( Messages.get( this, "you_now_have", item.name() ) );
					}
					// The action is cleared, so the next act finds no command and calls ready.
					curAction = null;
					return true;
				}
			}
			ready();
			return false;
		} else {
			return approach( dst );
		}
	}

	// a shop's item: its price window opens on its cell
	private boolean actBuy( HeroAction.Buy action ) {
		int dst = action.dst;
		if (pos == dst) {
			// The hero is readied before the window opens. If the heap is empty or no longer for
			// sale, nothing opens.
			ready();
			Heap heap = Dungeon.level.heaps.get( dst );
			if (heap != null && heap.type == Heap.Type.FOR_SALE && !heap.isEmpty()) {
				GameScene.show( new WndTradeItem( heap ) );
			}
			return false;
		} else {
			return approach( dst );
		}
	}

	// the stairs: on them the level changes (down or up, as mode says)
	private boolean actStairs( int stairs, InterlevelScene.Mode mode ) {
		if (pos == stairs) {
			ready();
			InterlevelScene.mode = mode;
			Game.switchScene( InterlevelScene.class );
			return false;
		} else {
			return approach( stairs );
		}
	}

	// the alchemy pot: its window opens once the hero stands next to it
	private boolean actAlchemy( int pot ) {
		// The pot is worked from a neighbouring cell, not by standing on it.
		if (Dungeon.level.adjacent( pos, pot )) {
			ready();
			GameScene.show( new WndAlchemy( new ArrayList<>() ) );
			return false;
		} else {
			return approach( pot );
		}
	}

	/**
	 * A tap on cell: attack the mob there or talk to the NPC, pick up (or buy) what lies there,
	 * take the stairs, brew at the alchemy pot, or walk there. False if there is nothing to do.
	 */
	public boolean handle( int cell ) {

		Level level = Dungeon.level;
		// Out-of-range cells are rejected before any level array is indexed.
		if (cell < 0 || cell >= level.length()) {
			return false;
		}

		Char ch = Actor.findChar( cell );
		Heap heap = level.heaps.get( cell );

		// The checks run in order of priority: a visible character, then a heap in view or
		// visited, the exit, the entrance below depth 1, the alchemy pot, then a walkable cell. A
		// character standing on the exit is attacked or talked to, not used as stairs.
		if (ch != null && ch != this && level.heroFOV[cell]) {

			if (ch instanceof NPC) {
				curAction = new HeroAction.Interact( (NPC)ch );
			} else {
				curAction = new HeroAction.Attack( ch );
			}

		} else if (heap != null && !heap.isEmpty() && (level.heroFOV[cell] || level.visited[cell])) {

			if (heap.type == Heap.Type.FOR_SALE) {
				curAction = new HeroAction.Buy( cell );
			} else {
				curAction = new HeroAction.PickUp( cell );
			}

		} else if (cell == level.exit) {

			curAction = new HeroAction.Descend( cell );

		} else if (cell == level.entrance && Dungeon.depth > 1) {

			curAction = new HeroAction.Ascend( cell );

		} else if (level.map[cell] == Terrain.ALCHEMY) {

			curAction = new HeroAction.Alchemy( cell );

		} else if (cell != pos && (level.passable[cell] || level.avoid[cell])) {

			curAction = new HeroAction.Move( cell );

		} else {
			return false;
		}

		// no way there past the characters in view (an enemy in reach aside): nothing to do
		if (cell != pos && !level.adjacent( pos, cell ) && !(curAction instanceof HeroAction.Attack && canAttack( ch ))
				&& PathFinder.getStep( pos, cell, pathMap() ) == -1) {
			curAction = null;
			return false;
		}

		// what is in view now was seen when the command was given
		visibleEnemies = enemiesInView();
		// Clearing lastAction stops resume from bringing back an action older than this command.
		lastAction = null;
		ready = false;
		return true;
	}

	// passable cells the hero knows of, the cells of the characters in view blocked; a route goes
	// around avoided cells (chasm, traps), the target itself aside (getStep opens it)
	private boolean[] pathMap() {
		Level level = Dungeon.level;
		boolean[] map = new boolean[level.length()];
		for (int i = 0; i < map.length; i++) {
			// Cells the hero has never seen, visited or mapped are never part of a route.
			map[i] = level.passable[i] && (level.visited[i] || level.mapped[i] || level.heroFOV[i]);
		}
		for (Actor actor : Actor.all()) {
			// Only characters in view block the map. An unseen one can sit on the route, and
			// getCloser's occupancy check then stops the step.
			if (actor instanceof Char && actor != this && level.heroFOV[((Char)actor).pos]) {
				map[((Char)actor).pos] = false;
			}
		}
		return map;
	}

	// one step towards target
	private boolean getCloser( int target ) {

		if (target == pos || buff( Roots.class ) != null) {
			return false;
		}

		Level level = Dungeon.level;
		int step = -1;

		if (level.adjacent( pos, target )) {
			// A neighbouring target needs no pathfinding; the step is allowed if the cell is free
			// and passable or avoided.
			if (Actor.findChar( target ) == null && (level.passable[target] || level.avoid[target])) {
				step = target;
			}
		} else {
			step = PathFinder.getStep( pos, target, pathMap() );
		}

		// dizzy: the step goes to a random open neighbour
		if (step != -1 && buff( Vertigo.class ) != null) {
			int s = pos + PathFinder.NEIGHBOURS8[Random.Int( 8 )];
			// The random neighbour replaces the planned step only when it is passable.
			if (level.passable[s]) step = s;
		}

		// An occupied step fails the move, and the caller (approach) then readies the hero.
		if (step == -1 || Actor.findChar( step ) != null) {
			return false;
		}

		int oldPos = pos;
		move( step );
		sprite.move( oldPos, pos );
		// A hero with speed 2 spends half a turn on the step.
		spend( 1 / speed() );

		return true;
	}

	@Override
	public void move( int step ) {
		super.move( step );
		// The view is refreshed after every step so it follows the hero's new cell.
		Dungeon.observe();
	}

	public void rest( boolean fullRest ) {
		spendAndNext( TICK );
		// resting is set after the tick is spent; with fullRest true, act keeps passing turns
		// until something interrupts.
		resting = fullRest;
	}

	// stops what the hero is doing (resume takes it up again)
	public void interrupt() {
		// An action whose cell the hero already stands on is not kept, so resume will not repeat
		// it.
		if (isAlive() && curAction != null && curAction.dst != pos) {
			lastAction = curAction;
		}
		curAction = null;
		resting = false;
	}

	public void resume() {
		curAction = lastAction;
		lastAction = null;
		// The hero is marked not ready only when there is an action to resume.
		if (curAction != null) {
			ready = false;
		}
	}

	// ---- fighting ----

	public boolean canAttack( Char enemy ) {
		// Null or same-cell targets are never attackable.
		if (enemy == null || pos == enemy.pos) {
			return false;
		}
		if (Dungeon.level.adjacent( pos, enemy.pos )) {
			return true;
		}
		// With no weapon the reach is 1, so only neighbours can be hit. With reach 2, an enemy two
		// cells away counts when nothing stands between (the projectile path stops on its cell).
		int reach = belongings.weapon != null ? belongings.weapon.reachFactor( this ) : 1;
		return Dungeon.level.distance( pos, enemy.pos ) <= reach
				&& new Ballistica( pos, enemy.pos, Ballistica.PROJECTILE ).collisionPos == enemy.pos;
	}

	// a hit stops what the hero is doing; the damage itself follows ProtectedChar's rules
	@Override
	public void damage( int dmg, Object src ) {
		// The action is stopped before the damage is applied, so a hit always ends walking or
		// resting.
		interrupt();
		super.damage( dmg, src );
	}

	@Override
	public void onAttackComplete() {
		attack( enemy );
		// The command ends with the blow, so the hero waits for a new one, and next() restarts
		// turns.
		curAction = null;
		next();
	}

	@Override
	public int attackSkill( Char target ) {
		float accuracy = 1;
		KindOfWeapon wep = belongings.weapon;
		if (wep != null) {
			accuracy = wep.accuracyFactor( this );
		}
		// At level 1 with no weapon this is 10; a weapon scales it by its accuracy factor.
		return Math.round( (9 + lvl) * accuracy );
	}

	@Override
	public int defenseSkill( Char enemy ) {
		// Level 1 gives 5 and level 30 gives 34; equipment plays no part.
		return 4 + lvl;
	}

	@Override
	public int drRoll() {
		int dr = 0;
		if (belongings.armor != null) {
			// Armour rolls its own range, and a weapon adds up to its defence factor on top.
			dr += Random.NormalIntRange( belongings.armor.DRMin(), belongings.armor.DRMax() );
		}
		if (belongings.weapon != null) {
			dr += Random.NormalIntRange( 0, belongings.weapon.defenseFactor( this ) );
		}
		return dr;
	}

	// the weapon's roll, or a fist's
	@Override
	public int damageRoll() {
		KindOfWeapon wep = belongings.weapon;
		if (wep != null) {
			return wep.damageRoll( this );
		} else {
			// With STR 10 a fist rolls 1 to 2; the max keeps the top at 1 when STR is 9 or less.
			return Random.NormalIntRange( 1, Math.max( 1, STR() - 8 ) );
		}
	}

	@Override
	public float attackDelay() {
		KindOfWeapon wep = belongings.weapon;
		return wep != null ? wep.delayFactor( this ) : 1f;
	}

	@Override
	public int attackProc( Char enemy, int damage ) {
		KindOfWeapon wep = belongings.weapon;
		if (wep != null) {
			// Only the weapon may change outgoing damage; without one the roll passes unchanged.
			damage = wep.proc( this, enemy, damage );
		}
		return damage;
	}

	@Override
	public int defenseProc( Char enemy, int damage ) {
		if (belongings.armor != null) {
			// Armour acts first and the weapon's block sees the damage as armour left it.
			damage = belongings.armor.proc( enemy, this, damage );
		}
		if (belongings.weapon != null) {
			damage = belongings.weapon.blockproc( enemy, this, damage );
		}
		return damage;
	}

	// ---- experience ----

	public static int maxExp( int lvl ) {
		// Level 1 needs 10 exp, level 2 needs 15, and level 29 needs 150.
		return 5 + lvl * 5;
	}

	public void earnExp( int exp ) {

		this.exp += exp;

		boolean levelUp = false;
		// Carry-over works like this: at level 1 with 0 exp, earning 25 gives level 2 with 15 (25
		// − 10), then level 3 with 0 (15 − 15). Level 3 needs 20, so the loop stops there, and
		// each level gained raises HT and HP.
		while (this.exp >= maxExp( lvl ) && lvl < MAX_LEVEL) {
			this.exp -= maxExp( lvl );
			lvl++;
			levelUp = true;
			updateHT( true );
		}
		if (lvl >= MAX_LEVEL) {
			// Exp does not pile up at the cap.
			this.exp = 0;
		}

		if (levelUp) {
			GLog.p( Messages.get( this, "new_level", lvl ) );
			sprite.showStatus( 0x00FFFF, Messages.get( this, "level_up" ) );
		}
	}

	// 20 max HP, 5 more each level, plus HTBoost; boostHP gives the gained max HP as HP too
	public void updateHT( boolean boostHP ) {
		int curHT = HT;
		// At level 3 with HTBoost 0, HT is 30.
		HT = 20 + 5 * (lvl - 1) + HTBoost;
		if (boostHP) {
			// When HT rises from 25 to 30, HP 12 becomes 17. HP is then capped at HT, which
			// matters when HT falls (a smaller HTBoost).
			HP += Math.max( HT - curHT, 0 );
		}
		HP = Math.min( HP, HT );
	}

	// ---- saving ----

	private static final String SUBCLASS = "subClass";
	private static final String NAME = "name";
	private static final String BELONGINGS = "belongings";

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );

		// The class writes itself into the bundle and HeroClass.restoreInBundle reads it back, so
		// the two must match.
		heroClass.storeInBundle( bundle );
		bundle.put( SUBCLASS, subClass );
		bundle.put( NAME, name );

		// Each key written here is read back under the same string in restoreFromBundle; renaming
		// one on a single side loses that value.
		bundle.put( "STR", STR );
		bundle.put( "lvl", lvl );
		bundle.put( "exp", exp );
		bundle.put( "HTBoost", HTBoost );

		bundle.put( "口渴", 口渴 );
		bundle.put( "粪便", 粪便 );
		bundle.put( "mage", mage );
		bundle.put( "filthy", filthy );
		bundle.put( "练功", 练功 );
		bundle.put( "传送", 传送 );
		bundle.put( "传送2", 传送2 );
		bundle.put( "锤子", 锤子 );
		bundle.put( "露米娅", 露米娅 );
		bundle.put( "咲夜", 咲夜 );
		bundle.put( "boss", boss );
		bundle.put( "boss2", boss2 );
		bundle.put( "boss5", boss5 );
		bundle.put( "光脈", 光脈 );
		bundle.put( "镇魂曲", 镇魂曲 );
		bundle.put( "剧情1", 剧情1 );
		bundle.put( "蓬莱人形杀人事件", 蓬莱人形杀人事件 );
		bundle.put( "penglaiDollAQuest", penglaiDollAQuest );
		bundle.put( "penglaiDollBQuest", penglaiDollBQuest );
		bundle.put( "_7_2", _7_2 );

		// Belongings get their own bundle so their keys cannot clash with the hero's.
		Bundle b = new Bundle();
		belongings.storeInBundle( b );
		bundle.put( BELONGINGS, b );
	}

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );

		heroClass = HeroClass.restoreInBundle( bundle );
		subClass = bundle.getEnum( SUBCLASS, HeroSubClass.class );
		String n = bundle.getString( NAME );
		// An empty stored name keeps the name set by the constructor.
		if (!n.isEmpty()) {
			name = n;
		}

		STR = bundle.getInt( "STR" );
		lvl = bundle.getInt( "lvl" );
		exp = bundle.getInt( "exp" );
		HTBoost = bundle.getInt( "HTBoost" );

		口渴 = bundle.getInt( "口渴" );
		粪便 = bundle.getInt( "粪便" );
		mage = bundle.getInt( "mage" );
		filthy = bundle.getInt( "filthy" );
		练功 = bundle.getInt( "练功" );
		传送 = bundle.getInt( "传送" );
		传送2 = bundle.getInt( "传送2" );
		锤子 = bundle.getInt( "锤子" );
		露米娅 = bundle.getInt( "露米娅" );
		咲夜 = bundle.getInt( "咲夜" );
		boss = bundle.getInt( "boss" );
		boss2 = bundle.getInt( "boss2" );
		boss5 = bundle.getInt( "boss5" );
		光脈 = bundle.getInt( "光脈" );
		镇魂曲 = bundle.getInt( "镇魂曲" );
		剧情1 = bundle.getInt( "剧情1" );
		蓬莱人形杀人事件 = bundle.getInt( "蓬莱人形杀人事件" );
		penglaiDollAQuest = bundle.getInt( "penglaiDollAQuest" );
		penglaiDollBQuest = bundle.getInt( "penglaiDollBQuest" );
		_7_2 = bundle.getInt( "_7_2" );

		belongings.restoreFromBundle( bundle.getBundle( BELONGINGS ) );
	}
}
