/*
 * A slow, sturdy mob with fixed HP and a fixed, low attack skill that relocates itself in two
 * ways. After some hits it jumps to a random respawn cell. On moves the hero cannot see, it can
 * reappear on a free cell next to the hero. Both jumps log a warning and play the same sound, and
 * only its defenseSkill scales with depth.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.u9752u82d4;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class gs extends 怪物{

	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.gs.class;
		
		// HP starts full at a fixed 99 whatever the depth.
		HT = 99;
		HP = HT;
		
		defenseSkill = Dungeon.depth;
		
		flying = false;

		EXP = 7;
		
		// Half the base speed.
		baseSpeed = 0.5f;


	}
	
	@Override
	public int attackSkill( Char target ) {
		// A constant attack skill of 3 at every depth, against a depth-scaled defense.
		return 3;
	}
	
	@Override
	public float attackDelay() {
		// Doubles the parent's delay, so it attacks half as often.
		return super.attackDelay()*2;
	}
	
	@Override
	public int damageRoll() {
		return Random.NormalIntRange( 3, 12 );
	}
	
	@Override
	public int attackProc( Char enemy, int damage ) {
		damage = super.attackProc( enemy, damage );
		
		// Random.Int(50) == 0 is a one in fifty chance per hit to apply the u9752u82d4 buff to the
		// target.
		if (Random.Int(50) == 0) {
			Buff.affect( enemy, u9752u82d4.class );
		}
		
		//闪现效果
		if (Random.Int(5) == 0) {
			// A one in five chance per hit. The damage is already settled above, and the new
			// position comes from the level's respawn cells.
			pos=Dungeon.level.randomRespawnCell();
			GLog.w( Messages.get(this, "jumpback") );
			Sample.INSTANCE.play( "snd_bones.mp3", 1f );
		}
		
		return damage;
	}
	
	@Override
	public int drRoll() {
		return Random.NormalIntRange(4, 8);
	}
	
	@Override
	public boolean moveSprite( int from, int to ) {
		if (sprite.isVisible() && (Dungeon.level.heroFOV[from] || Dungeon.level.heroFOV[to])) {
			sprite.move(from, to);
			return true;
		} else {
			sprite.turnTo( from, to);
			sprite.place( to );
			// Only on moves the hero cannot see, one in seven sets pos to a free cell next to
			// the hero.
			if (Random.Int(7) == 0) {
				//闪现到人身边
				for (int n : PathFinder.NEIGHBOURS8) {
					// Cells are tried in PathFinder.NEIGHBOURS8 order and the first free one is
					// taken. If none is free, pos stays at the move's destination.
					int cell = Dungeon.hero.pos + n;
					if (Dungeon.level.freeCell( cell )) {
						pos = cell;
						sprite.place( pos );
						
						GLog.w( Messages.get(this, "jump") );
						Sample.INSTANCE.play( "snd_bones.mp3", 1f );
						break;
					}
				}
			}
			return true;
		}
	}
	
}
