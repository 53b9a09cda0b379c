/*
 * A fixed-stat boss whose first act shows five dialogue pages. On every act it refreshes the
 * u591cu76f2u75c7 buff on the hero and seeds smoke around itself. Dungeon.hero.boss acts as a
 * shared flag: act and notice set it to 1, act starts bgm.ogg only when it is still 0, and die
 * resets it and returns to game.ogg. Each attack rolls several independent side effects: a heal
 * that doubles max HP, a random teleport, Felack marks on backpack items and Desertification of
 * the weapon. The same attack always spreads smoke and applies three debuffs. 对话刷新 is saved in the
 * bundle so loading a game does not replay the dialogue.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Badges;
import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.SmokeScreen;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.actors.buffs.u591cu76f2u75c7;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.HDJ;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Mobile;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.services.Services;
import com.obletra.shatteredpixeldungeon.sprites.u53e3u4e0a_u9732u7c73u5a050;
import com.obletra.shatteredpixeldungeon.ui.BossHealthBar;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.obletra.shatteredpixeldungeon.windows.u5bf9u8bdd;
import com.watabou.noosa.audio.Music;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class u9732u7c73u5a05 extends Mob {


	/**
	 * 0 until the dialogue pages have been shown, then 1; persisted under DIALOGUE.
	 */
	public int 对话刷新;

	{
		spriteClass = com.obletra.shatteredpixeldungeon.sprites.u9732u7c73u5a05.class;

		HT = HP = 150;
		EXP = 20;

		flying = true;

		loot = new HDJ();
		lootChance = 0.675f;

		state = WANDERING;
		properties.add(Property.BOSS);
		immunities.add(Mobile.class);
		properties.add(Property.DEMONIC);
		properties.add(Property.ACIDIC);
		immunities.add(Terror.class);
		immunities.add(Amok.class);
		immunities.add(Blob.class);
	}

	@Override
	public boolean act() {
		// the dialogue pages are shown only once
		if (对话刷新 == 0) {
			// For each page, spriteClass points at u53e3u4e0a_u9732u7c73u5a050 only while the
			// u5bf9u8bdd window is built from this mob, then goes back to the mob's own sprite
			// class. Pages are passed to GameScene.show in the order page5, page4, page3, page2,
			// page.
			spriteClass = u53e3u4e0a_u9732u7c73u5a050.class;
			String message = Messages.get(this, "page5");
			GameScene.show(new u5bf9u8bdd(this, message));
			spriteClass = com.obletra.shatteredpixeldungeon.sprites.u9732u7c73u5a05.class;

			spriteClass = u53e3u4e0a_u9732u7c73u5a050.class;
			message = Messages.get(this, "page4");
			GameScene.show(new u5bf9u8bdd(this, message));
			spriteClass = com.obletra.shatteredpixeldungeon.sprites.u9732u7c73u5a05.class;

			spriteClass = u53e3u4e0a_u9732u7c73u5a050.class;
			message = Messages.get(this, "page3");
			GameScene.show(new u5bf9u8bdd(this, message));
			spriteClass = com.obletra.shatteredpixeldungeon.sprites.u9732u7c73u5a05.class;

			spriteClass = u53e3u4e0a_u9732u7c73u5a050.class;
			message = Messages.get(this, "page2");
			GameScene.show(new u5bf9u8bdd(this, message));
			spriteClass = com.obletra.shatteredpixeldungeon.sprites.u9732u7c73u5a05.class;

			spriteClass = u53e3u4e0a_u9732u7c73u5a050.class;
			message = Messages.get(this, "page");
			GameScene.show(new u5bf9u8bdd(this, message));
			spriteClass = com.obletra.shatteredpixeldungeon.sprites.u9732u7c73u5a05.class;

			对话刷新 = 1;
		}
		// The flag check stops later acts from restarting the looping track; if notice has already
		// set it to 1, this branch is skipped.
		if (Dungeon.hero.boss == 0) {
			Music.INSTANCE.play("bgm.ogg", true);
			Dungeon.hero.boss  = 1;
		}
		// Runs on every act, so the hero keeps getting the buff renewed for 5 turns for as long as
		// the boss acts.
		Buff.prolong(Dungeon.hero, u591cu76f2u75c7.class, 5f);
        for (int i = 0; i < PathFinder.NEIGHBOURS9.length; i++) {
			// 30 units of SmokeScreen go on each NEIGHBOURS9 cell every act, so the smoke is
			// replenished around the boss's current position.
			GameScene.add(Blob.seed(pos+PathFinder.NEIGHBOURS9[i], 30, SmokeScreen.class));
		}
		return super.act();
	}

	@Override
	public void notice() {
		sprite.showAlert();
		// Attaching the boss health bar happens here, not in act.
		BossHealthBar.assignBoss(this);
		yell(Messages.get(this, "notice"));
		Dungeon.hero.boss  = 1;
	}
	public int drRoll() {
		// Both bounds are 10, so armor always rolls exactly 10.
		return Random.NormalIntRange(10,10);
	}
	public int damageRoll() {
		return Random.NormalIntRange( 0, 51 );
	}
	@Override
	public int attackSkill( Char target ) {
		return 15;
	}

	@Override
	public int defenseProc( Char enemy, int damage ) {
        // Every hit taken adds smoke on its own cell scaled by depth, for example 100 units at
        // depth 10.
        GameScene.add(Blob.seed(pos, Dungeon.depth * 10, SmokeScreen.class));
		return super.defenseProc( enemy, damage );
	}

	@Override
	public void die( Object cause ) {

		// The superclass death runs first; the boss bookkeeping, music switch and Csg spawn follow
		// it.
		super.die( cause );

		GameScene.bossSlain();
		Badges.validateBossSlain();
		yell(Messages.get(this, "die"));

		Services.analyticsService.trackBossBeaten( Dungeon.hero, this );
		Music.INSTANCE.play("game.ogg", true);

		// Resetting to 0 lets the next boss act start bgm.ogg again.
		Dungeon.hero.boss  = 0;
		Csg npc = new Csg();
		npc.pos = Dungeon.level.randomRespawnCell();
		GameScene.add( npc );
	}

	public int attackProc( Char enemy, int damage ) {
		// A 1 in 20 roll always logs and plays the sound. HP then resets only if the enemy's HP is
		// above a quarter of its max (integer division). Example: enemy HT 100, HP 30 gives 25 <
		// 30, so boss HP becomes its old HT 150 and HT doubles to 300, leaving it at half of the
		// new max.
		if (Random.Int(20) == 0) {
			GLog.w(Messages.get(this,"吸血"));
			Sample.INSTANCE.play("第一炸弹.mp3", 1f);
			if(enemy.HT/4 < enemy.HP){
				HP = HT;
				HT *= 2;
				CellEmitter.get(pos).start( Speck.factory(5, false), 0.2f, 8 );
			}
		}
		// A 1 in 10 roll moves the boss to a random respawn cell, replaces the sprite there and
		// shows it only if the cell is in the hero's view. The rest of this method, including the
		// smoke, then works from the new pos.
		if (Random.Int(10) == 0) {
			CellEmitter.get( pos ).start( Speck.factory( 2, false ), 0.2f, 8 );
			pos = Dungeon.level.randomRespawnCell();
			this.sprite.place(pos);
			this.sprite.visible = ( Dungeon.level.heroFOV[ pos ]);
			GLog.w(Messages.get(this,"逃跑"));
			Sample.INSTANCE.play("第一炸弹.mp3", 1f);
		}

		// Only the hero is affected, and only when getItem(Item.class) returns something. After a
		// 1 in 20 gate, each backpack item not yet marked felack gets its own 1 in 20 roll, so any
		// given item has a 1 in 400 chance per hit.
		if (enemy == Dungeon.hero ){
			Hero hero = (Hero) enemy;
			Item item =hero.belongings.getItem(Item.class );
			if (item != null) {
				if (Random.Int(20) == 0) {
					Sample.INSTANCE.play("第一炸弹.mp3", 1f);
					for (Item m : hero.belongings.backpack ) {
						if (m instanceof Item&&!m.felack) {
							if (Random.Int(20) == 0) {
								m.Felack();
								GLog.w(Messages.get(this, "缺铁", m));}
						}
					}
				}
			}
		}

		if (enemy == Dungeon.hero ) {
			Hero hero = (Hero) enemy;
			Item item = hero.belongings.weapon;
			if (item != null) {
				// The warning and sound fire on every 1 in 15 success; Desertification is applied
				// only to a weapon not already marked.
				if (Random.Int(15) == 0) {
					GLog.w(Messages.get(this, "沙化"));
					Sample.INSTANCE.play("第一炸弹.mp3", 1f);
					if (!item.desertification) {
						item.Desertification();}
				}
			}
		}
        for (int i = 0; i < PathFinder.NEIGHBOURS9.length; i++) {
            GameScene.add(Blob.seed(pos+PathFinder.NEIGHBOURS9[i], 30, SmokeScreen.class));
        }
		// These three debuffs are applied on every hit, to any enemy, before the superclass hook
		// produces the returned damage.
		Buff.affect( enemy, Cripple.class, 5f);
        Buff.affect(enemy, u591cu76f2u75c7.class, 5f);
        Buff.affect(enemy, Blindness.class, 5f);
		return super.attackProc( enemy, damage );
	}

	/**
	 * The key string matches the field name.
	 */
	private static final String DIALOGUE	= "对话刷新";

	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle( bundle );
		// optInt gives 0 when the key is absent, which leaves the dialogue to be shown again on
		// the next act.
		对话刷新 = bundle.data.optInt( DIALOGUE );
	}

	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle( bundle );
		bundle.put( DIALOGUE, 对话刷新 );
	}

}
