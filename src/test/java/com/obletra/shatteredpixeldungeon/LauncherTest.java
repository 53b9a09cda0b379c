package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LauncherTest {

	@Rule
	public TemporaryFolder save = new TemporaryFolder();

	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private Launcher game;

	@Before
	public void start() {
		System.setProperty( "obletra.save", save.getRoot().getPath() );
		game = new Launcher( new PrintStream( bytes, true, StandardCharsets.UTF_8 ) );
		game.newGame( Launcher.heroClass( "yugi" ), 3 );
	}

	private String type( String line ) {
		bytes.reset();
		game.command( line );
		return bytes.toString( StandardCharsets.UTF_8 );
	}

	@Test
	public void aNewGameStartsOnDepthOneAndTheCommandsReachIt() {
		assertEquals( HeroClass.YUGI, Dungeon.hero.heroClass );
		assertTrue( type( "look" ).startsWith( "Depth 1. " ) );
		assertTrue( type( "bag" ).contains( ". " ) );
		type( "save" );
		assertTrue( save.getRoot().list().length > 0 );
		assertNull( Launcher.heroClass( "nobody" ) );
	}

	@Test
	public void aMistakenCommandSaysSoInOneLineAndChangesNothing() {
		int pos = Dungeon.hero.pos;
		float now = Actor.now;
		for (String wrong : new String[]{ "go 9999 9999", "go 0 0", "use 99", "use 1 NOSUCH", "pick 1", "choose 1", "ok", "dance" }) {
			String out = type( wrong );
			assertEquals( wrong, 1, out.split( "\n" ).length );
			assertEquals( wrong, pos, Dungeon.hero.pos );
		}
		assertEquals( now, Actor.now, 0 );
	}
}
