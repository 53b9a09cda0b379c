/*
 * Each test starts from a fresh warrior game with every mob removed. It then gives identified
 * items, places durable rats at chosen distances and asserts on hero, item, heap and rat state.
 * The helpers share state in a set order: free picks a cell from the current level, rat occupies
 * it and refreshes the hero's view, and the tests then act through use, go and game.command.
 * Damage is read as the drop from a rat's 1000 HP.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.PlayedGame;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.Rat;
import com.obletra.shatteredpixeldungeon.actors.mobs.RespawningMiniBoss;
import com.obletra.shatteredpixeldungeon.items.armor.HuntressArmor;
import com.obletra.shatteredpixeldungeon.items.armor.IronArmor;
import com.obletra.shatteredpixeldungeon.items.u6167u97f3.u5929u4e1bu4e91;
import com.obletra.shatteredpixeldungeon.items.weapon.Weapon;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.BDJ.Izanagi;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Dagger2;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Greataxe;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Katana;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.ShieldBlade;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Sword;
import com.obletra.shatteredpixeldungeon.items.weapon.melee._885;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.BoltActionGun;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.CrippleRifle;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.SN;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.pd.dun;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.pd.judun;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.windows.WndChooseWay;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Weapons, armour and the Tome of Mastery as played: the items are carried and used through the
 * typed "use N ACTION", "go X Y", "pick N" and "choose N" commands, against rats put beside the
 * hero on a floor cleared of its other characters.
 */
public class WeaponsTest extends PlayedGame {

	@Before
	public void start() {
		newGame( HeroClass.WARRIOR );
		// The loop walks an array copy, so the mobs set can change while destroy runs without
		// breaking the iteration.
		for (Mob mob : Dungeon.level.mobs.toArray( new Mob[0] )) {
			mob.destroy();
		}
	}

	@Override
	protected <T extends Item> T give( T item ) {
		// Every given item is identified first. A test that needs an unknown state, like the
		// katana's cursedKnown, resets it after give.
		item.identify();
		return super.give( item );
	}

	// a free floor cell at that distance from the hero, in a straight shot
	private int free( int distance ) {
		// Cells are scanned in index order and the first match is returned. A rat placed on a cell
		// makes the next call with the same distance skip it, which is how three calls to free(1)
		// give three different cells.
		for (int c = 0; c < Dungeon.level.length(); c++) {
			if (Dungeon.level.distance( hero.pos, c ) == distance && Dungeon.level.passable[c]
					&& Actor.findChar( c ) == null && Dungeon.level.heaps.get( c ) == null
					&& new Ballistica( hero.pos, c, Ballistica.PROJECTILE ).collisionPos == c) {
				return c;
			}
		}
		// The exception fails the test when no cell at that distance is passable, empty, item-free
		// and in a clear projectile line.
		throw new AssertionError( "no free cell " + distance + " away" );
	}

	// a rat that is hit by every blow and lives through it
	private Rat rat( int cell ) {
		Rat rat = new Rat();
		rat.pos = cell;
		// With 1000 HP no test blow kills the rat, and the damage taken is read as 1000 minus HP.
		rat.HT = rat.HP = 1000;
		rat.defenseSkill = 0;
		GameScene.add( rat );
		// The hero's view is refreshed once the rat is placed, before tests that act on every mob
		// in view.
		Dungeon.observe();
		return rat;
	}

	/**
	 * Returns the quantity of the first 碎片 stack in the heap, or 0 if there is none. The heap
	 * itself must not be null.
	 */
	private int shards( Heap heap ) {
		for (Item item : heap.items) {
			if (item instanceof 碎片) return item.quantity();
		}
		return 0;
	}

	@Test
	public void aKatanaIsWornStrikesWithItsExtrasAndIsTakenOff() {
		Katana katana = give( new Katana() );
		use( katana, "EQUIP" );
		assertSame( katana, hero.belongings.weapon );

		Rat rat = rat( free( 1 ) );
		// The rat is adjacent, so going to its cell makes the hero strike it instead of moving.
		go( rat.pos );
		assertEquals( 1, katana.攻击次数 );
		assertTrue( rat.HP < 1000 );
		assertNotNull( rat.buff( Bleeding.class ) );
		// 拔刀剑: one of the two pushes always lands
		assertTrue( rat.buff( Vertigo.class ) != null || rat.buff( Paralysis.class ) != null );

		use( katana, "UNEQUIP" );
		assertNull( hero.belongings.weapon );
		assertTrue( carried( katana ) );
	}

	@Test
	public void strengthAndDamageFollowTierLevelAndCrazyDiamond() {
		Sword sword = new Sword();
		// This is the requirement at level 0 with no crazy diamond.
		assertEquals( 14, sword.STRReq() );
		sword.level = 3;
		sword.crazydiamond = 1;
		// tier 3: 14, less 2 for level 3, less 1 for the crazy diamond
		assertEquals( 11, sword.STRReq() );
		assertEquals( 21, sword.min() );
		assertEquals( 32, sword.max() );
		hero.STR = 10;
		sword.identify();
		// STR 10 is below the requirement of 11, so the identified sword's info includes the
		// too-heavy text.
		assertTrue( sword.info().contains( Messages.get( Weapon.class, "too_heavy" ) ) );

		// what an unknown weapon shows is its level-0 maximum, not the one of its hidden level
		MeleeWeapon[] weapons = { new dun(), new judun(), new ShieldBlade(), new SN(), new Izanagi(), new CrippleRifle() };
		for (MeleeWeapon weapon : weapons) {
			// max(0) must stay the level-0 value after the level is raised to 4, while max() must
			// rise above it.
			int atZero = weapon.max( 0 );
			weapon.level = 4;
			assertEquals( weapon.getClass().getSimpleName(), atZero, weapon.max( 0 ) );
			assertTrue( weapon.getClass().getSimpleName(), weapon.max() > atZero );
		}
		Izanagi izanagi = new Izanagi();
		izanagi.level = 4;
		// The requirement is 14 at level 0 and 10 at the sword's level 4.
		assertEquals( 14, izanagi.STRReq( 0 ) );
		assertEquals( 10, izanagi.STRReq() );
	}

	@Test
	public void theGrowingSwordKeepsTheLevelsItWasUpgradedTo() {
		Dungeon.depth = 2;
		u5929u4e1bu4e91 sword = new u5929u4e1bu4e91();
		sword.upgrade( 5 );
		Rat rat = rat( free( 1 ) );
		// After 30 hits, up counts all 30 while the level stays at the upgraded 5. The level
		// reaches 6 only after 60 hits.
		for (int hit = 0; hit < 30; hit++) sword.proc( hero, rat, 1 );
		assertEquals( 30, sword.up );
		assertEquals( 5, sword.level() );
		for (int hit = 0; hit < 30; hit++) sword.proc( hero, rat, 1 );
		assertEquals( 6, sword.level() );
	}

	@Test
	public void aSurpriseBlowStaysWithinTheWeaponsDamage() {
		hero.enemy = rat( free( 1 ) );
		for (MeleeWeapon weapon : new MeleeWeapon[]{ new Dagger2(), new _885() }) {
			hero.STR = weapon.STRReq();
			for (int i = 0; i < 50; i++) {
				// Each of the 50 rolls per weapon must fall within min() to max().
				int damage = weapon.damageRoll( hero );
				assertTrue( damage >= weapon.min() && damage <= weapon.max() );
			}
		}
	}

	@Test
	public void theHermitPurpleHalvesTheBlowOnEveryMobInView() {
		hero.subClass = HeroSubClass.HERMITPURPLE;
		Rat[] rats = { rat( free( 1 ) ), rat( free( 1 ) ), rat( free( 1 ) ) };

		// The blow of 40 is halved across the three rats, giving 20, 10 and then 5, and the last
		// share is returned.
		assertEquals( 5, new Sword().proc( hero, rats[0], 40 ) );
		ArrayList<Integer> lost = new ArrayList<>();
		for (Rat rat : rats) lost.add( 1000 - rat.HP );
		// The list is sorted because the test does not fix which rat takes which share.
		Collections.sort( lost );
		assertEquals( Arrays.asList( 5, 10, 20 ), lost );
	}

	@Test
	public void smeltingYieldsShardsAndAmalgamationTradesLevels() {
		Sword sword = give( new Sword() );
		sword.level = 2;
		use( sword, "RF" );
		assertFalse( carried( sword ) );
		// level*20 + tier*5 + 3
		assertEquals( 58, shards( Dungeon.level.heaps.get( hero.pos ) ) );

		IronArmor armor = give( new IronArmor() );
		armor.level = 3;
		armor.seal = new BrokenSeal();
		use( armor, "RF" );
		assertFalse( carried( armor ) );
		Heap heap = Dungeon.level.heaps.get( hero.pos );
		// 15*level + 10 more, and the seal comes off
		assertEquals( 58 + 55, shards( heap ) );
		assertTrue( heap.items.stream().anyMatch( i -> i instanceof BrokenSeal ) );

		// a weapon not known to be free of curses is kept
		Katana katana = give( new Katana() );
		katana.cursedKnown = false;
		use( katana, "RF" );
		assertTrue( carried( katana ) );

		katana.level = 6;
		katana.crazydiamond = 1;
		use( katana, "amalgamation" );
		// Amalgamation traded one level, 6 to 5, for one crazy diamond, 1 to 2. A second try at
		// level 5 leaves the level unchanged.
		assertEquals( 5, katana.level );
		assertEquals( 2, katana.crazydiamond );
		use( katana, "amalgamation" );
		assertEquals( 5, katana.level );
	}

	@Test
	public void theBoltGunFiresARoundAndLoadsOnlyAfterThePinIsPulled() {
		BoltActionGun gun = give( new BoltActionGun() );
		Bullet bullets = give( new Bullet() );
		bullets.quantity( 2 );
		hero.STR = 20;
		use( gun, "EQUIP" );

		Rat rat = rat( free( 3 ) );
		go( rat.pos );
		// The rat stood 3 cells away in a clear line, so the gun hit it from range.
		assertTrue( rat.HP < 1000 );
		assertEquals( 4, gun.子弹 );

		use( gun, "装弹" );
		// Loading before 拉销 changes nothing. After 拉销 it takes one bullet from the stack, so 子弹
		// goes from 4 to 5 and the bullets from 2 to 1.
		assertEquals( 4, gun.子弹 );
		use( gun, "拉销" );
		use( gun, "装弹" );
		assertEquals( 5, gun.子弹 );
		assertEquals( 1, bullets.quantity() );
	}

	@Test
	public void theHuntressArmourSendsADartAtEveryMobInView() {
		hero.heroClass = HeroClass.HUNTRESS;
		hero.STR = 30;
		use( give( new Greataxe() ), "EQUIP" );
		use( give( new ArmorKit() ), "APPLY" );
		// This answers the item choice that applying the kit opens.
		game.command( "pick 1" );
		assertTrue( hero.belongings.armor instanceof HuntressArmor );

		Rat near = rat( free( 1 ) ), far = rat( free( 3 ) );
		int hp = hero.HP;
		use( hero.belongings.armor, "SPECIAL" );
		assertTrue( near.HP < 1000 );
		assertTrue( far.HP < 1000 );
		// The hero loses a third of their HP, rounded down; for example, 20 becomes 20 - 6 = 14.
		assertEquals( hp - hp / 3, hero.HP );
	}

	@Test
	public void theTomeOfMasteryOffersTheWaysAndSetsTheOneChosen() {
		TomeOfMastery tome = give( new TomeOfMastery() );
		float before = Actor.now;
		use( tome, "READ" );
		assertTrue( GameScene.topWindow() instanceof WndChooseWay );
		// Only one way is offered, so choose 1 selects it. Reading then costs 10 time units.
		assertEquals( 1, GameScene.topWindow().options().length );

		game.command( "choose 1" );
		assertEquals( HeroSubClass.BERSERKER, hero.subClass );
		assertFalse( carried( tome ) );
		assertEquals( before + 10, Actor.now, 0.001f );
	}

	@Test
	public void theRequiemsShadowCallsItsMiniBossBesideTheHero() {
		hero.subClass = HeroSubClass.BERSERKER;
		give( new ReturnShard() );
		use( give( new TomeOfMastery() ), "镇魂曲" );
		// Going to the hero's own cell passes a turn in place, after which the mini-boss must
		// stand on an adjacent cell.
		go( hero.pos );

		RespawningMiniBoss boss = null;
		for (Mob mob : Dungeon.level.mobs) {
			if (mob instanceof RespawningMiniBoss) boss = (RespawningMiniBoss)mob;
		}
		assertNotNull( boss );
		assertTrue( Dungeon.level.adjacent( hero.pos, boss.pos ) );
	}
}
