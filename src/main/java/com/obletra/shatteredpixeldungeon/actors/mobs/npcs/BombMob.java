/*
 * Sets up an allied walking bomb. While it wanders, act() points it at the hero. Its first landed
 * attack removes it and sets off a Bomb at the enemy's cell. Since damageRoll is 0, all its harm
 * comes from that explosion.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.sprites.BombMobSprite;

/**
 * The bomb creature BombSummonScroll calls up beside the hero. It seeks out the enemies it sees
 * and keeps to the hero otherwise; when it reaches one it blows up on it (a Bomb at the enemy's
 * cell, which hurts everything around) and is gone.
 */
public class BombMob extends NPC {

	{
		spriteClass = BombMobSprite.class;

		// At depth 10: 30 HP.
		HP = HT = 10 + Dungeon.depth * 2;
		// Defense grows with depth: 15 at depth 10.
		defenseSkill = 5 + Dungeon.depth;

		alignment = Alignment.ALLY;
		state = WANDERING;

		immunities.add( Bomb.class );
	}

	@Override
	public boolean act() {
		// with no one to chase it heads back to the hero
		if (state == WANDERING) {
			target = Dungeon.hero.pos;
		}
		return super.act();
	}

	@Override
	public int attackSkill( Char target ) {
		// At depth 10 its attack skill is 30, which decides how soon its one blow lands.
		return 10 + Dungeon.depth * 2;
	}

	@Override
	public int damageRoll() {
		// The hit itself deals nothing; the blast in attackProc does the harm.
		return 0;
	}

	@Override
	public int attackProc( Char enemy, int damage ) {
		// destroy() and the sprite's death run before the explosion, so the mob is gone when the
		// Bomb goes off.
		destroy();
		sprite.die();
		// The blast is centred on the enemy's cell, not on the mob's own.
		new Bomb().explode( enemy.pos );
		// The parent hook still runs after removal and passes the damage on.
		return super.attackProc( enemy, damage );
	}

	@Override
	public boolean interact() {
		// Returns false for every interaction.
		return false;
	}
}
