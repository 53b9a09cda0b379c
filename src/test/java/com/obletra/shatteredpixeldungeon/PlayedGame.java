/*
 * Base for the play tests. newGame points saves at this test's temporary folder, then stores a
 * Launcher and the hero. Subclasses act through use and go, which type commands just as a player
 * would.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.items.Item;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Iterator;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * What the tests of play share: a new game saved in a folder of its own, and the typed commands
 * with which the player uses what he carries and taps cells.
 */
public abstract class PlayedGame {

	@Rule
	public TemporaryFolder save = new TemporaryFolder();

	protected Launcher game;
	protected Hero hero;

	protected void newGame( HeroClass heroClass ) {
		System.setProperty( "obletra.save", save.getRoot().getPath() );
		// Output goes to a null stream, because these tests check state rather than printed text.
		game = new Launcher( new PrintStream( OutputStream.nullOutputStream() ) );
		game.newGame( heroClass, 3 );
		hero = Dungeon.hero;
	}

	protected <T extends Item> T give( T item ) {
		assertTrue( item.collect() );
		return item;
	}

	protected boolean carried( Item item ) {
		for (Iterator<Item> it = hero.belongings.iterator(); it.hasNext(); ) {
			if (it.next() == item) return true;
		}
		return false;
	}

	protected void use( Item item, String action ) {
		// Bag numbers start at 1 and follow iteration order, so the n-th item is typed as "use n".
		// Items are matched by identity, not equals.
		int n = 1;
		for (Iterator<Item> it = hero.belongings.iterator(); it.hasNext(); n++) {
			if (it.next() == item) {
				game.command( "use " + n + " " + action );
				return;
			}
		}
		fail( item + " is not carried" );
	}

	// a tap on the cell
	protected void go( int cell ) {
		int w = Dungeon.level.width();
		game.command( "go " + (cell % w) + " " + (cell / w) );
	}
}
