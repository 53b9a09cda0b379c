/*
 * Defines a slow flying miniboss that keeps relocating. Each hit it lands sends it to a random
 * respawn cell, and an unseen move spends a 镇魂曲 charge to do the same. It resists or ignores most
 * items and effects, heals to full whenever it is not beside its enemy, and drops a SoulBallad on
 * death. The charge count goes through the bundle so it survives save and load.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.SoulBallad;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.sprites.RespawningMiniBossSprite;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

public class RespawningMiniBoss extends DeathDropMob {
	
	{
		spriteClass = RespawningMiniBossSprite.class;
		
		HT = 50;
		HP = 50;
		defenseSkill = 5;
		flying = true;

		EXP = 50;

		baseSpeed = 0.25f;

		镇魂曲 = 1;

		properties.add(Property.MINIBOSS);
		
		immunities.add( Buff.class );
		immunities.add( Blob.class );
		
		resistances.add(Vampiric.class);
		resistances.add(Lucky.class);
		resistances.add(Grim.class);
		immunities.add(Wand.class);
		immunities.add(Scroll.class);
		immunities.add(Bomb.class);
	}

	@Override
	public int damageRoll() {
		// Both bounds are 10, so the roll is always exactly 10.
		return Random.NormalIntRange( 10, 10 );
	}
	
	@Override
	public int attackSkill( Char target ) {
		return 1000;
	}
	
	@Override
	public int drRoll() {
		// Min equals max, so the armor roll is the same fixed value every time.
		return Random.NormalIntRange( 1050721, 1050721 );
	}

	@Override
	public float attackDelay() {
		return super.attackDelay()*4;
	}
	@Override
	public int attackProc( Char enemy, int damage ) {
			// The state change and the jump to a random respawn cell happen before the parent
			// proc, so every landed hit relocates it.
			state = WANDERING;
			pos = Dungeon.level.randomRespawnCell();
		damage = super.attackProc( enemy, damage );
		return damage;
		}

	// remaining teleports when moving out of the hero's sight
	public int 镇魂曲;
	
	@Override
		public boolean act() {
			if (enemy == null || !Dungeon.level.adjacent(pos, enemy.pos)){
				// A heal of 4436 against an HT of 50 means any tick away from its enemy restores
				// full health.
				HP = Math.min(HT, HP + 4436);
			}
			return super.act();
		}
		
		/**
		 * The empty body means no buff gets attached through this method.
		 */
		@Override
		public void add( Buff buff ) {
		}

		@Override
		public boolean moveSprite( int from, int to ) {

			// The move is animated only when the sprite is visible and either end is in the hero's
			// view. Otherwise the sprite is placed directly and, while 镇魂曲 is above zero, one
			// charge is spent to teleport. Starting from 1, this happens once.
			if (sprite.isVisible() && (Dungeon.level.heroFOV[from] || Dungeon.level.heroFOV[to])) {
				sprite.move( from, to );
				return true;
			} else {
				sprite.turnTo( from, to );
				sprite.place( to );
				if (镇魂曲 != 0) {
					镇魂曲--;
					state = WANDERING;
					pos = Dungeon.level.randomRespawnCell();
					Sample.INSTANCE.play("snd_bones.mp3", 1);
				}
				return true;
			}
		}

		@Override
		public void die( Object cause ) {

			super.die( cause );

			Dungeon.level.drop( new SoulBallad(), pos ).sprite.drop();

		}

		/**
		 * Key for the remaining 镇魂曲 count; storeInBundle and restoreFromBundle must use the same
		 * key.
		 */
		private static final String LIVES	= "镇魂曲";

		@Override
		public void storeInBundle( Bundle bundle ) {
			super.storeInBundle( bundle );
			bundle.put( LIVES, 镇魂曲 );
		}

		@Override
		public void restoreFromBundle( Bundle bundle ) {
			super.restoreFromBundle( bundle );
			镇魂曲 = bundle.getInt( LIVES );
		}
}
