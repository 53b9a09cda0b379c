/*
 * Damages the character its bolt stops on, then sets Burning on it if it survives. With no one
 * there, the bolt presses the end cell. Through a staff, each hit sets Burning on the defender.
 */
package com.obletra.shatteredpixeldungeon.items.wands;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MagesStaff;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

/**
 * A wand of fire blasts (the one the 米国妖精 leaves): its bolt scorches what it strikes and sets it
 * burning. A staff holding it sets what it hits burning.
 */
public class WandOfFireblast extends DamageWand {

	{
		image = ItemSpriteSheet.WAND_FIREBLAST;
	}

	@Override
	public int min( int lvl ) {
		return 2 + lvl;
	}

	@Override
	public int max( int lvl ) {
		// Level 0 rolls between 2 and 8, level 1 between 3 and 12.
		return 8 + 4 * lvl;
	}

	@Override
	public void onZap( Ballistica bolt ) {

		Sample.INSTANCE.play( "snd_burning.mp3" );

		Char ch = Actor.findChar( bolt.collisionPos );
		if (ch != null) {
			processSoulMark( ch, chargesPerCast() );
			ch.damage( damageRoll(), this );
			if (ch.isAlive()) {
				// Setting left to Burning.DURATION restarts a burn already running rather than
				// adding to it.
				Buff.affect( ch, Burning.class ).left = Burning.DURATION;
			}
		} else {
			Dungeon.level.press( bolt.collisionPos, null, true );
		}
	}

	@Override
	public void onHit( MagesStaff staff, Char attacker, Char defender, int damage ) {
		Buff.affect( defender, Burning.class ).left = Burning.DURATION;
	}
}
