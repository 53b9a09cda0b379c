/*
 * A fast mob whose hits slow the target, whose being struck fills its cell with StormCloud, and
 * whose death in the hero's view raises the hero's 口渴 field. Stats are set in the instance
 * initializer. The overrides fix its accuracy, damage, armor and attack rate. The Izanagi drop is
 * set through the loot and lootChance fields it inherits from DeathDropMob.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.StormCloud;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.BDJ.Izanagi;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.SfSprite;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

public class Jf extends DeathDropMob {
	{
		spriteClass = SfSprite.class;
		
		baseSpeed = 1.875f;
		
		maxLvl = 15;
		HT = HP = 20;
		defenseSkill = 20;
		EXP = 4;
		
		immunities.add(Blob.class);
		loot = new Izanagi();
		lootChance = 0.00859375f;
	}

	@Override
	public float attackDelay(){
		// Halving the delay lets it attack twice in the time a normal attack takes.
		return super.attackDelay()*0.5f;
	}

	@Override
	public int attackProc( Char enemy, int damage ) {
		damage = super.attackProc( enemy, damage );
		// Every hit it lands applies Slow for 1.5 turns.
		Buff.affect(enemy, Slow.class, 1.5f);
		return super.attackProc( enemy, damage);
	}
	
	@Override
	public int attackSkill( Char target ) {
		return 20;
	}
	
	@Override
	public int damageRoll() {
		// Both bounds are 9, so every hit rolls exactly 9 damage.
		return Random.NormalIntRange( 9, 9 );
	}
	@Override
	public int defenseProc( Char enemy, int damage ) {
		
					// Each time it is struck, StormCloud is seeded on its own cell with 3 per
					// dungeon depth, e.g. 12 on depth 4.
					GameScene.add(Blob.seed(pos, 3*Dungeon.depth, StormCloud.class));

		
		return super.defenseProc(enemy, damage);
	}
	
	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 9);
	}
	@Override
public void die( Object cause ) {
		
		super.die(cause);
		// Only a death on a cell the hero can see counts; the three additions raise 口渴 by 25 in
		// total.
		if( Dungeon.level.heroFOV[pos] ) {
			Hero hero=Dungeon.hero;
			hero.口渴 += 10;
			hero.口渴 += 10;
			hero.口渴 += 5;
			Sample.INSTANCE.play( "snd_zap.mp3" , 1f );	
		}
	}
	
}
