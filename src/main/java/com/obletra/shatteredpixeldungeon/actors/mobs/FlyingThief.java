/*
 * Defines a flying enemy built on Patrol, with stats that grow with depth and with
 * Dungeon.hero.练功/32. Its hits can stagger the target or knock the hero's weapon to the floor.
 * Each effect triggered in attackProc sets FLEEING with baseSpeed 3. moveSprite is the only place
 * here that can switch it back to HUNTING at baseSpeed 1, and only while its move is out of the
 * hero's view. Every death leaves a TinyJelly.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Spawn;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.particles.FlameParticle;
import com.obletra.shatteredpixeldungeon.items.KindOfWeapon;
import com.obletra.shatteredpixeldungeon.items.food.TinyJelly;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTerror;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Gauntlet;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Yugi;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.StarPlatinum;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.FlyingThiefSprite;
import com.obletra.shatteredpixeldungeon.ui.QuickSlotButton;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

public class FlyingThief extends Patrol {

	public FlyingThief() {
		super(0);
	}
	
	{
		spriteClass = FlyingThiefSprite.class;
		
		flying = true;
		
		EXP = Dungeon.depth*2;
		// 练功 adds in whole steps of 32 by integer division: at depth 3 with 练功 70, HP = 2 + 6 + 2
		// = 10.
		HP = HT = 2 + Dungeon.depth*2 + (Dungeon.hero.练功/32);
		defenseSkill = 3 + Dungeon.depth*1 + (Dungeon.hero.练功/32);

		loot = ScrollOfTerror.class;
		lootChance = 0.5f;
	}

	@Override
	public float attackDelay() {
		// A factor of 0.8125 shortens the gap between attacks, giving about 1.23 attacks per
		// inherited delay.
		return super.attackDelay()*0.8125f;
	}
	
	@Override
	public int attackProc(Char enemy, int damage ) {
		int i = super.attackProc(enemy,damage);
		// The four rolls below are independent and can all fire on one hit; each one switches to
		// FLEEING at base speed 3.
		if (Random.Int(12 ) == 0) {
			GLog.w( Messages.get(this, "\u9003\u8dd1"));

			Sample.INSTANCE.play("\u7b2c\u4e00\u70b8\u5f39.mp3",1.0f);
			Buff.affect( enemy, Vertigo.class,30 );
			state = FLEEING;
			baseSpeed = 3;
		}
		if (Random.Int(12 ) == 0) {
			GLog.w( Messages.get(this, "\u9003\u8dd12"));

			Sample.INSTANCE.play("\u7b2c\u4e00\u70b8\u5f39.mp3",1.0f);
			Buff.affect( enemy, Spawn.class,30 );
			state = FLEEING;
			baseSpeed = 3;
		}
		if (Random.Int(55 ) == 0) {
			GLog.w( Messages.get(this, "\u8429\u997c"));

			Sample.INSTANCE.play("\u7b2c\u4e00\u70b8\u5f39.mp3",1.0f);
			Dungeon.level.drop(new TinyJelly(), pos).sprite.drop();
			state = FLEEING;
			baseSpeed = 3;
		}
		if (Random.Int( 2 ) == 0) {
			Sample.INSTANCE.play("\u7b2c\u4e00\u70b8\u5f39.mp3",1.0f);
			state = FLEEING;
			baseSpeed = 3;
			GLog.w( Messages.get(this, "\u4e22\u5f03"));
			if (enemy == Dungeon.hero) {
				Hero hero = Dungeon.hero;
				KindOfWeapon stolen = hero.belongings.weapon;
				//yugi não perde a arma
				if (stolen != null && !(stolen instanceof Yugi) &&!(stolen instanceof StarPlatinum) && !(stolen instanceof Gauntlet)) {
					hero.belongings.weapon = null;
					Dungeon.quickslot.convertToPlaceholder(stolen);
					QuickSlotButton.refresh();
					Dungeon.level.drop(stolen, hero.pos).sprite.drop();
				}
			}
		}
		// The parent's damage value is returned unchanged; none of the effects above alter it.
		return i;
	}
	
	@Override
	public int attackSkill( Char target ) {
		return 4 + Dungeon.depth*2 + (Dungeon.hero.练功/32);
	}
	
	@Override
	public int damageRoll() {

		return Random.NormalIntRange( Dungeon.depth, Dungeon.depth + 2+(Dungeon.hero.练功/32) );
	}
	
	@Override
	public void die(Object cause) {
		super.die(cause);
		Dungeon.level.drop(new TinyJelly(), pos).sprite.drop();
	}
	
	@Override
	public int drRoll() {
		return Random.NormalIntRange(Dungeon.depth, Dungeon.depth+4+(Dungeon.hero.练功/32));
	}

	@Override
	public boolean moveSprite(int from, int to) {
		// Movement in view is animated. Otherwise the sprite snaps to the target cell, and only
		// then is there a 1-in-10 chance to resume hunting at base speed 1.
		if (sprite.isVisible() && (Dungeon.level.heroFOV[from] || Dungeon.level.heroFOV[to])) {
			sprite.move(from, to);
		} else {
			sprite.turnTo( from , to);
			sprite.place( to );
			if (Random.Int( 10 ) == 0) {
				sprite.emitter().start(FlameParticle.FACTORY,250,100);
				state = HUNTING;
				baseSpeed = 1;
				GLog.w(Messages.get(this, "\u6076\u4f5c\u5267"));

				Sample.INSTANCE.play("snd_bones.mp3",1.0f);
			}
		}
		
		return true;
	}
}
