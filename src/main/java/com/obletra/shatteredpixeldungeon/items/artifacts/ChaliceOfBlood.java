/*
 * Grows only through the prick action. The action is listed while the chalice is worn, uncursed
 * and below levelCap, and execute checks this again. Each prick spends a turn and damages the hero
 * before the upgrade, so a prick that kills ends the run instead of raising the level. The passive
 * chaliceRegen buff heals according to the current level.
 */
package com.obletra.shatteredpixeldungeon.items.artifacts;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

/**
 * A chalice that drinks its wearer's blood: pricking oneself on it ("PRICK", a turn) costs 3 HP
 * for each level it will have, and raises it a level (up to 10). Worn, it gives its wearer back
 * health over time, a twentieth of an HP a turn for each level.
 */
public class ChaliceOfBlood extends Artifact {

	public static final String AC_PRICK = "PRICK";

	{
		image = ItemSpriteSheet.ARTIFACT_CHALICE;

		levelCap = 10;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		if (isEquipped( hero ) && level() < levelCap && !cursed) {
			actions.add( AC_PRICK );
		}
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (!freeze && !shatter && action.equals( AC_PRICK )) {
			if (!isEquipped( hero )) {
				GLog.i( Messages.get( this, "need_to_equip" ) );
			} else if (level() < levelCap && !cursed) {
				prick( hero );
			}
		}
	}

	private void prick( Hero hero ) {

		// The cost grows with the level being reached: going to level 1 costs 3, going to level 10
		// costs 30.
		int damage = 3 * (level() + 1);

		hero.spend( 1f );
		hero.ready = false;
		hero.sprite.operate( hero.pos );
		Sample.INSTANCE.play( "snd_cursed.mp3" );

		hero.damage( damage, this );

		if (!hero.isAlive()) {
			// The chalice's class is recorded as the cause of death.
			Dungeon.fail( getClass() );
			GLog.n( Messages.get( this, "ondeath" ) );
		} else {
			upgrade();
			GLog.w( Messages.get( this, "onprick" ) );
		}
	}

	@Override
	protected ArtifactBuff passiveBuff() {
		return new chaliceRegen();
	}

	// while worn, the chalice gives back health, more the higher its level
	public class chaliceRegen extends ArtifactBuff {

		private float healing = 0;

		@Override
		public boolean act() {
			if (target.isAlive() && !cursed && target.HP < target.HT) {
				// Healing accumulates in fractions: at level 4 it gains 0.2 a turn, so 1 HP
				// arrives every fifth turn, and the loop stops at full HP.
				healing += 0.05f * level();
				while (healing >= 1 && target.HP < target.HT) {
					healing--;
					target.HP++;
				}
			} else {
				// Resetting when full, cursed or dead stops a stored fraction from being paid out
				// later.
				healing = 0;
			}
			spend( TICK );
			return true;
		}
	}
}
