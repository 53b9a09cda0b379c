/*
 * Defines a slow flying mob whose stats are multiples of the hero's level at the moment of
 * construction, so later level-ups don't change a mob that already exists. Each hit marks the
 * target with BadLuck and Doom, and a large enough hit can put another copy on the level through
 * GameScene.add. Its death drops a ScrollOfRemoveCurse.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.BadLuck;
import com.obletra.shatteredpixeldungeon.effects.particles.ShadowParticle;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfRemoveCurse;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.DoomSummonerSprite;
import com.watabou.utils.Random;

public class DoomSummoner extends DeathDropMob {
	
	{
		spriteClass = DoomSummonerSprite.class;
		
		// At hero level 5 this gives 50 HP, defense 10 and 5 EXP. Below, damage rolls 10–15,
		// accuracy is 10 and armor is 0–5.
		HP = HT = (Dungeon.hero.lvl* 10);
		defenseSkill = Dungeon.hero.lvl* 2;
		
		EXP = Dungeon.hero.lvl* 1;
		
		flying = true;

		baseSpeed = 0.4375f;
		
		loot = new ScrollOfRemoveCurse();
		lootChance = 3.1752014f;
	}

	@Override
	public int damageRoll() {
		return Random.NormalIntRange(Dungeon.hero.lvl* 2, Dungeon.hero.lvl* 3);
	}
	
	@Override
	public int attackSkill( Char target ) {
		return Dungeon.hero.lvl* 2;
	}
	
	@Override
	public int drRoll() {
		return Random.NormalIntRange(Dungeon.hero.lvl* 0, Dungeon.hero.lvl* 1);
	}

	@Override
	public float attackDelay() {
		// Doubling the parent's delay halves how often it attacks.
		return super.attackDelay()*2;
	}
	@Override
	public int attackProc( Char enemy, int damage ) {
		damage = super.attackProc( enemy, damage );

		enemy.sprite.emitter().start( ShadowParticle.UP, 0, 100 );
		Buff.affect( enemy, BadLuck.class );

		Buff.affect( enemy, Doom.class );

		// a hit of at least full health may summon another copy somewhere on the level
		if (HT <= damage && Dungeon.level.mobs.size() <= 10 && Random.Int(9) == 0){

			DoomSummoner doomSummoner = new DoomSummoner();
			// The copy goes to a random respawn cell, not beside this mob, and its own initializer
			// gives it stats for the current hero level.
			doomSummoner.pos = Dungeon.level.randomRespawnCell();
			GameScene.add(doomSummoner);
		}
		return damage;
		}

		@Override
		public void die( Object cause ) {
			super.die( cause );
			Dungeon.level.drop( new ScrollOfRemoveCurse(), pos ).sprite.drop();
		}
}
