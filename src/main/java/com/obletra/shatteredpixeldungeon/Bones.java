/*
 * Carries one item and an epitaph from a dead hero into a later run through bones.dat. leave()
 * writes it when Dungeon.fail() runs. get() reads it back and deletes the file at once, keeping
 * the epitaph in a static field for getEpitaph().
 */
package com.obletra.shatteredpixeldungeon;

import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The remains a dead hero leaves for the next run: one of the hero's items and an epitaph, kept in
 * bones.dat in the save folder until a new depth 1 finds them (一楼 lays them in its entrance room).
 */
public class Bones {

	private static final String ITEM = "item";
	private static final String EPITAPH = "epitaph";

	/**
	 * Set only by get(), so it holds the epitaph of the last remains found, or null if none were
	 * found since startup.
	 */
	private static String epitaph;

	private static Path file() {
		return Dungeon.saveFolder().resolve( "bones.dat" );
	}

	// Leaves one of the dead hero's items (one that may be left as remains) with an epitaph.
	public static void leave() {
		ArrayList<Item> items = new ArrayList<>();
		for (Iterator<Item> it = Dungeon.hero.belongings.iterator(); it.hasNext(); ) {
			Item item = it.next();
			if (item.bones) items.add( item );
		}
		// With no eligible item nothing is written, and a file left by an earlier death stays as
		// it was.
		if (items.isEmpty()) return;

		Bundle bundle = new Bundle();
		bundle.put( ITEM, Random.element( items ) );
		// deathCause is read here, so fail() must set it before calling leave(); a null cause
		// shows "?".
		bundle.put( EPITAPH, Messages.get( Bones.class, "epitaph",
				Dungeon.hero.heroClass.title(), Dungeon.hero.lvl, Dungeon.depth,
				Dungeon.deathCause == null ? "?" : Dungeon.deathCause.getSimpleName() ) );
		try {
			Bundle.write( bundle, file() );
		} catch (IOException e) {
			throw new UncheckedIOException( e );
		}
	}

	// The remains left by an earlier run, or null; they are found once.
	public static Item get() {
		Path file = file();
		if (!Files.exists( file )) return null;
		try {
			Bundle bundle = Bundle.read( file );
			// The file is deleted before the item is returned, so a second call finds nothing.
			Files.delete( file );
			epitaph = bundle.getString( EPITAPH );
			return (Item)bundle.get( ITEM );
		} catch (IOException e) {
			throw new UncheckedIOException( e );
		}
	}

	// The epitaph of the remains get() returned last.
	public static String getEpitaph() {
		return epitaph;
	}
}
