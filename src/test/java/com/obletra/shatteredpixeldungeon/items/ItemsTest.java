/*
 * Checks basic item behaviour in a fresh warrior game: stacking and detaching, where a thrown item
 * lands, bomb damage and wand recharge from a shock stone. Unlike the other tests here it calls
 * the game directly, through collect, doThrow with GameScene.handleCell and Actor.process, explode
 * and activate, rather than typed commands.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.PlayedGame;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.Rat;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfShock;
import com.obletra.shatteredpixeldungeon.items.wands.WandOfFireblast;
import com.obletra.shatteredpixeldungeon.items.weapon.missiles.ThrowingStone;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import org.junit.Before;
import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ItemsTest extends PlayedGame {

	@Before
	public void start() {
		newGame( HeroClass.WARRIOR );
	}

	@Test
	public void likeItemsStackAndDetachTakesOneOfThem() {
		// The warrior starts with a ThrowingStone stack; a newly collected identified stone merges
		// into it instead of making a second stack.
		ThrowingStone stones = hero.belongings.getItem( ThrowingStone.class );
		int count = stones.quantity();
		new ThrowingStone().identify().collect();
		assertEquals( count + 1, stones.quantity() );

		// detach splits one off: the returned item holds 1 and the stack drops back by one.
		Item one = stones.detach( hero.belongings.backpack );
		assertEquals( 1, one.quantity() );
		assertEquals( count, stones.quantity() );
	}

	@Test
	public void aThrownItemLandsWhereItsPathEnds() {
		// Steps up one row at a time, subtracting the width, until a solid cell, which becomes the
		// aim.
		int wall = hero.pos;
		while (!Dungeon.level.solid[wall]) wall -= Dungeon.level.width();
		// The projectile path's collision point, computed before throwing, is where the stone must
		// land.
		int landing = new Ballistica( hero.pos, wall, Ballistica.PROJECTILE ).collisionPos;

		hero.belongings.getItem( ThrowingStone.class ).doThrow( hero );
		// Choosing the cell completes the throw, and processing actors lets it fly.
		GameScene.handleCell( wall );
		Actor.process();

		Heap heap = Dungeon.level.heaps.get( landing );
		assertNotNull( heap );
		assertTrue( heap.peek() instanceof ThrowingStone );
	}

	@Test
	public void aBombHurtsWhoStandsInItsBlast() {
		Mob rat = new Rat();
		// The rat stands one cell to the hero's side in the same row, inside the blast.
		rat.pos = hero.pos + 1;
		GameScene.add( rat );
		int hp = rat.HP;
		new Bomb().explode( rat.pos );
		// Passes whether the rat lost HP or died.
		assertTrue( rat.HP < hp || !rat.isAlive() );
	}

	@Test
	public void aShockStoneRechargesTheCarriedWands() {
		WandOfFireblast wand = new WandOfFireblast();
		wand.collect();
		wand.curCharges = 0;
		// the hero is within its reach: at least one character hit, so at least two charges
		new StoneOfShock().activate( hero.pos );
		// Both sides are capped at 2, so the check holds whether the wand can hold more or its
		// maximum is below 2.
		assertEquals( Math.min( 2, wand.maxCharges ), Math.min( 2, wand.curCharges ) );
	}
}
