/*
 * A timed buff whose time can be cut: recover moves its act earlier, so with 6 turns left,
 * recover(2) ends it 2 turns sooner.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

/**
 * Charmed for a while. Each blow the character takes shortens it (recover).
 */
public class Charm extends FlavourBuff {

	// takes time turns off what is left
	public void recover( float time ) {
		spend( -time );
	}
}
