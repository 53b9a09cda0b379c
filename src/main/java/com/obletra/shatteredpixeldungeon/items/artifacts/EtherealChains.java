/*
 * Casting is split across a cell selector: execute() checks that the chains are equipped, uncursed
 * and charged, then hands the listener to the scene, and onSelect() performs the pull once a cell
 * is picked. The pull's cost is the level distance from the hero to the landing cell, taken from
 * charge and added to exp, which turns into levels in steps of 10. chargeCap is 5 plus the level
 * and is recomputed on each upgrade and on restore, because the initializer sets it to 5 only. The
 * recharge buff adds 1/(20 - level) of a charge per turn.
 */
package com.obletra.shatteredpixeldungeon.items.artifacts;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.CellSelector;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;

import java.util.ArrayList;

/**
 * Ethereal chains: cast at a cell in view ("CAST"), they pull their wearer along the straight line
 * to it, up to the last free cell before a wall or a character, at one charge a cell. Charges come
 * back while worn, one every 20 turns (one fewer per level); the cap is 5 and one more per level.
 * Every 10 cells travelled raise the chains a level, up to 5.
 */
public class EtherealChains extends Artifact {

	public static final String AC_CAST = "CAST";

	private static final int RECHARGE_TURNS = 20;

	{
		image = ItemSpriteSheet.ARTIFACT_CHAINS;

		levelCap = 5;

		charge = 5;
		chargeCap = 5;

		defaultAction = AC_CAST;
		usesTargeting = true;
	}

	@Override
	public ArrayList<String> actions( Hero hero ) {
		ArrayList<String> actions = super.actions( hero );
		if (isEquipped( hero ) && charge > 0 && !cursed) {
			actions.add( AC_CAST );
		}
		return actions;
	}

	@Override
	public void execute( Hero hero, String action ) {

		super.execute( hero, action );

		if (!freeze && !shatter && action.equals( AC_CAST )) {
			curUser = hero;
			if (!isEquipped( hero )) {
				GLog.i( Messages.get( this, "need_to_equip" ) );
			} else if (cursed) {
				GLog.i( Messages.get( this, "cursed" ) );
			} else if (charge < 1) {
				GLog.i( Messages.get( this, "no_charge" ) );
			} else {
				GameScene.selectCell( caster );
			}
		}
	}

	private final CellSelector.Listener caster = new CellSelector.Listener() {

		@Override
		public void onSelect( Integer target ) {
			// A null target returns with no message, no charge spent and no time used.
			if (target == null) {
				return;
			}

			Hero hero = Dungeon.hero;

			if (!Dungeon.level.heroFOV[target] || target == hero.pos) {
				GLog.w( Messages.get( EtherealChains.class, "cant_reach" ) );
				return;
			}

			Ballistica chain = new Ballistica( hero.pos, target, Ballistica.PROJECTILE );

			// the last free cell on the line
			int dist = chain.dist;
			// Walks back from the end of the traced path while a character stands on the cell;
			// e.g. a path ending on a monster with an empty cell before it lands the hero beside
			// the monster. Index 0 is the hero's own cell, so reaching it means there is nowhere
			// to go.
			while (dist > 0 && Actor.findChar( chain.path.get( dist ) ) != null) {
				dist--;
			}
			if (dist <= 0) {
				GLog.w( Messages.get( EtherealChains.class, "cant_reach" ) );
				return;
			}

			int dest = chain.path.get( dist );
			// The price is the level's distance to the landing cell, not the path index; a landing
			// cell 3 away with only 2 charges is refused and nothing is spent.
			int cost = Dungeon.level.distance( hero.pos, dest );
			if (cost > charge) {
				GLog.w( Messages.get( EtherealChains.class, "no_charge" ) );
				return;
			}

			charge -= cost;
			exp += cost;
			// At most one level per cast, and the overflow stays in exp: 8 exp plus a 4-cell pull
			// gives a level and leaves 2.
			if (exp >= 10 && level() < levelCap) {
				exp -= 10;
				upgrade();
				chargeCap = 5 + level();
				GLog.p( Messages.get( EtherealChains.class, "levelup" ) );
			}

			Sample.INSTANCE.play( "snd_chains.mp3" );

			hero.move( dest );
			hero.sprite.place( dest );
			Dungeon.observe();
			GameScene.updateFog();

			// Time is spent here in the listener, only after a pull has actually happened; every
			// refused selection above costs no turn.
			hero.spendAndNext( 1f );
		}

		@Override
		public String prompt() {
			return Messages.get( EtherealChains.class, "prompt" );
		}
	};

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		// The initializer's cap of 5 is replaced by 5 plus the restored level, e.g. 8 for level 3.
		chargeCap = 5 + level();
	}

	@Override
	protected ArtifactBuff passiveBuff() {
		return new chainsRecharge();
	}

	// while worn, the chains' charges come back
	public class chainsRecharge extends ArtifactBuff {

		@Override
		public boolean act() {
			if (charge < chargeCap && !cursed) {
				// At level 0 one charge takes 20 turns; at the level cap of 5 it takes 15.
				partialCharge += 1f / (RECHARGE_TURNS - level());
				if (partialCharge >= 1) {
					partialCharge--;
					charge++;
				}
			} else {
				partialCharge = 0;
			}
			spend( TICK );
			return true;
		}
	}
}
