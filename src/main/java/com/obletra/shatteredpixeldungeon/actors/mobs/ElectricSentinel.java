/*
 * Defines an immobile flying sentinel whose health, defense, damage and accuracy scale with depth,
 * and which is immune to buffs, blobs, wands, scrolls and blast stones. On each act where it has
 * no enemy beside it, it heals 5 HP before the parent's turn logic runs. Beckon points it at a
 * cell without taking it out of the hunting state.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.bombs.BlastStone;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.stones.StoneOfEquity;
import com.obletra.shatteredpixeldungeon.items.wands.Wand;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.sprites.RoadSignSprite;
import com.watabou.utils.Random;

public class ElectricSentinel extends DeathDropMob {
	
	{
		spriteClass = RoadSignSprite.class;
		
		// At depth 5 this gives 2*(50+50) = 200 HP and defense 5. Damage then rolls 5–20 and
		// accuracy is 50.
		HP = HT = 2*(50 + Dungeon.depth*10);
		defenseSkill = Dungeon.depth;
		
		flying = true;
		viewDistance = 5;

		baseSpeed = 0.125f;

		immunities.add( Buff.class );
		immunities.add( Blob.class );
		
		state = WANDERING;
		
		resistances.add(Vampiric.class);
		resistances.add(Lucky.class);
		resistances.add(Grim.class);
		immunities.add(Wand.class);
		immunities.add(Scroll.class);
		immunities.add(BlastStone.class);
		
		properties.add(Property.IMMOVABLE);
		properties.add(Property.ELECTRIC);
		properties.add(Property.INORGANIC);

		loot = new StoneOfEquity();
		lootChance = 0.46875f;
	}

	@Override
	public int damageRoll() {
		return Random.NormalIntRange( Dungeon.depth, Dungeon.depth * 4 );
	}
	
	@Override
	public int attackSkill( Char target ) {
		return Dungeon.depth*10;
	}
	
	@Override
		public boolean act() {
			if (enemy == null || !Dungeon.level.adjacent(pos, enemy.pos)){
				// The heal is capped at HT, so a sentinel at 198 of 200 HP heals only 2.
				HP = Math.min(HT, HP + 5);
			}
			return super.act();
		}
		
		@Override
		public void beckon( int cell ) {
			notice();
			// A hunting sentinel stays hunting and any other state becomes wandering. In both
			// cases the beckoned cell becomes the new target.
			if (state != HUNTING){
				state = WANDERING;
			}
			target = cell;
		}
}
