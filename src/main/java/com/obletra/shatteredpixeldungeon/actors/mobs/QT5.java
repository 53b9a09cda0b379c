/*
 * A fast frost mob with high evasion. Its defenseSkill scales at depth*5+20, it attacks at twice
 * the base rate, its hits can chill the target, and being struck seeds a freezing cloud on its own
 * cell. It yells a localized line when it notices an enemy. Unlike the other QT mobs it has no die
 * override, so it adds no Gold drop.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Corrosive;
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
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.QT5Sprite;
import com.watabou.utils.Random;

public class QT5 extends 怪物 {
	{
		spriteClass = QT5Sprite.class;

		// Set once from the depth at creation: depth 5 gives 350.
		HP = HT = (Dungeon.depth * 10 + 300);
		// Evasion grows five times as fast as in the other QT mobs: depth 4 gives 40, against
		// their 14.
		defenseSkill = Dungeon.depth*5+20;

		EXP = 10;
		state = WANDERING;
		properties.add(Property.DEMONIC);
		properties.add(Property.FIERY);
		//immunities
		//抗性：腐蚀剂
		resistances.add(Corrosive.class);
		//免疫：玩家魅惑，睡眠，倒地，流血，地狱火，冰系，冻结，灭顶，腐化，
		immunities.add(Amok.class);
		immunities.add(Sleep.class);
		immunities.add(Vertigo.class);
		immunities.add(Bleeding.class);
		immunities.add(Inferno.class);
		immunities.add(Chill.class);
		immunities.add(Freezing.class);
		immunities.add(Doom.class);
		immunities.add(Corruption.class);
	}


	@Override
	public void notice() {
		// notice does not call super.notice, so only the alert icon and the yell happen here.
		sprite.showAlert();
		// The yelled text is looked up under the key "xy" for this class.
		yell(Messages.get(this,"xy"));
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
		// Halving the delay gives two attacks per base attack interval.
		return super.attackDelay()*0.5f;
	}

	@Override
	public int attackProc( Char enemy, int damage ) {
		damage = super.attackProc( enemy, damage );
		// Random.Int(10) makes the 10-turn chill a one-in-ten chance, half the rate used by QT1.
		if (Random.Int( 10) == 0) {
			Buff.prolong( enemy, Chill.class, 10f);
		}
		return damage;
	}

	@Override
	public int defenseProc(Char enemy, int damage) {

		// The freezing volume uses the same formula as HP and is seeded on every hit taken.
		GameScene.add( Blob.seed( pos, (Dungeon.depth*10+300), Freezing.class ) );

		return super.defenseProc(enemy, damage);
	}

	@Override
	public int drRoll() {
		return Random.NormalIntRange(0, 15);
	}

}
