/*
 * Extends Mob with bonus drops and hero rewards on death. die() first runs the parent's death
 * logic. Unless the dying mob carries BadLuck, it then rolls chances keyed to the hero's class and
 * subclass: items at the mob's cell, increments to Dungeon.hero.mage, a MagicalSight extension, or
 * new 头骨 and spirit allies. Two subclass drops and five random-item rolls come after the BadLuck
 * check and happen either way. Every roll is independent, so one death can yield several items.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.buffs.BadLuck;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSight;
import com.obletra.shatteredpixeldungeon.actors.hero.BombKit;
import com.obletra.shatteredpixeldungeon.actors.hero.FirebombRunestone;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.ExplodingSpiritNpc;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.SpiritAllyNpc;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.book.InfusionBook;
import com.obletra.shatteredpixeldungeon.items.food.ShieldWafer;
import com.obletra.shatteredpixeldungeon.items.food.ShieldCake;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.u8840;
import com.obletra.shatteredpixeldungeon.items.Soul;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.watabou.utils.Random;

public class DeathDropMob extends Mob {
	
	@Override
	public void die( Object cause ) {
		// The parent's death handling runs first, so everything below is added after the inherited
		// death logic has finished.
		super.die(cause);
		// buff() is checked on the dying mob itself. A mob carrying BadLuck skips everything up to
		// the two subclass drops further down, but those drops and the random-item rolls still
		// happen.
		if ((buff(BadLuck.class)==null)) {
			if (Random.Int( 10 ) == 0) {
				// The extra book drops only when the hero already holds an InfusionBook; the held
				// copy is only looked up, never changed.
				InfusionBook infusionbook = Dungeon.hero.belongings.getItem(InfusionBook.class);
				if (infusionbook!= null) {
					Dungeon.level.drop(new InfusionBook(), pos).sprite.drop();
				}
			}
			// The combined chance is 1/5 × 1/10 = 1/50, and only while the level holds at most 10
			// mobs. The 头骨 appears at a random respawn cell, not here.
			if (Random.Int( 5 ) == 0 && Random.Int( 10 ) == 0 && Dungeon.level.mobs.size() <= 10) {
				头骨 skullbomber = new 头骨();
				skullbomber.pos = Dungeon.level.randomRespawnCell();
				GameScene.add(skullbomber);
			}
			if (Dungeon.hero.heroClass == HeroClass.KEINE) {
				Dungeon.hero.mage++;
			}
			// Five independent coin flips give 0 to 5 points, 2.5 on average, with 1/32 odds each
			// for 0 and for 5.
			if (Dungeon.hero.heroClass == HeroClass.HAKAYO) {
				if (Random.Int(2) == 0){
					Dungeon.hero.mage++;
				}
				if (Random.Int(2) == 0){
					Dungeon.hero.mage++;
				}
				if (Random.Int(2) == 0){
					Dungeon.hero.mage++;
				}
				if (Random.Int(2) == 0){
					Dungeon.hero.mage++;
				}
				if (Random.Int(2) == 0){
					Dungeon.hero.mage++;
				}
			}
			if (Dungeon.hero.heroClass == HeroClass.YUGI) {
				if (Random.Int(3) == 0){
					Dungeon.hero.mage++;
				}
			}
			if (Dungeon.hero.heroClass == HeroClass.MOMIZI) {
				Buff.prolong(Dungeon.hero, MagicalSight.class, 30f);
			}
			if (Dungeon.hero.heroClass == HeroClass.HUNTRESS) {
				Dungeon.hero.mage++;
			}
			if (Dungeon.hero.heroClass == HeroClass.MAGE) {
				Dungeon.hero.mage++;
			}
			// This runs after the class increments above, so points gained on this kill already
			// count toward the cost of 5. All five flips pass together with odds 1/32. With fewer
			// than 5 points nothing is spent or spawned. On success, three SpiritAllyNpc appear on
			// the mob's cell, plus an ExplodingSpiritNpc half the time.
			if (Dungeon.hero.subClass == HeroSubClass.HAKAYO1) {
				if (Random.Int(2) == 0 && Random.Int(2) == 0 && Random.Int(2) == 0 && Random.Int(2) == 0 && Random.Int(2) == 0){
					if (Dungeon.hero.mage >= 5) {
						Dungeon.hero.mage -= 5;

						if (Random.Int(2) == 0) {
							ExplodingSpiritNpc explodingspiritnpc = new ExplodingSpiritNpc();
							explodingspiritnpc.pos = pos;
							GameScene.add(explodingspiritnpc);
						}

						SpiritAllyNpc spiritnpc = new SpiritAllyNpc();
						spiritnpc.pos = pos;
						GameScene.add(spiritnpc);
						SpiritAllyNpc spiritnpc1 = new SpiritAllyNpc();
						spiritnpc1.pos = pos;
						GameScene.add(spiritnpc1);
						SpiritAllyNpc spiritnpc2 = new SpiritAllyNpc();
						spiritnpc2.pos = pos;
						GameScene.add(spiritnpc2);
					}
				}
			}

			if (Dungeon.hero.subClass == HeroSubClass.SNIPER) {
				if (Random.Int(2) == 0) {
					Dungeon.level.drop(Generator.random(Generator.Category.GOLD), pos).sprite.drop();
				}
				if (Random.Int(6) == 0) {
					Dungeon.level.drop(Generator.random(Generator.Category.MISSILE), pos).sprite.drop();
				}
			}
			// A HAKAYO hero with the LEAFER subclass rolls all three drops separately: Soul 1/9,
			// ShieldWafer 1/9, ShieldCake 1/54.
			if (Dungeon.hero.heroClass == HeroClass.HAKAYO) {
				if (Random.Int(9) == 0) {
					Dungeon.level.drop(new Soul(), pos).sprite.drop();
				}
				if (Dungeon.hero.subClass == HeroSubClass.LEAFER) {
					if (Random.Int(9) == 0) {
						Dungeon.level.drop(new ShieldWafer(), pos).sprite.drop();
					}
					if (Random.Int(54) == 0) {
						Dungeon.level.drop(new ShieldCake(), pos).sprite.drop();
					}
				}
			}
		}
		// These two subclass drops sit outside the BadLuck check and happen on every death for a
		// matching hero.
		if (Dungeon.hero.subClass == HeroSubClass.INFINITEFLAMESOUL){
			Dungeon.level.drop(new FirebombRunestone(), pos).sprite.drop();
		}
		if (Dungeon.hero.subClass == HeroSubClass.KILLERQUEEN){
			Dungeon.level.drop(new u8840(), pos).sprite.drop();
			Dungeon.level.drop(new BombKit(), pos).sprite.drop();
		}
		// Five independent random-item rolls, with odds from 1/10 down to 1/50, give an expected
		// 0.23 items per kill. The chance of at least one item is about 21%, since 1 − 0.9 × 0.95
		// × (29/30) × 0.975 × 0.98 ≈ 0.21.
		if (Random.Int( 10 ) == 0) {
			Item i = Generator.random();
			Dungeon.level.drop( i, pos ).sprite.drop();
		}
		if (Random.Int( 20 ) == 0) {
			Item i = Generator.random();
			Dungeon.level.drop( i, pos ).sprite.drop();
		}
		if (Random.Int( 30 ) == 0) {
			Item i = Generator.random();
			Dungeon.level.drop( i, pos ).sprite.drop();
		}
		if (Random.Int( 40 ) == 0) {
			Item i = Generator.random();
			Dungeon.level.drop( i, pos ).sprite.drop();
		}
		if (Random.Int( 50 ) == 0) {
			Item i = Generator.random();
			Dungeon.level.drop( i, pos ).sprite.drop();
		}
	}

}
