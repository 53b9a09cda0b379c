/*
 * Positions a character's sprite on the current level's grid and reports each action as finished
 * at once. link ties sprite and character both ways and places the sprite; move and jump place it
 * at the target. attack, operate and zap call the character's completion hooks directly within the
 * same call. The visual methods do nothing, and emitters are made at the sprite's corner or its
 * centre.
 */
package com.obletra.shatteredpixeldungeon.sprites;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.tiles.DungeonTilemap;
import com.watabou.noosa.MovieClip;
import com.watabou.noosa.particles.Emitter;
import com.watabou.utils.Callback;
import com.watabou.utils.PointF;

/**
 * A character on the map. Nothing is drawn: every animation ends at once, so the character's
 * callback for it (motion, attack, operate, zap complete) runs straight away.
 */
public class CharSprite extends MovieClip {

	// colours of the texts shown over a character
	public static final int DEFAULT  = 0xFFFFFF;
	public static final int POSITIVE = 0x00FF00;
	public static final int NEGATIVE = 0xFF0000;
	public static final int WARNING  = 0xFF8800;
	public static final int NEUTRAL  = 0xFFFF00;
	public static final int WHITE    = 0xFFFFFF;

	/**
	 * Null until link; the callbacks check for it, so an unlinked sprite calls nothing.
	 */
	public Char ch;

	public void link( Char ch ) {
		this.ch = ch;
		// Back-link so the character reaches this sprite through ch.sprite.
		ch.sprite = this;
		place( ch.pos );
	}

	// puts the sprite on the cell (no level yet: it stays where it is)
	public void place( int cell ) {
		if (Dungeon.level == null) return;
		PointF p = DungeonTilemap.tileToWorld( cell );
		x = p.x;
		y = p.y;
		// Every tile is SIZE square, so the sprite covers its cell; cell 35 on a width-32 level
		// lands at (48, 16).
		width = height = DungeonTilemap.SIZE;
	}

	public void turnTo( int from, int to ) {
	}

	public void idle() {
	}

	public void move( int from, int to ) {
		place( to );
		// The character's move completes before move returns.
		if (ch != null) ch.onMotionComplete();
	}

	public void jump( int from, int to, Callback callback ) {
		place( to );
		// The caller's callback runs before jump returns; a null callback is skipped.
		if (callback != null) callback.call();
	}

	public void attack( int cell ) {
		if (ch != null) ch.onAttackComplete();
	}

	public void operate( int cell ) {
		if (ch != null) ch.onOperateComplete();
	}

	// only mobs wait for the end of a zap
	public void zap( int cell ) {
		if (ch instanceof Mob) ((Mob)ch).onZapComplete();
	}

	public void die() {
	}

	public boolean isVisible() {
		return visible;
	}

	// the texts and marks over a character are not shown in the terminal
	public void showStatus( int color, String text, Object... args ) {
	}

	public void showAlert() {
	}


	public void burst( final int color, int n ) {
	}

	public Emitter emitter() {
		Emitter emitter = new Emitter();
		// Placed at the top-left corner x, y, unlike centerEmitter.
		emitter.pos( x, y );
		return emitter;
	}

	public Emitter centerEmitter() {
		PointF c = center();
		Emitter emitter = new Emitter();
		emitter.pos( c.x, c.y );
		return emitter;
	}

}
