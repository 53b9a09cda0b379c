/*
 * Reads settings.properties afresh on every call, so an edit to the file applies at the next
 * lookup; nothing is cached or written back.
 */
package com.obletra.shatteredpixeldungeon;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * The player's settings, read from settings.properties in the save folder (keys: name,
 * analytics_notified, challenges); a missing file or key gives the default.
 */
public class SPDSettings {

	private static Properties get() {
		Properties p = new Properties();
		Path file = Dungeon.saveFolder().resolve( "settings.properties" );
		if (Files.exists( file )) {
			try (Reader r = Files.newBufferedReader( file, StandardCharsets.UTF_8 )) {
				p.load( r );
			} catch (IOException e) {
				throw new UncheckedIOException( e );
			}
		}
		return p;
	}

	// The name the player chose for the hero; without one, the hero class's title.
	public static String heroName() {
		String name = get().getProperty( "name", "" );
		// With no hero yet, an empty name is returned as it is.
		if (name.isEmpty() && Dungeon.hero != null && Dungeon.hero.heroClass != null) {
			return Dungeon.hero.heroClass.title();
		}
		return name;
	}

	public static boolean analyticsNotified() {
		// Any value other than "true", in any case, gives false.
		return Boolean.parseBoolean( get().getProperty( "analytics_notified", "false" ) );
	}

	// The challenges of a new game, as bits (see Challenges).
	public static int challenges() {
		// Surrounding spaces are trimmed, so " 3 " gives 3, both challenges; a value that is not a
		// whole number throws NumberFormatException.
		return Integer.parseInt( get().getProperty( "challenges", "0" ).trim() );
	}
}
