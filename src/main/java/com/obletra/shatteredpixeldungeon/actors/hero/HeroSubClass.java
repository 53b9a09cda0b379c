/*
 * Lists the paths a hero can take. Each holds a lowercase key that looks up its display name and,
 * with _desc added, its description in the message files; Hero stores the chosen one in its bundle
 * under subClass.
 */
package com.obletra.shatteredpixeldungeon.actors.hero;

import com.obletra.shatteredpixeldungeon.messages.Messages;

/**
 * The way a hero takes with the TomeOfMastery; NONE until then. Each HeroClass offers two
 * (HeroClass.subClasses), NONE filling a place with no real choice.
 */
public enum HeroSubClass {

	NONE( "none" ),

	BERSERKER( "berserker" ),
	BATTLEMAGE( "battlemage" ),
	FREERUNNER( "freerunner" ),
	SNIPER( "sniper" ),
	GLADIATOR( "gladiator" ),
	WARLOCK( "warlock" ),
	ASSASSIN( "assassin" ),
	HERMITPURPLE( "hermitpurple" ),
	WARDEN( "warden" ),
	BOOK( "book" ),
	NOT( "not" ),
	INFINITEFLAMESOUL( "infiniteflamesoul" ),
	KILLERQUEEN( "killerqueen" ),
	BIBLIOPHILIA( "bibliophilia" ),
	NUE( "nue" ),
	LEAFER( "leafer" ),
	MRCOPY( "mrcopy" ),
	HAKAYO1( "hakayo1" ),
	HAKAYO2( "hakayo2" ),
	LOVEOFTRAIN( "loveoftrain" ),
	TEAROFTRAIN( "tearoftrain" );

	private String title;

	HeroSubClass( String title ) {
		this.title = title;
	}

	// the way's name, from the message files (key = title)
	public String title() {
		return Messages.get( HeroSubClass.class, title );
	}

	public String desc() {
		// For SNIPER the key looked up is "sniper_desc".
		return Messages.get( HeroSubClass.class, title + "_desc" );
	}
}
