/*
 * A fast-striking regrowth mob. Unlike the other QT mobs its health is a flat 300, and its attacks
 * come at 0.675 of the base delay. Each time it is struck it seeds Regrowth on its own cell. It
 * has no attackProc override, so its hits carry no extra effect. It drops Gold on death.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.CorrosiveGas;
import com.obletra.shatteredpixeldungeon.actors.blobs.Regrowth;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corruption;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Ooze;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.Sleep;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.items.Gold;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.QT4Sprite;
import com.watabou.utils.Random;

public class QT4 extends 怪物 {
	{
		spriteClass = QT4Sprite.class;

		// Health is a flat 300 at every depth, while defenseSkill below still grows with depth.
		HP = HT = 300;
		defenseSkill = Dungeon.depth*1+10;

		EXP = 10;
		properties.add(Property.DEMONIC);
		//immunities
		//元素抗性：瘴气
		resistances.add(CorrosiveGas.class);
		//元素免疫：玩家魅惑，睡眠，倒地，流血，烟雾，淤泥，缠绕，虚弱，灭顶，腐化
		immunities.add(Amok.class);
		immunities.add(Sleep.class);
		immunities.add(Vertigo.class);
		immunities.add(Bleeding.class);
		immunities.add(SmokeScreen.class);
		immunities.add(Ooze.class);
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
	public float attackDelay() {
		// Scaling the base delay by 0.675 turns a delay of 1 into 0.675, roughly three attacks in
		// the time of two.
		return super.attackDelay()*0.675f;
	}

	@Override
	public int defenseProc(Char enemy, int damage) {

		// Regrowth volume equals the depth, e.g. 6 at depth 6, and it is seeded on every hit
		// taken.
		GameScene.add( Blob.seed( pos, (Dungeon.depth), Regrowth.class ) );

		return super.defenseProc(enemy, damage);
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 15);
	}

	@Override
	public void die(Object cause) {
		super.die(cause);
		// Gold is placed on the death cell after super.die.
		Dungeon.level.drop(new Gold(), pos).sprite.drop();
	}

}
