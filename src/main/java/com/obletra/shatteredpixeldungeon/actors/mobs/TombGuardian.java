/*
 * Defines a very slow, high-health guardian whose stats scale with depth and which regenerates
 * heavily when not beside its enemy. It ignores buffs passed to add, reports zero defense and
 * makes notice only play a sound. Its fields are set by two instance initializers that run in
 * order.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.ReturnShard;
import com.obletra.shatteredpixeldungeon.sprites.FusionMonsterSprite;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

public class TombGuardian extends DeathDropMob {
	
	{
		spriteClass = FusionMonsterSprite.class;
		// At depth 2 this is (100+50)*50 = 7500 HP. The 4436 heal in act restores that from empty
		// within two turns.
		HP = HT = (Dungeon.depth * 50 + 50) * 50;
		viewDistance = 16;
		
		loot = new ReturnShard();
		lootChance = 1f;
	}
	
	@Override
	public int damageRoll() {
		return Random.NormalIntRange( Dungeon.depth * 2, Dungeon.depth * 4 );
	}
	
	@Override
	public int attackSkill( Char target ) {
		// Integer division: depth 1 gives 0 and depth 5 gives 2.
		return (Dungeon.depth / 2);
	}
	
	@Override
	public boolean reset() {
		return true;
	}
	
		{
			flying = false;
			baseSpeed = 1/8f;
			state = WANDERING;
		}
		
		@Override
		public boolean act() {
			if (enemy == null || !Dungeon.level.adjacent(pos, enemy.pos)){
				HP = Math.min(HT, HP + 4436);
			}
			return super.act();
		}
		
		@Override
		public void beckon( int cell ) {
			notice();
			if (state != HUNTING){
				state = WANDERING;
			}
			target = cell;
		}
		
		@Override
		public void add( Buff buff ) {
		}
		
		@Override
		public void notice() {
			Sample.INSTANCE.play("snd_tomb.mp3", 1);
		}
		
		@Override
		public int defenseSkill( Char enemy ) {
			return 0;
		}
		
		@Override
		public int attackProc( Char enemy, int damage ) {
			damage = super.attackProc( enemy, damage );
			return damage;
		}
		
}
