/*
 * Looks up display texts in a bundled properties resource, which is loaded once on first use and
 * kept in a static field, and shapes them for display. get walks from an object's class up through
 * its superclasses, building a prefixed key at each step with prefix. It then falls back to the
 * bare key and finally to the key itself. format, capitalize and titleCase shape the result.
 */
package com.obletra.shatteredpixeldungeon.messages;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

/**
 * The game's texts, from messages/messages.properties. A key is looked up as
 * "<package below the game's package>.<class name in lower case>.<key>" for the class and then
 * its superclasses, then as the key alone; a key with no text shows as the key itself.
 */
public class Messages {

	/**
	 * Stripped from the front of a package name, so class Heap in package
	 * com.obletra.shatteredpixeldungeon.items gives the prefix items.heap.
	 */
	private static final String ROOT = "com.obletra.shatteredpixeldungeon.";

	private static Properties strings;

	/**
	 * Loads the table on first call; a missing resource leaves it empty, so every lookup falls
	 * back to its key.
	 */
	private static Properties strings() {
		if (strings == null) {
			strings = new Properties();
			try (InputStream in = Messages.class.getResourceAsStream( "/messages/messages.properties" )) {
				if (in != null) strings.load( new InputStreamReader( in, StandardCharsets.UTF_8 ) );
			} catch (IOException e) {
				throw new UncheckedIOException( e );
			}
		}
		return strings;
	}

	public static String get( Object o, String key, Object... args ) {
		Class<?> c = o instanceof Class ? (Class<?>)o : o == null ? null : o.getClass();
		String text = null;
		// Stops at Object or on the first hit, so a subclass's text wins over its superclass's; a
		// null object skips straight to the bare key.
		for (; c != null && c != Object.class && text == null; c = c.getSuperclass()) {
			text = strings().getProperty( prefix( c ) + key.toLowerCase( Locale.ENGLISH ) );
		}
		// The bare key keeps its original case, unlike the prefixed lookups, which lower-case it.
		if (text == null) text = strings().getProperty( key, key );
		// With no args the text is returned unformatted, so a literal % in it is left alone.
		return args.length > 0 ? format( text, args ) : text;
	}

	private static String prefix( Class<?> c ) {
		// A class with no Package gets no package part, only its lower-cased simple name.
		String pkg = c.getPackage() == null ? "" : c.getPackage().getName() + ".";
		if (pkg.startsWith( ROOT )) pkg = pkg.substring( ROOT.length() );
		return pkg + c.getSimpleName().toLowerCase( Locale.ENGLISH ) + ".";
	}

	public static String format( String format, Object... args ) {
		return String.format( Locale.ENGLISH, format, args );
	}

	public static String capitalize( String str ) {
		return str.isEmpty() ? str : Character.toUpperCase( str.charAt( 0 ) ) + str.substring( 1 );
	}

	public static String titleCase( String str ) {
		StringBuilder result = new StringBuilder();
		for (String word : str.split( " ", -1 )) {
			if (result.length() > 0) result.append( ' ' );
			result.append( capitalize( word ) );
		}
		return result.toString();
	}
}
