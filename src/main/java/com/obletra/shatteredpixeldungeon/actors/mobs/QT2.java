/*
 * A depth-scaled confusion mob with the same stat frame as the frost variant. Its hits can inflict
 * Vertigo, and each time it is struck it releases confusion gas on its own cell. Vertigo and
 * ConfusionGas both sit in its immunity list, matching what it spreads. It drops Gold when it
 * dies.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.ConfusionGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.CorrosiveGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.ParalyticGas;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corruption;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Ooze;
import com.obletra.shatteredpixeldungeon.actors.buffs.Sleep;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.QT2Sprite;
import com.watabou.utils.Random;

public class QT2 extends 怪物 {
	{
		spriteClass = QT2Sprite.class;

		// Health is set once from the depth at creation, e.g. 350 at depth 5.
		HP = HT = (Dungeon.depth * 10 + 300);
		defenseSkill = Dungeon.depth*1+10;

		EXP = 10;
		properties.add(Property.DEMONIC);
		//immunities
		//元素抗性：瘴气
		resistances.add(CorrosiveGas.class);
		//元素免疫：玩家魅惑，睡眠，倒地，流血，混乱气体，淤泥，麻痹气体，灭顶，腐化
		immunities.add(Amok.class);
		immunities.add(Sleep.class);
		immunities.add(Vertigo.class);
		immunities.add(Bleeding.class);
		immunities.add(ConfusionGas.class);
		immunities.add(Ooze.class);
		immunities.add(ParalyticGas.class);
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
	public int attackProc( Char enemy, int damage ) {
		damage = super.attackProc( enemy, damage );
		// One hit in five, since Random.Int(5) yields 0 to 4, adds 10 turns of Vertigo.
		if (Random.Int( 5) == 0) {
			Buff.prolong( enemy, Vertigo.class, 10f);
		}
		return damage;
	}

	@Override
	public int defenseProc(Char enemy, int damage) {

		// Gas volume is only depth*5, far smaller than the HP-sized freezing seed of QT1; at depth
		// 4 it seeds 20 on every hit taken.
		GameScene.add( Blob.seed( pos, (Dungeon.depth*5), ConfusionGas.class ) );

		return super.defenseProc(enemy, damage);
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 15);
	}

	@Override
	public void die(Object cause) {
		super.die(cause);
		// Gold is placed on the death cell after super.die has run.
		Dungeon.level.drop(new Gold(), pos).sprite.drop();
	}

}
