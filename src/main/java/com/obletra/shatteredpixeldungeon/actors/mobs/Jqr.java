/*
 * A tougher Skeleton that cripples whoever it hits, releases smoke when struck and explodes on
 * death, hurting every living neighbor. The die override runs the parent death first and then the
 * blast. A fall into a chasm skips the blast.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.guns.SN;
import com.obletra.shatteredpixeldungeon.levels.features.Chasm;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.JqrSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class Jqr extends Skeleton {

	public Jqr() {
		super(0);
	}

	{
		spriteClass = JqrSprite.class;
		
		// Instance initializers run after the super(0) call, so these values replace whatever the
		// parent constructor set.
		HT = 90;
		HP = 90;
		EXP = 7;

		lootChance = 0.034375f;
		loot = new SN();
	}
	
	@Override
	public int attackProc( Char enemy, int damage ) {
		damage = super.attackProc( enemy, damage );

			// Every hit cripples the enemy for 5 turns.
			Buff.affect(enemy, Cripple.class, 5f);

		
		return super.attackProc( enemy, damage );
	}
		
	@Override
	public int attackSkill( Char target ) {
		return 15;
	}
	
	@Override
	public int damageRoll() {
		return Random.NormalIntRange( 5, 51 );
	}
	@Override
	public int defenseProc( Char enemy, int damage ) {
		
					// The smoke amount equals the depth, so deeper levels give a larger cloud per
					// hit taken.
					GameScene.add( Blob.seed( pos, Dungeon.depth, SmokeScreen.class ) );

		
		return super.defenseProc(enemy, damage);
	}
	
	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 10);
	}
	
	@Override
	public void die( Object cause ) {
		
		super.die( cause );
		// A death by falling into a chasm ends here, with no blast and no sound.
		if (cause == Chasm.class) return;
		
		boolean heroKilled = false;
		// The blast checks all eight surrounding cells and skips those that are empty or hold a
		// dead character.
		for (int i : PathFinder.NEIGHBOURS8) {
			Char ch = Actor.findChar( pos + i );
			if (ch != null && ch.isAlive()) {
				int damage = Random.NormalIntRange( 20, 51 );
				
				// Two armor rolls are subtracted and the result is floored at zero, e.g. a roll of
				// 30 against rolls of 4 and 6 deals 20, while a roll of 10 against 15 total deals
				// 0.
				damage = Math.max( 0,  damage - (ch.drRoll() + ch.drRoll())  );
			     ch.damage( damage, this );

				// The hero's death is only recorded here, so every other neighbor still takes its
				// damage before the run is failed.
				if (ch == Dungeon.hero && !ch.isAlive()) {
					heroKilled = true;
				}
			}
		}
		
		if (Dungeon.level.heroFOV[pos]) {
			Sample.INSTANCE.play( "snd_rocks.mp3" , 1f );
		}

		// Fails the run with this class as the cause and logs the "ex" message.
		if (heroKilled) {
			Dungeon.fail( getClass() );
			GLog.n( Messages.get(this, "ex") );
		}
	}
	
}
