/*
 * Three static helpers carry the moves; doRead only plays the sound, runs teleportHero on the
 * reader, marks the scroll known and animates. teleportHero picks a random respawn cell, while
 * teleportToLocation checks a given cell first and then presses it. Both rely on appear to set the
 * position and sprite. After a move the hero's view is recomputed before the fog is redrawn, so
 * the fog reflects the new cell.
 */
package com.obletra.shatteredpixeldungeon.items.scrolls;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;

/**
 * Moves the reader to a random free cell of the level. appear() and teleportToLocation() are the
 * moves other things (stones, summons, bosses) make with it.
 */
public class ScrollOfTeleportation extends Scroll {

	{
		image = ItemSpriteSheet.DG903;
		initials = 14;
	}

	@Override
	public void doRead() {

		Sample.INSTANCE.play( "snd_read.mp3", 1f );

		teleportHero( curUser );
		setKnown();

		readAnimation();
	}

	public static void teleportHero( Hero hero ) {
		int pos = Dungeon.level.randomRespawnCell();
		// randomRespawnCell gives -1 when it finds no cell. The hero then stays put, but the
		// scroll is still spent and marked known.
		if (pos == -1) {
			GLog.w( Messages.get( ScrollOfTeleportation.class, "no_tele" ) );
		} else {
			appear( hero, pos );
			Dungeon.observe();
			GameScene.updateFog();
			GLog.i( Messages.get( ScrollOfTeleportation.class, "tele" ) );
		}
	}

	// moves the hero to the cell if he can stand there
	public static void teleportToLocation( Hero hero, int pos ) {
		// && binds tighter than ||, so the move is refused when the cell is neither passable nor
		// avoid, or when a character other than the hero stands there.
		if (!Dungeon.level.passable[pos] && !Dungeon.level.avoid[pos]
				|| Actor.findChar( pos ) != null && Actor.findChar( pos ) != hero) {
			GLog.w( Messages.get( ScrollOfTeleportation.class, "cant_reach" ) );
			return;
		}
		appear( hero, pos );
		// Unlike teleportHero, this path has the arriving hero press the cell, so whatever the
		// cell holds reacts.
		Dungeon.level.press( pos, hero );
		Dungeon.observe();
		GameScene.updateFog();
	}

	// puts the character on the cell at once
	public static void appear( Char ch, int pos ) {
		// Only the position and sprite change here; pressing the cell and updating the view are
		// left to callers.
		ch.pos = pos;
		// A character without a sprite still moves; only its drawing is skipped.
		if (ch.sprite != null) {
			ch.sprite.place( pos );
		}
		Sample.INSTANCE.play( "snd_teleport.mp3", 1f );
	}

	@Override
	public int price() {
		return 30 * quantity;
	}
}
