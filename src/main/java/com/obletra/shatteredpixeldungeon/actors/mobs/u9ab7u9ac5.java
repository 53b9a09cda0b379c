/*
 * A mob whose health, defense, accuracy, experience and damage rolls all scale with the hero's
 * level. When one of its hits deals damage at least equal to its own max HP, it spawns a new 头骨 at
 * a random respawn cell. On death it always drops a u7070 item, and it has a 1 in 8 chance of
 * u9ec4u91d1u706f loot.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u7070;
import com.obletra.shatteredpixeldungeon.items.u9ec4u91d1u706f;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.watabou.utils.Random;

public class u9ab7u9ac5 extends 老鼠 {


	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.u9ab7u9ac5.class;

		// Hero level 10 gives 30 HP, 20 defense and 10 EXP.
		HP = HT = 3 * Dungeon.hero.lvl;
		defenseSkill = Dungeon.hero.lvl * 2;

		EXP = Dungeon.hero.lvl;
		flying=false;

		baseSpeed	= 1f;

		loot = u9ec4u91d1u706f.class;
		lootChance = 0.125f;

	}

	public int attackSkill( Char target ) {
		return 3 * Dungeon.hero.lvl;
	}
	@Override
	public int damageRoll() {
		return Random.NormalIntRange(3 * Dungeon.hero.lvl, 1 * Dungeon.hero.lvl);
	}
	@Override
	public int drRoll() {
		return Random.NormalIntRange( 2 * Dungeon.hero.lvl, 1* Dungeon.hero.lvl );
	}
	@Override
	public int attackProc( Char enemy, int damage ) {
		// The check below uses the post-hook damage, so changes the superclass makes to damage
		// affect whether a spawn happens.
		damage = super.attackProc(  enemy, damage );
		// a hit at least as strong as its own max HP spawns another mob
		if (HT <= damage){
			头骨 mob = new 头骨();
			mob.pos = Dungeon.level.randomRespawnCell();
			GameScene.add( mob );
		}
		return damage;
	}

	@Override
	public void die( Object cause ) {
		super.die(cause);
		// The drop comes after super.die and lands on the death cell, independent of the loot
		// roll.
		Dungeon.level.drop(new u7070(), pos).sprite.drop();
	}

}
