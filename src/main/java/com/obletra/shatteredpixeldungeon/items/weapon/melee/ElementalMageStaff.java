/*
 * Unique staff that keeps an energy pool, a knowledge counter and seven element counters, all
 * saved and restored through the bundle. actproc refills energy by one per call, up to five, and
 * can grant water. The 学习 action consumes an InfusionBook to raise knowledge and, by chance,
 * elements. Knowledge unlocks spell actions in actions(), and execute spends energy and elements
 * on them; doRead, 地魔法 and 地魔法2 each hit every mob in the hero's field of view. Melee hits apply
 * Weakness scaled by level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.u66b4u96ea;
import com.obletra.shatteredpixeldungeon.actors.buffs.AdrenalineSurge;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Invisibility;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicImmune;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSight;
import com.obletra.shatteredpixeldungeon.actors.buffs.MindVision;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.effects.SpellSprite;
import com.obletra.shatteredpixeldungeon.items.book.InfusionBook;
import com.obletra.shatteredpixeldungeon.levels.traps.GrippingTrap;
import com.obletra.shatteredpixeldungeon.levels.traps.Trap;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class ElementalMageStaff extends MeleeWeapon{

	public ElementalMageStaff() {
		super();
		image = ItemSpriteSheet.MAGES_STAFF;
		tier = 1;
		defaultAction = "学习";
		bones = false;
		unique = true;

	}

	/**
	 * 金元素 through 地元素 rise only in 学习. 水元素 also rises in actproc, 月元素 rises in 查看魔力 and proc, and
	 * 日元素 is only logged, saved and restored here.
	 */
	public int 金元素,木元素,水元素,火元素,地元素,日元素,月元素;
	public int 能量;
	public int 知识;
	
	/**
	 * These are the bundle keys; each must match between storeInBundle and restoreFromBundle, or
	 * that value reloads as zero.
	 */
	private static final String STR_ENERGY = "能量", STR_METAL= "金元素", STR_WOOD= "木元素", STR_WATER="水元素", STR_FIRE="火元素", STR_EARTH="地元素",
			STR_SUN="日元素", STR_MOON="月元素";
	private static final String STR_KNOWLEDGE = "知识";

	@Override
	public ArrayList<String> actions(Hero hero) {
		ArrayList<String> actions = super.actions(hero);

		actions.add("查看魔力");

		actions.add("学习");
		// Thresholds stack: 知识 1 unlocks 施法, 2 adds 地魔法, 3 adds 地魔法2, and each 学习 raises 知识 by
		// one.
		if (知识 >=1) actions.add("施法");
		if (知识 >=2) actions.add("地魔法");
		if (知识 >=3) actions.add("地魔法2");
		actions.remove( "RF");

		actions.remove( "\uD83D\uDCA3");
		return actions;
	}

	@Override
	public void execute(Hero hero, String action) {

		super.execute(hero, action);

		// MagicImmune, freeze or shatter cancels every staff action after the inherited actions
		// have already run.
		if (hero.buff(MagicImmune.class) != null||freeze||shatter) return;

		if (action.equals("查看魔力")) {
			hero.spend(0f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);
			GLog.w( Messages.get(this, "查询",Integer.toString(能量), Integer.toString(金元素)
			, Integer.toString(木元素), Integer.toString(水元素), Integer.toString(火元素)
			, Integer.toString(地元素),Integer.toString(日元素),Integer.toString(月元素)) );

			// A 1-in-50 chance on each check adds 月元素, but only while it is below 3.
			if (Random.Int(50)==0&&月元素<3) 月元素+=1;

			SpellSprite.show(hero, 10);

			CellEmitter.get(hero.pos).start(Speck.factory(Speck.LIGHT, false), 0.2f, 8);

			Sample.INSTANCE.play("snd_read.mp3", 1f);


		} else if (action.equals("学习")) {

			hero.spend( 1f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);

			Hero hero2 = Dungeon.hero;

			InfusionBook charm = hero2.belongings.getItem(InfusionBook.class);
			// Without an InfusionBook, the hero still spends the turn but nothing is learned.
			if (charm != null ) {
			// Each roll is independent, and the odds rise from 1 in 30 for 金元素 to 1 in 10 for 地元素.
			if (Random.Int(30)==0) 金元素+=1;
			if (Random.Int(25)==0) 木元素+=1;
			if (Random.Int(20)==0) 水元素+=1;
			if (Random.Int(15)==0) 火元素+=1;
			if (Random.Int(10)==0) 地元素+=1;
				知识+=1;
				SpellSprite.show(hero, 10);
				charm.detach(hero.belongings.backpack);
			CellEmitter.get(hero.pos).start(Speck.factory(Speck.LIGHT, false), 0.2f, 8);

			Sample.INSTANCE.play("snd_read.mp3", 1f);
			}

		} else if (action.equals("地魔法")) {

			hero.spend( 1f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);

			Hero hero2 = Dungeon.hero;

			if (能量>=1) {
				地魔法();
				能量-=1;
				CellEmitter.get(hero.pos).start(Speck.factory(Speck.LIGHT, false), 0.2f, 8);

				Sample.INSTANCE.play("\u7b2c\u4e8c\u70b8\u5f39.mp3", 1f);

			}
			// This check runs after the spend, so a cast that uses the last point also plays this
			// sound.
			if (能量==0)
				Sample.INSTANCE.play("snd_bones.mp3", 1f);

		}
		else if (action.equals("地魔法2")) {

			hero.spend( 1f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);

			Hero hero2 = Dungeon.hero;

			if (能量>=3&&地元素>=2) {
				地魔法2();
				final AdrenalineSurge a = Buff.affect(hero2, AdrenalineSurge.class);
				a.boost = 2;
				float spend= 160f;
				// This sets the surge to end 160 time units from now, whatever time was left. For
				// example, with a.time at now+40 it adds 160-40=120.
				a.time += spend - (a.time - Actor.now);
				地元素-=2;
				能量-=3;
				CellEmitter.get(hero.pos).start(Speck.factory(Speck.LIGHT, false), 0.2f, 8);
				Sample.INSTANCE.play("\u7b2c\u4e8c\u70b8\u5f39.mp3", 1f);

			}
			if (地元素<2||能量<3)
				Sample.INSTANCE.play("snd_bones.mp3", 1f);


		}
		else if (action.equals("施法")) {

			hero.spend( 1f);
			hero.ready = false;
			hero.sprite.operate(hero.pos);

			Hero hero2 = Dungeon.hero;

			if (能量>=2) {
				doRead();
				// Either vision buff keeps the hero in place; otherwise the hero moves to a random
				// respawn cell and the sprite is placed to match.
				if (hero.buff(MagicalSight.class) == null && hero.buff(MindVision.class) == null) {
					hero.pos = Dungeon.level.randomRespawnCell();

					hero.sprite.place(hero.pos);
				}
				能量-=2;
				CellEmitter.get(hero.pos).start(Speck.factory(Speck.LIGHT, false), 0.2f, 8);
				Sample.INSTANCE.play("\u7b2c\u4e8c\u70b8\u5f39.mp3", 1f);
			}
			if (能量<2)
				Sample.INSTANCE.play("snd_bones.mp3", 1f);


		}

	}
	/**
	 * Damages each mob in the hero's field of view by that mob's own defenseSkill, then blinds and
	 * cripples survivors for 10. The mob list is copied to an array first, so mobs dying during
	 * the loop do not disturb iteration.
	 */
	public void doRead(){
		Sample.INSTANCE.play( "snd_blast.mp3", 1f );

		Invisibility.dispel();

		int count = 0;
		Mob[] mobs = Dungeon.level.mobs.toArray( new Mob[0] );
		for (Mob mob : mobs){
			if (Dungeon.level.heroFOV[mob.pos]){
				count++;

				mob.damage( mob.defenseSkill, this );
				if (mob.isAlive()) {
					Buff.prolong( mob, Blindness.class, 10f);
					Buff.prolong( mob, Cripple.class, 10f);
				}

			}
		}

	}
	@Override
	public int min (int lvl) {
		// Damage grows by two per level: level 0 gives 1 to 12, and level 3 gives 7 to 18.
		return  2*lvl + 1;
	}

	@Override
	public int max (int lvl) {
		return 2*lvl + 12;
	}


	@Override
	public int defenseFactor( Char owner ) {
		// Uses the item's level field rather than a parameter, so level 2 gives 11.
		return 3*level + 5;
	}

	@Override
	public int proc(Char attacker, Char defender, int damage) {
		// Weakness lasts 2 plus twice the level, e.g. 6 at level 2.
		Buff.prolong( defender, Weakness.class, (float)(2+level*2));

		// The moon chance here caps at 2, below the cap of 3 in 查看魔力.
		if (Random.Int(50)==0&&月元素<2) 月元素+=1;

		return super.proc(attacker, defender, damage);
	}
	@Override
	public void restoreFromBundle( Bundle bundle ) {
		super.restoreFromBundle(bundle);
		// optInt yields 0 for a missing key, so saves without these entries load with empty
		// counters.
		能量 = bundle.data.optInt( STR_ENERGY);
		地元素 = bundle.data.optInt( STR_EARTH);
		月元素 = bundle.data.optInt( STR_MOON);
		日元素 = bundle.data.optInt( STR_SUN);
		水元素 = bundle.data.optInt( STR_WATER);
		火元素 = bundle.data.optInt( STR_FIRE);
		金元素 = bundle.data.optInt( STR_METAL);
		知识 = bundle.data.optInt( STR_KNOWLEDGE);
		木元素 = bundle.data.optInt( STR_WOOD);

	}

	@Override
	public String status() {
		// Shows energy, then knowledge, e.g. m:3/k:2.
		return Messages.format( "m:%d/k:%d", 能量, 知识);
	}
	@Override
	public void storeInBundle( Bundle bundle ) {
		super.storeInBundle(bundle);
		bundle.put( STR_WOOD, 木元素);
		bundle.put( STR_EARTH, 地元素);
		bundle.put( STR_WATER, 水元素);
		bundle.put( STR_FIRE, 火元素);
		bundle.put( STR_ENERGY, 能量);
		bundle.put( STR_KNOWLEDGE, 知识);
		bundle.put( STR_SUN, 日元素);
		bundle.put( STR_MOON, 月元素);
		bundle.put( STR_METAL, 金元素);

	}

	@Override
	public boolean actproc(){
		Char chr = Dungeon.hero;
		// Energy climbs by one per call and stops at 5. Water is granted for standing in water
		// only while 水元素 is 0, so this path alone never lifts it past 1.
		if (能量<5)
		{
			能量+=1;
			if (Dungeon.level.water[chr.pos]&&水元素<1)
				水元素+=1;




		}
		// Reaching 2 needs 学习 as well. From then on, every call seeds the blob at the hero with an
		// amount of 10 times the depth, e.g. 50 on depth 5.
		if (水元素>=2)
			GameScene.add(Blob.seed( chr.pos, 10*Dungeon.depth, u66b4u96ea.class));

		Dungeon.hero.ready = false;
		return super.actproc();
	}
	/**
	 * Works like doRead, but the damage equals each mob's EXP value and survivors get Roots and
	 * Weakness for 10.
	 */
	public void 地魔法(){
		Sample.INSTANCE.play( "snd_blast.mp3", 1f );

		Invisibility.dispel();

		int count = 0;
		Mob[] mobs = Dungeon.level.mobs.toArray( new Mob[0] );
		for (Mob mob : mobs){
			if (Dungeon.level.heroFOV[mob.pos]){
				count++;

				mob.damage( mob.EXP, this );
				if (mob.isAlive()) {
					Buff.prolong( mob, Roots.class, 10f);
					Buff.prolong( mob, Weakness.class, 10f);
				}

			}
		}

	}
	public void 地魔法2(){
		Sample.INSTANCE.play( "snd_blast.mp3", 1f );

		Invisibility.dispel();

		int count = 0;
		Mob[] mobs = Dungeon.level.mobs.toArray( new Mob[0] );
		for (Mob mob : mobs){
			if (Dungeon.level.heroFOV[mob.pos]){
				count++;

				// Deals four times EXP. Surviving mobs are rooted, and a GrippingTrap is placed on
				// each one's cell and activated at once.
				mob.damage( mob.EXP*4, this );
				if (mob.isAlive()) {
					Buff.prolong( mob, Roots.class, 10f);
					Trap s = new GrippingTrap();
					s.pos = mob.pos;
					s.activate();
				}

			}
		}

	}

}
