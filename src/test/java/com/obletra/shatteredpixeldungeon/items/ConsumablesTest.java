/*
 * Plays item use end to end for a YUGI hero: give adds an item to the pack, use issues one of its
 * actions, and pick answers the bag window that action opens with a chosen item. Each test then
 * reads item flags, quantities, the hero's state or the game log through GLog.drain to see what
 * the action changed. Random is reseeded where an outcome would otherwise vary, as in the
 * restructuring pot test.
 */
package com.obletra.shatteredpixeldungeon.items;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.PlayedGame;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.Poison;
import com.obletra.shatteredpixeldungeon.actors.buffs.Regeneration;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.om;
import com.obletra.shatteredpixeldungeon.items.food.u8429u997c;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfFrost;
import com.obletra.shatteredpixeldungeon.items.potions.PotionOfHealing;
import com.obletra.shatteredpixeldungeon.items.potions.exotic.PotionOfShielding;
import com.obletra.shatteredpixeldungeon.items.pots.Pot;
import com.obletra.shatteredpixeldungeon.items.pots.PotOfFreeze;
import com.obletra.shatteredpixeldungeon.items.pots.PotOfRestructure;
import com.obletra.shatteredpixeldungeon.items.pots.PotOfSF;
import com.obletra.shatteredpixeldungeon.items.rings.Ring;
import com.obletra.shatteredpixeldungeon.items.rings.RingOfWealth;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfMagicalInfusion;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTransmutation;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfUpgrade;
import com.obletra.shatteredpixeldungeon.items.scrolls.u4e0au9650;
import com.obletra.shatteredpixeldungeon.items.scrolls.u51b7u51bb;
import com.obletra.shatteredpixeldungeon.items.scrolls.紫雨;
import com.obletra.shatteredpixeldungeon.items.scrolls.裂纹;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u8840;
import com.obletra.shatteredpixeldungeon.items.印记.丰收;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.DeathNoteEX;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.watabou.utils.Random;
import org.junit.Before;
import org.junit.Test;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Food, potions, scrolls, pots and stones as played: carried, used through "use N ACTION", the
 * bag choice answered with "pick N" (or "pick -").
 */
public class ConsumablesTest extends PlayedGame {

	@Before
	public void start() {
		newGame( HeroClass.YUGI );
	}

	// answers the open bag with this item
	private void pick( Item item ) {
		// The bag is numbered from 1 for "pick", so index 0 becomes "pick 1"; an item the bag does
		// not offer fails the test with its name instead of picking something else.
		WndBag bag = (WndBag)GameScene.topWindow();
		int n = bag.items().indexOf( item );
		assertTrue( item + " is not offered", n >= 0 );
		game.command( "pick " + (n + 1) );
	}

	@Test
	public void eatingAndDrinkingFromTheBag() {
		// YUGI's own 萩饼: after 300 turns the hero is hungry; one 萩饼 (99) ends it and heals HT/5
		u8429u997c cake = hero.belongings.getItem( u8429u997c.class );
		// YUGI starts with three u8429u997c; eating one must leave 2.
		assertEquals( 3, cake.quantity() );
		for (int i = 0; i < 300; i++) game.command( "wait" );
		assertTrue( hero.buff( Hunger.class ).isHungry() );
		// Regeneration is detached so the HP gain comes only from the meal: with HT 30, for
		// example, 5 + 6 = 11.
		Buff.detach( hero, Regeneration.class );
		hero.HP = 5;
		use( cake, "EAT" );
		assertEquals( 2, cake.quantity() );
		assertFalse( hero.buff( Hunger.class ).isHungry() );
		assertEquals( 5 + hero.HT / 5, hero.HP );

		// healing cures at once and heals 0.8*HT+14 over the next turns
		Buff.affect( hero, Poison.class, 10f );
		// Ten turns of Poison and HP 1 make both parts of the potion visible: the poison gone at
		// once and HP back at HT after ten waits.
		hero.HP = 1;
		use( give( new PotionOfHealing() ), "DRINK" );
		assertNull( hero.buff( Poison.class ) );
		for (int i = 0; i < 10; i++) game.command( "wait" );
		assertEquals( hero.HT, hero.HP );
	}

	@Test
	public void aRepairScrollClearsOnlyItsOwnFlagAndCold冷冻SetsFreeze() {
		Item broken = give( new DeathNoteEX() );
		// All five flags are set so the scroll can be seen clearing one and leaving the other
		// four.
		broken.freeze = broken.shatter = broken.scorch = broken.desertification = broken.felack = true;

		// nothing chosen: the scroll is back in the pack and no turn is spent
		Scroll crack = give( new 裂纹() );
		// Cancelling with "pick -" must put 裂纹 back in the pack and leave hero.time exactly
		// unchanged, with delta 0, so no part of a turn is spent.
		float before = hero.time;
		use( crack, "READ" );
		game.command( "pick -" );
		assertTrue( carried( crack ) );
		assertEquals( before, hero.time, 0 );

		// Used on the broken item, the scroll is consumed and only shatter is cleared.
		use( crack, "READ" );
		pick( broken );
		assertFalse( carried( crack ) );
		assertFalse( broken.shatter );
		assertTrue( broken.freeze && broken.scorch && broken.desertification && broken.felack );

		// u51b7u51bb on a ring with no flags set sets freeze and nothing else.
		Item clean = give( new RingOfWealth() );
		use( give( new u51b7u51bb() ), "READ" );
		pick( clean );
		assertTrue( clean.freeze );
		assertFalse( clean.shatter || clean.scorch || clean.desertification || clean.felack );
	}

	@Test
	public void transmutationKeepsTheKind() {
		ScrollOfTransmutation scroll = give( new ScrollOfTransmutation() );
		// Quantity 5 covers the five reads below; the last one uses up the final scroll, which the
		// closing carried check confirms.
		scroll.quantity( 5 );

		use( scroll, "READ" );
		// Healing turns into PotionOfShielding and back again, and ScrollOfUpgrade into
		// ScrollOfMagicalInfusion; 紫雨 only has to leave the pack.
		pick( give( new PotionOfHealing() ) );
		PotionOfShielding exotic = hero.belongings.getItem( PotionOfShielding.class );
		assertNotNull( exotic );
		use( scroll, "READ" );
		pick( exotic );
		assertNotNull( hero.belongings.getItem( PotionOfHealing.class ) );
		assertNull( hero.belongings.getItem( PotionOfShielding.class ) );

		use( scroll, "READ" );
		pick( give( new ScrollOfUpgrade() ) );
		assertNotNull( hero.belongings.getItem( ScrollOfMagicalInfusion.class ) );
		assertNull( hero.belongings.getItem( ScrollOfUpgrade.class ) );

		use( scroll, "READ" );
		pick( give( new 紫雨() ) );
		assertNull( hero.belongings.getItem( 紫雨.class ) );

		// a ring becomes another ring, at the same level
		Ring ring = give( new RingOfWealth() );
		// A +2 RingOfWealth must come back as a Ring of another class, still at level 2.
		ring.upgrade( 2 );
		use( scroll, "READ" );
		pick( ring );
		assertFalse( carried( ring ) );
		Ring other = hero.belongings.getItem( Ring.class );
		assertNotNull( other );
		assertNotEquals( RingOfWealth.class, other.getClass() );
		assertEquals( 2, other.level() );
		assertFalse( carried( scroll ) );
	}

	@Test
	public void aPotHoldsNoMoreThanItsSize() {
		// PotOfSF takes two items: putting a in clears its shatter flag, b fills the pot, and a
		// third PUT opens no bag, so c stays in the pack.
		PotOfSF pot = give( new PotOfSF() );
		Item a = give( new RingOfWealth() ), b = give( new 紫雨() ), c = give( new PotionOfHealing() );
		a.shatter = true;
		use( pot, "PUT" );
		pick( a );
		assertFalse( a.shatter );
		use( pot, "PUT" );
		pick( b );
		use( pot, "PUT" );
		assertFalse( GameScene.topWindow() instanceof WndBag );
		assertTrue( carried( c ) );
		assertEquals( 2, pot.items.size() );

		// the freezing pot grows by two for a frost potion, to five at most
		PotOfFreeze cold = give( new PotOfFreeze() );
		// PotOfFreeze starts at size 3; a PotionOfFrost raises it by two to 5, a second one leaves
		// it at 5, and neither potion stays among the pot's items.
		assertEquals( 3, cold.size );
		use( cold, "PUT" );
		pick( give( new PotionOfFrost() ) );
		assertEquals( 5, cold.size );
		use( cold, "PUT" );
		pick( give( new PotionOfFrost() ) );
		assertEquals( 5, cold.size );
		assertTrue( cold.items.isEmpty() );
	}

	@Test
	public void theRestructuringPotRollsAgainWhenTheRandomItemIsAPot() {
		// a seed whose first random item is a pot
		long seed = 0;
		// Steps the seed by a fixed constant up to 1000 times until Generator.random() first
		// yields a Pot; if none is found the assert below fails.
		for (int i = 0; i < 1000; i++) {
			Random.seed( seed += 0x9E3779B97F4A7C15L );
			if (Generator.random() instanceof Pot) break;
		}
		Random.seed( seed );
		assertTrue( Generator.random() instanceof Pot );
		PotOfRestructure pot = give( new PotOfRestructure() );
		Item ring = give( new RingOfWealth() );
		use( pot, "PUT" );
		// Reseeded just before the pick, so the pot's first roll is that Pot; the pot must then
		// hold one item that is neither the ring nor a Pot.
		Random.seed( seed );
		pick( ring );
		assertEquals( 1, pot.items.size() );
		assertNotEquals( ring, pot.items.get( 0 ) );
		assertFalse( pot.items.get( 0 ) instanceof Pot );
	}

	@Test
	public void theCapScrollRaisesOnlyTheWornWeaponAndElseComesBack() {
		MeleeWeapon worn = (MeleeWeapon)hero.belongings.weapon;
		Item other = give( new DeathNoteEX() );
		u4e0au9650 scroll = give( new u4e0au9650() );
		// Read on a weapon that is not worn, u4e0au9650 leaves the worn weapon's 上限 at 0 and ends
		// up on the hero's cell; read on the worn weapon it raises 上限 to 1.
		use( scroll, "READ" );
		pick( other );
		assertEquals( 0, worn.上限 );
		Heap heap = Dungeon.level.heaps.get( hero.pos );
		assertNotNull( heap );
		assertSame( u4e0au9650.class, heap.items.get( 0 ).getClass() );

		use( give( new u4e0au9650() ), "READ" );
		pick( worn );
		assertEquals( 1, worn.上限 );
	}

	// the game log since the last call
	private String logged() {
		// Draining means each call returns only the lines added since the previous call.
		return String.join( "\n", GLog.drain() );
	}

	@Test
	public void aMarkIsAddedThenStacksBloodFusesOnlyWhenFusedAndTheLastOilIsOneSteal() {
		Item marked = give( new RingOfWealth() );
		// Clears earlier lines so the next check sees only this use's messages.
		logged();
		// The first 丰收 on an item logs "添加", the second logs "堆叠" without "添加", and the item's 丰收
		// count reaches 2.
		use( give( new 丰收() ), "USE" );
		pick( marked );
		assertTrue( logged().contains( "添加" ) );
		use( give( new 丰收() ), "USE" );
		pick( marked );
		String second = logged();
		assertTrue( second.contains( "堆叠" ) && !second.contains( "添加" ) );
		assertEquals( 2, marked.丰收 );

		// KILLERQUEEN at level 5 with HT 38: dropping u8840 leaves HT alone, while "熔合" raises it
		// to 43.
		hero.subClass = HeroSubClass.KILLERQUEEN;
		hero.lvl = 5;
		hero.HT = hero.HP = 38;
		use( give( new u8840() ), "DROP" );
		assertEquals( 38, hero.HT );
		use( give( new u8840() ), "熔合" );
		assertEquals( 43, hero.HT );

		OilLamp lamp = give( new OilLamp() );
		// With 油 at 1, attackProc is repeated until it reaches 0, clearing the log before each
		// round, so steal holds only the last round's lines; they must show "偷油成功" and no "偷油失败",
		// and the hero must not be paralysed.
		lamp.油 = 1;
		om thief = new om();
		while (lamp.油 > 0) {
			logged();
			thief.attackProc( hero, 1 );
		}
		String steal = logged();
		assertTrue( steal.contains( "偷油成功" ) && !steal.contains( "偷油失败" ) );
		assertNull( hero.buff( Paralysis.class ) );
	}
}
