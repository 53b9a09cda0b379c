/*
 * A depth-scaled frost mob: its health, health cap and evasion are set from Dungeon.depth when it
 * is built, its hits can chill the target, and each time it is struck it seeds a freezing cloud on
 * its own cell. Chill and Freezing are both in its immunity list, matching the effects it spreads,
 * and a Gold item is left where it dies.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.CorrosiveGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.Freezing;
import com.obletra.shatteredpixeldungeon.actors.blobs.Inferno;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corruption;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Sleep;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.QT1Sprite;
import com.watabou.utils.Random;

public class QT1 extends 怪物 {
	{
		spriteClass = QT1Sprite.class;

		// HP and HT are read from the depth once, when the instance is built, so depth 5 gives
		// 350.
		HP = HT = (Dungeon.depth * 10 + 300);
		defenseSkill = Dungeon.depth*1+10;

		EXP = 10;
		properties.add(Property.DEMONIC);
		//immunities
		//元素抗性：瘴气
		resistances.add(CorrosiveGas.class);
		//元素免疫：玩家魅惑，睡眠，倒地，流血，地狱火，冰系，冻结，灭顶，腐化
		immunities.add(Amok.class);
		immunities.add(Sleep.class);
		immunities.add(Vertigo.class);
		immunities.add(Bleeding.class);
		immunities.add(Inferno.class);
		immunities.add(Chill.class);
		immunities.add(Freezing.class);
		immunities.add(Doom.class);
		immunities.add(Corruption.class);

		state = WANDERING;
	}

	@Override
	public int attackSkill( Char target ) {
		// Accuracy is a flat 36 whatever the target or depth.
		return 36;
	}

	@Override
	public int damageRoll() {
		return Random.NormalIntRange(26, 32);
	}


	@Override
	public int attackProc( Char enemy, int damage ) {
		damage = super.attackProc( enemy, damage );
		// Random.Int(5) yields 0 to 4, so only one hit in five applies the 10-turn chill.
		if (Random.Int( 5) == 0) {
			Buff.prolong( enemy, Chill.class, 10f);
		}
		return damage;
	}

	@Override
	public int defenseProc(Char enemy, int damage) {

		// The cloud is seeded on every hit taken, before the base defenseProc runs. Its volume
		// uses the same formula as HP, so depth 5 seeds 350.
		GameScene.add( Blob.seed( pos, (Dungeon.depth*10+300), Freezing.class ) );

		return super.defenseProc(enemy, damage);
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 15);
	}

	@Override
	public void die(Object cause) {
		super.die(cause);
		// super.die runs first, then Gold is dropped on the cell where the mob fell.
		Dungeon.level.drop(new Gold(), pos).sprite.drop();
	}

}
