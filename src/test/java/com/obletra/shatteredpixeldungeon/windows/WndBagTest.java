/*
 * Checks the item-choice window flow from a fresh game with seed 1 and a per-test save folder,
 * after any windows still open are closed, because GameScene keeps its window stack between tests.
 * Picker adds a PICK action that asks GameScene for an armour-mode choice and records every answer
 * its listener receives. The tests check which items the window offers, that a choice reaches the
 * listener and closes the window, that hiding the window or passing an index that matches no
 * option gives null, and that windows stack with the last one shown on top.
 */
package com.obletra.shatteredpixeldungeon.windows;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.armor.Armor;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class WndBagTest {

	/**
	 * A new folder for each test keeps saves from leaking between tests.
	 */
	@Rule
	public TemporaryFolder save = new TemporaryFolder();

	private Hero hero;

	// an item that works on another one the player picks from the bag, as the inventory scrolls do
	private static class Picker extends Item {

		/**
		 * Answers are kept in call order; a null entry means the window closed without a choice.
		 */
		final ArrayList<Item> answers = new ArrayList<>();

		@Override
		public ArrayList<String> actions( Hero hero ) {
			// The inherited actions are kept and PICK is added to them.
			ArrayList<String> actions = super.actions( hero );
			actions.add( "PICK" );
			return actions;
		}

		@Override
		public void execute( Hero hero, String action ) {
			super.execute( hero, action );
			if (action.equals( "PICK" )) {
				// The listener is expected to be called once for each window, with the chosen item
				// or with null.
				GameScene.selectItem( new WndBag.Listener() {
					@Override
					public void onSelect( Item item ) {
						answers.add( item );
					}
				}, WndBag.Mode.ARMOR, "pick an armour" );
			}
		}
	}

	@Before
	public void newGame() {
		System.setProperty( "obletra.save", save.getRoot().getPath() );
		Dungeon.seed = 1;
		Dungeon.init();
		hero = Dungeon.hero;
		while (GameScene.topWindow() != null) GameScene.topWindow().hide();
	}

	@Test
	public void theChosenItemReachesTheItemsListener() {
		Picker picker = new Picker();
		Armor armor = new Armor( 1 );
		Item other = new Item();
		// Only the armour fits WndBag.Mode.ARMOR; the picker and the plain item are there so that
		// filtering can be seen.
		picker.collect( hero.belongings.backpack );
		armor.collect( hero.belongings.backpack );
		other.collect( hero.belongings.backpack );

		picker.execute( hero, "PICK" );
		WndBag bag = (WndBag)GameScene.topWindow();
		assertEquals( "pick an armour", bag.text() );
		// only what fits the mode is offered
		assertEquals( Arrays.asList( armor ), bag.items() );
		// One option, matching the single armour offered.
		assertEquals( 1, bag.options().length );

		// Index 0 is the armour, so it is passed to the listener and the window closes.
		bag.onSelect( 0 );
		assertEquals( Arrays.asList( (Item)armor ), picker.answers );
		assertNull( GameScene.topWindow() );
	}

	@Test
	public void closingTheBagGivesUpTheChoice() {
		Picker picker = new Picker();
		picker.collect( hero.belongings.backpack );

		picker.execute( hero, "PICK" );
		WndBag bag = (WndBag)GameScene.topWindow();
		// Hiding without a choice still calls the listener, with null.
		bag.hide();
		assertEquals( 1, picker.answers.size() );
		assertNull( picker.answers.get( 0 ) );
		assertNull( GameScene.topWindow() );

		// the bag opened again is cancelled by an index that is no option
		picker.execute( hero, "PICK" );
		// An index of -1 matches no option and counts as giving up, which adds a second null.
		GameScene.topWindow().onSelect( -1 );
		assertEquals( 2, picker.answers.size() );
		assertNull( picker.answers.get( 1 ) );
	}

	@Test
	public void windowsStackTheLastOnTop() {
		WndMessage first = new WndMessage( "first" );
		WndMessage second = new WndMessage( "second" );
		GameScene.show( first );
		GameScene.show( second );
		// The window shown last is on top, and hiding it brings back the one below.
		assertSame( second, GameScene.topWindow() );
		second.hide();
		assertSame( first, GameScene.topWindow() );
		first.hide();
		assertNull( GameScene.topWindow() );
		// A message window offers no options.
		assertTrue( first.options().length == 0 );
	}
}
