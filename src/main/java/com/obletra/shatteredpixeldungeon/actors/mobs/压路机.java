/*
 * Sets up a slow, heavy hostile machine. It starts HUNTING, moves at half speed, spends two time
 * units per attack and lists Buff among its immunities. It has zero defense but depth-scaled
 * armour. canAttack adds the cell it stands on to its usual reach.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.watabou.utils.Random;

/**
 * The road roller that 咲夜 and BombardierBoss drop onto the hero's cell. It is a heavy, slow
 * machine: hard to hurt, unaffected by buffs, and it crushes whoever is under it or next to it.
 */
public class 压路机 extends Mob {

	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.压路机.class;

		// At depth 10: 100 HP.
		HP = HT = 50 + Dungeon.depth * 5;
		// Zero defense: it relies on the armour from drRoll rather than on dodging.
		defenseSkill = 0;

		EXP = 5;

		baseSpeed = 0.5f;

		// Starts HUNTING, so it goes after a target from its first turn instead of wandering.
		state = HUNTING;

		properties.add( Property.INORGANIC );
		immunities.add( Buff.class );
	}

	// it lands on the hero's cell, so the one beneath it can be crushed too
	@Override
	protected boolean canAttack( Char enemy ) {
		return enemy.pos == pos || super.canAttack( enemy );
	}

	@Override
	public float attackDelay() {
		// Each attack costs 2 time units.
		return 2f;
	}

	@Override
	public int attackSkill( Char target ) {
		// At depth 10 its attack skill is 40.
		return 20 + Dungeon.depth * 2;
	}

	@Override
	public int damageRoll() {
		// At depth 10: 10 to 40.
		return Random.NormalIntRange( Dungeon.depth, 20 + Dungeon.depth * 2 );
	}

	@Override
	public int drRoll() {
		// At depth 10 armour soaks 10 to 20.
		return Random.NormalIntRange( Dungeon.depth, Dungeon.depth * 2 );
	}
}
