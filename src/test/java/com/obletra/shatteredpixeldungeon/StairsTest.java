/*
 * Takes one warrior game down the first floor's exit and back up, all through typed commands. It
 * checks that the first floor is reloaded from its save as it was left, with the dropped item
 * still on its cell.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.RegularLevel;
import com.obletra.shatteredpixeldungeon.levels.u4e00u697c;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Iterator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class StairsTest {

	@Rule
	public TemporaryFolder save = new TemporaryFolder();

	@Test
	public void downTheExitAndBackUpTheFirstFloorIsAsItWasLeft() {
		System.setProperty( "obletra.save", save.getRoot().getPath() );
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Launcher game = new Launcher( new PrintStream( out, true ) );
		game.newGame( HeroClass.WARRIOR, 3 );

		Level first = Dungeon.level;
		int w = first.width();

		// a step off the stairs, and the third item of the bag left there
		int cell = first.entrance + 1;
		// cell % w and cell / w are the x and y that the go command takes.
		game.command( "go " + (cell % w) + " " + (cell / w) );
		assertEquals( cell, Dungeon.hero.pos );
		Iterator<Item> bag = Dungeon.hero.belongings.iterator();
		// The iterator advances twice, so third is the item that "use 3" drops, since bag numbers
		// start at 1.
		bag.next();
		bag.next();
		Item third = bag.next();
		game.command( "use 3 DROP" );

		// the whole floor known (as a map would show it): one tap on the exit walks there and down
		Arrays.fill( first.mapped, true );
		game.command( "go " + (first.exit % w) + " " + (first.exit / w) );
		assertEquals( 2, Dungeon.depth );
		assertTrue( Dungeon.level instanceof RegularLevel );
		assertEquals( Dungeon.level.entrance, Dungeon.hero.pos );

		// a tap on the entrance below leads back up, onto the exit
		Level second = Dungeon.level;
		game.command( "go " + (second.entrance % second.width()) + " " + (second.entrance / second.width()) );
		assertEquals( 1, Dungeon.depth );
		assertTrue( Dungeon.level instanceof u4e00u697c );
		assertEquals( Dungeon.level.exit, Dungeon.hero.pos );
		// the floor as it was left (doors opened on the way stay open), loaded from its save
		assertNotSame( first, Dungeon.level );
		assertArrayEquals( first.map, Dungeon.level.map );
		Heap heap = Dungeon.level.heaps.get( cell );
		assertNotNull( heap );
		assertEquals( third.getClass(), heap.items.get( 0 ).getClass() );
		// The whole output serves as the failure message, and it must not contain "can't".
		assertFalse( out.toString(), out.toString().contains( "can't" ) );
	}
}
