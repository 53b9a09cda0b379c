/*
 * A smoke-shrouded mob with depth-scaled health and evasion. On each of its turns it puffs a
 * little smoke over its own cell and the eight around it before its normal turn logic runs. Its
 * hits can blind the target, and being struck seeds a GooWarn blob on its cell. SmokeScreen and
 * Blindness are both in its immunity list, alongside the smoke and blindness it produces, and it
 * drops Gold on death.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.CorrosiveGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.GooWarn;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corruption;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.Sleep;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.QT3Sprite;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class QT3 extends 怪物 {
	{
		spriteClass = QT3Sprite.class;

		// Set once from the depth at creation: depth 5 gives 350.
		HP = HT = (Dungeon.depth * 10 + 300);
		defenseSkill = Dungeon.depth*1+10;

		EXP = 10;
		properties.add(Property.DEMONIC);
		//immunities
		//元素抗性：瘴气
		resistances.add(CorrosiveGas.class);
		//元素免疫：玩家魅惑，睡眠，倒地，流血，烟雾，减速，失明，缠绕，虚弱，灭顶，腐化
		immunities.add(Amok.class);
		immunities.add(Sleep.class);
		immunities.add(Vertigo.class);
		immunities.add(Bleeding.class);
		immunities.add(SmokeScreen.class);
		immunities.add(Slow.class);
		immunities.add(Blindness.class);
		immunities.add(Roots.class);
		immunities.add(Weakness.class);
		immunities.add(Doom.class);
		immunities.add(Corruption.class);

		state = WANDERING;
	}

	@Override
	public int attackSkill( Char target ) {
		return 36;
	}

	@Override
	public int damageRoll() {
		return Random.NormalIntRange(26, 32);
	}

	@Override
	public boolean act() {
		//surrounds itself with smoke every turn
		for (int n : PathFinder.NEIGHBOURS9) {
			GameScene.add( Blob.seed( pos + n , 2, SmokeScreen.class ) );
		}

		// The smoke is placed before super.act, so it is already on the map when the normal turn
		// logic runs.
		return super.act();
	}

	@Override
	public int attackProc( Char enemy, int damage ) {
		damage = super.attackProc( enemy, damage );
		// One hit in five, since Random.Int(5) yields 0 to 4, blinds the target for 10 turns.
		if (Random.Int( 5) == 0) {
			Buff.prolong( enemy, Blindness.class, 10f);
		}
		return damage;
	}

	@Override
	public int defenseProc(Char enemy, int damage) {

		// GooWarn volume is depth*30, so depth 4 seeds 120, and this happens on every hit taken.
		GameScene.add( Blob.seed( pos, (Dungeon.depth*30), GooWarn.class ) );

		return super.defenseProc(enemy, damage);
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 15);
	}

	@Override
	public void die(Object cause) {
		super.die(cause);
		// Gold is dropped on the death cell after super.die.
		Dungeon.level.drop(new Gold(), pos).sprite.drop();
	}

}
