/*
 * A flying ranged mob that keeps its distance. It can attack only along a clear line to an enemy
 * that is not adjacent. While hunting an enemy it has seen, it moves away from it instead of
 * closing in. Its stats scale with depth, and every hit cripples the target.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.items.food.SuShi;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.RedYoseiSprite;
import com.watabou.utils.Random;

public class RedYosei extends 怪物 {
	{
		spriteClass = RedYoseiSprite.class;

		baseSpeed = 1.5f;

		EXP = 5;
		HT=HP=3+Dungeon.depth*5;
		flying=true;
		defenseSkill=3+Dungeon.depth*1;

		loot=SuShi.class;
		// 0.125 is a one-in-eight loot chance.
		lootChance=0.125f;
	}

	@Override
	public boolean canAttack( Char enemy ) {
		Ballistica attack = new Ballistica( pos, enemy.pos, Ballistica.STOP_CHARS);
		// An attack needs both a gap, so no adjacent target, and a Ballistica path that stops at
		// the first character it meets and lands on the enemy, so a character standing in between
		// blocks the shot.
		return !Dungeon.level.adjacent( pos, enemy.pos ) && attack.collisionPos == enemy.pos;
	}

	@Override
	public boolean getCloser( int target ) {
		if (state == HUNTING) {
			// While hunting, a seen enemy makes it step away through getFurther; if the enemy is
			// not seen, this returns false without moving.
			return enemySeen && getFurther( target );

		} else {
			return super.getCloser( target );
		}
	}

	@Override
	public int attackSkill( Char target ) {
		return 8+Dungeon.depth*2;
	}

	@Override
	public int damageRoll() {
		// Both bounds grow with depth: depth 3 rolls 3 to 24.
		return Random.NormalIntRange( Dungeon.depth , 12+Dungeon.depth*4);
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(2, 14);
	}


	@Override
	public int attackProc( Char enemy, int damage ) {
			damage = super.attackProc( enemy, damage );

				// Cripple for 2 is applied on every hit, with no random roll.
				Buff.affect(enemy, Cripple.class,2);

		return super.attackProc(enemy, damage);
	}


}
