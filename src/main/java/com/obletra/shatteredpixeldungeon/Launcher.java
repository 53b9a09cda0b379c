/*
 * Runs the game as a text loop. main() checks the arguments, starts or continues a game, and hands
 * standard input to run(). Each line goes to command(), which calls the same hero, item and window
 * methods a screen would, then lets Actor.process() run the world until the hero waits again.
 * report() then prints the log, any newly opened window with numbered options, and any new cell
 * prompt. While a window or cell choice is waiting, commands that would spend a turn are refused.
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.WellWater;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.levels.Level;
import com.obletra.shatteredpixeldungeon.levels.Terrain;
import com.obletra.shatteredpixeldungeon.scenes.CellSelector;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.obletra.shatteredpixeldungeon.ui.Window;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.WndBag;
import com.watabou.noosa.Game;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The game class: starts a new game for the hero class given on the command line (or goes on with
 * the saved one), then reads one command a line and calls what the game's own UI would call for it.
 */
public class Launcher extends Game {

	/**
	 * main() passes standard output here, in UTF-8 with auto-flush.
	 */
	private final PrintStream out;

	// windows whose text has been printed
	private final Map<Window, Boolean> shown = new IdentityHashMap<>();

	// the cell choice whose prompt has been printed
	private CellSelector.Listener asked;

	// the items listed by the last 'bag'
	private final ArrayList<Item> listed = new ArrayList<>();

	public Launcher( PrintStream out ) {
		this.out = out;
	}

	public static void main( String[] args ) throws IOException {
		PrintStream out = new PrintStream( System.out, true, StandardCharsets.UTF_8 );
		HeroClass cl = args.length > 0 ? heroClass( args[0] ) : null;
		boolean goOn = args.length == 1 && args[0].equals( "continue" );
		// The seed must have 1 to 18 digits with an optional minus, which always fits in a long,
		// so parseLong below cannot overflow.
		if (cl == null && !goOn || args.length > 1 && !args[1].matches( "-?\\d{1,18}" )) {
			StringBuilder titles = new StringBuilder();
			for (HeroClass c : HeroClass.values()) titles.append( ' ' ).append( c.title );
			out.println( "usage: java -jar obletra.jar CLASS [SEED], or continue; CLASS is one of:" + titles );
			System.exit( 1 );
		}
		// Checked before any game state is built, so a missing save ends with a message only.
		if (goOn && !Files.exists( Dungeon.gameFile() )) {
			out.println( "No saved game in " + Dungeon.saveFolder() + "." );
			System.exit( 1 );
		}
		Launcher game = new Launcher( out );
		if (goOn) {
			game.continueGame();
		} else {
			// Without a seed argument, a fresh random long is used.
			game.newGame( cl, args.length > 1 ? Long.parseLong( args[1] ) : new java.util.Random().nextLong() );
		}
		game.run( new BufferedReader( new InputStreamReader( System.in, StandardCharsets.UTF_8 ) ) );
	}

	public static HeroClass heroClass( String title ) {
		for (HeroClass c : HeroClass.values()) {
			// Case is ignored, so "WARRIOR" and "warrior" select the same class if one has that
			// title.
			if (c.title.equalsIgnoreCase( title )) return c;
		}
		return null;
	}

	public void newGame( HeroClass cl, long seed ) {
		GamesInProgress.selectedClass = cl;
		Dungeon.seed = seed;
		Dungeon.init();
		// The class kit goes in after init() has made the hero and before the first level, so the
		// hero enters depth 1 equipped.
		cl.initHero( Dungeon.hero );
		Level level = Dungeon.newLevel();
		Dungeon.switchLevel( level, level.entrance );
		Dungeon.hero.live();
		// Runs every actor until the hero waits for its first command, so the first report() shows
		// the start.
		Actor.process();
		report();
	}

	// the saved game goes on, through the passage the game's own start takes
	public void continueGame() {
		InterlevelScene.mode = InterlevelScene.Mode.CONTINUE;
		Game.switchScene( InterlevelScene.class );
		Actor.process();
		report();
	}

	public void run( BufferedReader in ) throws IOException {
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			// Blank lines are skipped without a report; quit ends the loop without saving.
			if (line.isEmpty()) continue;
			if (line.equals( "quit" )) break;
			command( line );
			report();
			// The check follows report(), so the log of the fatal turn prints before "You died.".
			if (!Dungeon.hero.isAlive()) {
				out.println( "You died." );
				break;
			}
		}
	}

	// One typed command; a mistaken one prints one line and changes nothing.
	public void command( String line ) {
		// The limit of 3 keeps everything after the second word in w[2], so "use 2 drink now" asks
		// for the action "drink now".
		String[] w = line.split( "\\s+", 3 );
		Hero hero = Dungeon.hero;
		// an open window or a waiting cell choice holds the game until it is answered, as on screen
		boolean acting = w[0].equals( "go" ) || w[0].equals( "use" ) && w.length > 2 || w[0].equals( "wait" );
		// In acting, && binds tighter than ||, so "use 3" alone, which only prints info, is not
		// acting, while "use 3 drink", go and wait are.
		if (acting && GameScene.topWindow() != null) {
			out.println( "A window is open: choose N, pick N or ok." );
			return;
		}
		// go is let through because it is how a waiting cell choice is answered.
		if (acting && !w[0].equals( "go" ) && GameScene.cellListener() != null) {
			out.println( "A cell is awaited: go X Y, or ok to give up." );
			return;
		}
		switch (w[0]) {
			case "look":
				look();
				return;
			case "bag":
				bag();
				return;
			case "go":
				int cell = cell( w );
				if (cell < 0) {
					out.println( "No such cell." );
				} else if (GameScene.cellListener() != null) {
					// The cell goes to the waiting listener instead of moving the hero.
					GameScene.handleCell( cell );
				} else if (!hero.ready || !hero.handle( cell )) {
					// Reached when the hero is not ready, in which case handle() is not called, or
					// when handle() returns false.
					out.println( "You can't go there." );
				}
				break;
			case "use":
				Item item = listedItem( w.length > 1 ? w[1] : "" );
				if (item == null) {
					out.println( "No such item; 'bag' lists them." );
					return;
				}
				ArrayList<String> actions = item.actions( hero );
				if (w.length < 3) {
					out.println( item.name() + ": " + item.info() );
					out.println( "actions: " + String.join( ", ", actions ) );
					return;
				}
				String action = null;
				for (String a : actions) {
					// Matching ignores case; if two actions match, the last one wins.
					if (a.equalsIgnoreCase( w[2] )) action = a;
				}
				if (action == null) {
					out.println( "No such action: " + String.join( ", ", actions ) );
					return;
				}
				item.execute( hero, action );
				break;
			case "pick":
				Window top = GameScene.topWindow();
				if (!(top instanceof WndBag)) {
					out.println( "No bag is open." );
					return;
				}
				// "pick -" sends -1 to onSelect instead of an item index.
				if (w.length > 1 && w[1].equals( "-" )) {
					top.onSelect( -1 );
				} else {
					int n = number( w, top.options().length );
					if (n < 0) {
						out.println( "No such item in the open bag." );
						return;
					}
					top.onSelect( n );
				}
				break;
			case "choose":
				top = GameScene.topWindow();
				// With no window open, n is -1 and the message says so before top is touched.
				int n = top == null ? -1 : number( w, top.options().length );
				if (n < 0) {
					out.println( top == null ? "No window is open." : "No such option." );
					return;
				}
				top.onSelect( n );
				break;
			case "ok":
				top = GameScene.topWindow();
				if (top != null) {
					// ok closes the top window first; only with no window open does it pass null
					// to a waiting cell choice.
					top.hide();
				} else if (GameScene.cellListener() != null) {
					GameScene.handleCell( null );
				} else {
					out.println( "No window is open." );
					return;
				}
				break;
			case "wait":
				if (!hero.ready) {
					out.println( "The hero is busy." );
					return;
				}
				hero.rest( false );
				break;
			case "save":
				try {
					Dungeon.saveAll();
					out.println( "Game saved." );
				} catch (IOException e) {
					out.println( "Could not save: " + e.getMessage() );
				}
				// Saving spends no game time, so it returns before Actor.process().
				return;
			default:
				out.println( "Unknown command; try look, go X Y, bag, use N [ACTION], pick N, choose N, ok, wait, save, quit." );
				return;
		}
		// Only the cases that break out of the switch reach this; those that return run no actors.
		Actor.process();
	}

	// the 0-based option index of w[1] (counted from 1), or -1
	private static int number( String[] w, int count ) {
		try {
			// Counting starts at 1: with three options, "choose 2" gives 1 and "choose 4" gives
			// -1, and a missing or non-numeric word also gives -1.
			int n = Integer.parseInt( w[1] ) - 1;
			return n >= 0 && n < count ? n : -1;
		} catch (RuntimeException e) {
			return -1;
		}
	}

	private static int cell( String[] w ) {
		try {
			// A missing w[2] throws and is caught. On a level 20 wide, "go 3 4" gives 3 + 4 * 20 =
			// 83.
			String[] xy = (w[1] + " " + w[2]).trim().split( "\\s+" );
			int x = Integer.parseInt( xy[0] ), y = Integer.parseInt( xy[1] );
			Level level = Dungeon.level;
			return x >= 0 && y >= 0 && x < level.width() && y < level.height() ? x + y * level.width() : -1;
		} catch (RuntimeException e) {
			return -1;
		}
	}

	private Item listedItem( String n ) {
		bagItems();
		try {
			// "use 0", a number past the end and a non-number all give null through the caught
			// exception.
			return listed.get( Integer.parseInt( n ) - 1 );
		} catch (RuntimeException e) {
			return null;
		}
	}

	private void bagItems() {
		listed.clear();
		for (Iterator<Item> it = Dungeon.hero.belongings.iterator(); it.hasNext(); ) listed.add( it.next() );
	}

	private void bag() {
		bagItems();
		for (int i = 0; i < listed.size(); i++) {
			Item item = listed.get( i );
			out.println( (i + 1) + ". " + item.name() + (item.quantity() > 1 ? " x" + item.quantity() : "")
					+ (item.isEquipped( Dungeon.hero ) ? " (equipped)" : "") );
		}
	}

	private void look() {
		Hero hero = Dungeon.hero;
		Level level = Dungeon.level;
		int w = level.width();
		out.println( "Depth " + Dungeon.depth + ". " + hero.heroClass.title() + " " + hero.subClass.name()
				+ ", HP " + hero.HP + "/" + hero.HT + ", STR " + hero.STR() + ", level " + hero.lvl
				+ ", exp " + hero.exp + "/" + Hero.maxExp( hero.lvl ) + ". At " + (hero.pos % w) + " " + (hero.pos / w) + "." );
		// The bounding box starts empty; if no cell is in view, x0 stays above x1 and no rows
		// print.
		int x0 = w, y0 = level.height(), x1 = -1, y1 = -1;
		for (int i = 0; i < level.length(); i++) {
			if (level.heroFOV[i]) {
				x0 = Math.min( x0, i % w );
				x1 = Math.max( x1, i % w );
				y0 = Math.min( y0, i / w );
				y1 = Math.max( y1, i / w );
			}
		}
		ArrayList<String> seen = new ArrayList<>();
		for (int y = y0; y <= y1; y++) {
			StringBuilder row = new StringBuilder( String.format( "%3d ", y ) );
			for (int x = x0; x <= x1; x++) {
				int i = x + y * w;
				// Cells inside the box but out of view print as spaces.
				row.append( level.heroFOV[i] ? symbol( level, i, seen ) : ' ' );
			}
			out.println( row );
		}
		out.println( "    x from " + x0 + ". @ hero, M mob, N friend, * heap, < entrance, > exit, # wall, + door, ~ water, \" grass, o well's water, & alchemy pot" );
		// Sorting gives a stable order, with heap lines before mob lines.
		Collections.sort( seen );
		for (String s : seen) out.println( s );
	}

	private static char symbol( Level level, int i, ArrayList<String> seen ) {
		int w = level.width();
		String at = " at " + (i % w) + " " + (i / w);
		Heap heap = level.heaps.get( i );
		// The heap is listed before the hero check, so an item under the hero is still reported
		// though the cell shows @.
		if (heap != null && !heap.items.isEmpty()) {
			seen.add( "heap: " + heap.items.get( 0 ).name() + (heap.type == Heap.Type.FOR_SALE ? " (for sale)" : "") + at );
		}
		if (i == Dungeon.hero.pos) return '@';
		Char ch = Actor.findChar( i );
		// Only mobs are listed; enemies show M, any other alignment N.
		if (ch instanceof Mob) {
			seen.add( "mob: " + ch.name + at + " (HP " + ch.HP + "/" + ch.HT + ")" );
			return ch.alignment == Char.Alignment.ENEMY ? 'M' : 'N';
		}
		if (heap != null && !heap.items.isEmpty()) return '*';
		for (Blob blob : level.blobs.values()) {
			// Well water outranks the terrain of its cell.
			if (blob instanceof WellWater && blob.cur != null && blob.cur[i] > 0) return 'o';
		}
		switch (level.map[i]) {
			case Terrain.ENTRANCE: return '<';
			case Terrain.EXIT: return '>';
			case Terrain.DOOR: case Terrain.OPEN_DOOR: return '+';
			case Terrain.WATER: return '~';
			case Terrain.GRASS: case Terrain.HIGH_GRASS: return '"';
			case Terrain.ALCHEMY: return '&';
		}
		// Anything else shows # when solid, _ for a pit, and . otherwise.
		return level.solid[i] ? '#' : level.pit[i] ? '_' : '.';
	}

	// prints the game log and the text of every window opened since the last command
	private void report() {
		for (String s : GLog.drain()) out.println( s );
		Window top = GameScene.topWindow();
		// shown compares windows by identity, and put() returns null only the first time a window
		// is seen, so each window prints once.
		if (top != null && shown.put( top, true ) == null) {
			out.println( "[" + top.text() + "]" );
			String[] options = top.options();
			for (int i = 0; i < options.length; i++) out.println( "  " + (i + 1) + ". " + options[i] );
		}
		CellSelector.Listener listener = GameScene.cellListener();
		if (listener != null && listener != asked) out.println( "[" + listener.prompt() + ": go X Y]" );
		// Remembering the listener keeps its prompt from printing again; a different listener, or
		// none, resets this.
		asked = listener;
	}
}
