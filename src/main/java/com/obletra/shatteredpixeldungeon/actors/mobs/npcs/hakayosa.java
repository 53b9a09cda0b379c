/*
 * Sets up an allied fighter with depth-scaled stats set in an instance initializer. While
 * wandering, act() retargets the hero's position each turn before the parent logic runs. Its rolls
 * reread the depth on every call.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs.npcs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.watabou.utils.Random;

/**
 * The ally ScrollOfSummoning calls to the reader's side. It fights the enemies it sees and
 * otherwise keeps to the hero. Its stats grow with the depth.
 */
public class hakayosa extends NPC {

	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.hakayosa.class;

		// At depth 10: 70 HP, defense 15.
		HP = HT = 20 + Dungeon.depth * 5;
		defenseSkill = 5 + Dungeon.depth;

		alignment = Alignment.ALLY;
		state = WANDERING;
	}

	@Override
	public boolean act() {
		// with no one to fight it heads back to the hero
		if (state == WANDERING) {
			target = Dungeon.hero.pos;
		}
		return super.act();
	}

	@Override
	public int attackSkill( Char target ) {
		// At depth 10 its attack skill is 30.
		return 10 + Dungeon.depth * 2;
	}

	@Override
	public int damageRoll() {
		// Integer division: at depth 10 damage spans 6 to 14.
		return Random.NormalIntRange( 1 + Dungeon.depth / 2, 4 + Dungeon.depth );
	}

	@Override
	public int drRoll() {
		// At depth 10 armour soaks 0 to 7.
		return Random.NormalIntRange( 0, 2 + Dungeon.depth / 2 );
	}

	@Override
	public boolean interact() {
		// Returns false for every interaction.
		return false;
	}
}
