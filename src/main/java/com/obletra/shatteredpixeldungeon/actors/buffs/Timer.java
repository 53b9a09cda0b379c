/*
 * Runs a once-per-turn routine on the hero from a buff's act method, reading the global
 * Dungeon.hero and Dungeon.level rather than the buff's own target. Each pass refreshes the quick
 * slots, keeps class- and subclass-based buffs and immunities topped up, rolls random spawns and
 * weather buffs keyed to depth, calls per-turn hooks on the equipped accessories and weapon, and
 * steps the 粪便 and 口渴 counters through their effects. Short buffs are re-prolonged for 3 turns on
 * every pass, so they stay on only while their condition holds. Immunities granted by items or
 * buffs are added while the source is present and removed on a later pass once it is gone.
 */
package com.obletra.shatteredpixeldungeon.actors.buffs;

import com.obletra.shatteredpixeldungeon.Challenges;
import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Freezing;
import com.obletra.shatteredpixeldungeon.actors.blobs.Inferno;
import com.obletra.shatteredpixeldungeon.actors.blobs.u5730u677f;
import com.obletra.shatteredpixeldungeon.actors.blobs.u66b4u96ea;
import com.obletra.shatteredpixeldungeon.actors.blobs.u4e0bu96e8;
import com.obletra.shatteredpixeldungeon.actors.blobs.u7d2bu96e8;
import com.obletra.shatteredpixeldungeon.actors.blobs.FogBlob;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroClass;
import com.obletra.shatteredpixeldungeon.actors.hero.HeroSubClass;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.actors.mobs.npcs.Frostling;
import com.obletra.shatteredpixeldungeon.actors.mobs.咲夜;
import com.obletra.shatteredpixeldungeon.actors.mobs.MoonfaceCrippler;
import com.obletra.shatteredpixeldungeon.actors.mobs.MoonfaceBomber;
import com.obletra.shatteredpixeldungeon.actors.mobs.MoonfaceGuard;
import com.obletra.shatteredpixeldungeon.actors.mobs.月面战争3;
import com.obletra.shatteredpixeldungeon.actors.mobs.月面战争4;
import com.obletra.shatteredpixeldungeon.actors.mobs.月面战争5;
import com.obletra.shatteredpixeldungeon.actors.mobs.DoomSummoner;
import com.obletra.shatteredpixeldungeon.actors.mobs.u9668u77f3;
import com.obletra.shatteredpixeldungeon.actors.mobs.u9668u77f3u602a;
import com.obletra.shatteredpixeldungeon.actors.mobs.u9732u7c73u5a05;
import com.obletra.shatteredpixeldungeon.actors.mobs.头骨;
import com.obletra.shatteredpixeldungeon.actors.mobs.Skeleton2;
import com.obletra.shatteredpixeldungeon.effects.Pushing;
import com.obletra.shatteredpixeldungeon.effects.SpellSprite;
import com.obletra.shatteredpixeldungeon.items.KindOfWeapon;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.bombs.Firebomb;
import com.obletra.shatteredpixeldungeon.items.bombs.Flashbang;
import com.obletra.shatteredpixeldungeon.items.bombs.FrostBomb;
import com.obletra.shatteredpixeldungeon.items.bombs.HealingBomb;
import com.obletra.shatteredpixeldungeon.items.bombs.HolyBomb;
import com.obletra.shatteredpixeldungeon.items.bombs.Noisemaker;
import com.obletra.shatteredpixeldungeon.items.bombs.ShockBomb;
import com.obletra.shatteredpixeldungeon.items.bombs.WoollyBomb;
import com.obletra.shatteredpixeldungeon.items.bombs.TestBomb;
import com.obletra.shatteredpixeldungeon.items.bombs.FirstBomb;
import com.obletra.shatteredpixeldungeon.items.bombs.BlastStone;
import com.obletra.shatteredpixeldungeon.items.stones.SecondBomb;
import com.obletra.shatteredpixeldungeon.items.Feces;
import com.obletra.shatteredpixeldungeon.items.accessories.Accessory;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.DeathNoteEX;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.FrostBlade;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.ElementalMageStaff;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.ui.QuickSlotButton;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Camera;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;

/**
 * Holds no fields; everything happens in act, which reschedules itself one turn ahead on each
 * call.
 */
public class Timer extends Buff {

	@Override
	public boolean act() {
		// Advancing time by one schedules the next act a turn later, so every roll below is a
		// per-turn chance; returning true at the end finishes this actor's turn.
		time++;
		Hero hero =Dungeon.hero;
		// Quick slots are redrawn at the start of each pass, before the item hooks below run.
		com.obletra.shatteredpixeldungeon.ui.QuickSlotButton.refresh();

		// A 3-turn prolong repeated every turn keeps the buff running without gaps while the
		// subclass holds, and lets it lapse about 3 turns after the subclass stops matching.
		if (Dungeon.hero.subClass == HeroSubClass.HAKAYO1) {
			Buff.prolong( hero, Bless.class, 3f );
		}
		if (Dungeon.hero.subClass == HeroSubClass.HAKAYO2) {
			Buff.prolong( hero, MagicalSight.class, 3f);
		}
		if (Dungeon.hero.subClass == HeroSubClass.HERMITPURPLE) {
			Buff.prolong( hero, Awareness.class, 3f);
			Buff.prolong( hero, MagicalSight.class, 3f);
		}
		// Depth 1 gets awareness, mind vision, magical sight and light the same way, for as long
		// as the hero stays there.
		if (Dungeon.depth == 1) {
			Buff.prolong( hero, Awareness.class, 3f);
			Buff.prolong( hero, MindVision.class, 3f);
			Buff.prolong( hero, MagicalSight.class, 3f);
			Buff.prolong( hero, Light.class, 3f);
			Dungeon.depth=1;
		}
		if (Dungeon.hero.heroClass == HeroClass.YAZUNARI) {
			// YAZUNARI is made immune to these frost and cold sources on every pass; no removal
			// below applies to any of them while the class is YAZUNARI.
			hero.immunities.add(FrostBomb.class);
			hero.immunities.add(Freezing.class);
			hero.immunities.add(Chill.class);
			hero.immunities.add(Frost.class);
			hero.immunities.add(u66b4u96ea.class);
			hero.immunities.add(FrostBlade.class);
			// With 5 or fewer mobs on the level, a 1-in-50 roll each turn spawns a Frostling in a
			// free cell next to the hero.
			if (Dungeon.level.mobs.size() <=5) {
				if (Random.Int( 50 ) == 0) {
					ArrayList<Integer> respawnPoints = new ArrayList<>();

					for (int i = 0; i < PathFinder.NEIGHBOURS8.length; i++) {
						int p = hero.pos + PathFinder.NEIGHBOURS8[i];
						// A neighbour cell qualifies when no character stands there and it is
						// passable or marked avoid; if all eight fail, nothing spawns this turn.
						if (Actor.findChar( p ) == null && (Dungeon.level.passable[p] || Dungeon.level.avoid[p])) {
							respawnPoints.add( p );
						}
					}

					if (respawnPoints.size() > 0) {
						Mob mob = new Frostling();
						mob.pos = Random.element( respawnPoints );

						GameScene.add( mob );
						// Pushing animates the mob sliding out from the hero's cell; adding it at
						// Actor.now - 1 places it ahead of actors due at the current time.
						Actor.add( new Pushing( mob, hero.pos, mob.pos ), Actor.now -1);

					}
				}
			}
		}
		if (Dungeon.hero.subClass == HeroSubClass.INFINITEFLAMESOUL) {
			hero.immunities.add(Bomb.class);
			hero.immunities.add(Firebomb.class);
			// Besides the immunities, this subclass tags the hero with the FIERY property.
			hero.properties.add(Char.Property.FIERY);
			hero.immunities.add(Inferno.class);
			hero.immunities.add(com.obletra.shatteredpixeldungeon.actors.buffs.Burning.class);
		}
		if (Dungeon.hero.subClass == HeroSubClass.KILLERQUEEN) {
			// Only the bomb classes named here are added as immunities for this subclass.
			hero.immunities.add(Bomb.class);
			hero.immunities.add(FirstBomb.class);
			hero.immunities.add(SecondBomb.class);
			hero.immunities.add(Flashbang.class);
			hero.immunities.add(FrostBomb.class);
			hero.immunities.add(HealingBomb.class);
			hero.immunities.add(HolyBomb.class);
			hero.immunities.add(Noisemaker.class);
			hero.immunities.add(ShockBomb.class);
			hero.immunities.add(WoollyBomb.class);
			hero.immunities.add(Bomb.DoubleBomb.class);
			hero.immunities.add(Firebomb.class);
			hero.immunities.add(TestBomb.class);
        }
		// The two nested rolls give a 1-in-300 chance per turn (15 × 20) of a DoomSummoner at a
		// random respawn cell, on depths past 1 other than 7 and boss levels, and only while the
		// level has 10 or fewer mobs.
		if (Dungeon.depth > 1 && Dungeon.depth!=7 && !Dungeon.bossLevel(Dungeon.depth)) {
            if (Random.Int( 15) == 0) {
				if (Random.Int( 20) == 0) {
				if (Dungeon.level.mobs.size() <=10) {
				Mob mob = new DoomSummoner();
				mob.pos = Dungeon.level.randomRespawnCell();
				GameScene.add( mob );

            	}
            	}
			}
		}
		// equipped accessories and weapon get a per-turn hook
		Accessory accessory2 = hero.belongings.道具2;
		if (accessory2 != null) {
			accessory2.存在(hero);
		}
		Accessory accessory1 = hero.belongings.道具1;
		if (accessory1 != null) {
			accessory1.存在(hero);
		}
		KindOfWeapon weapon = hero.belongings.weapon;
		if (weapon != null) {
			weapon.actproc();
		}
		// The 露米娅 counter makes this a once-per-hero spawn: after the first success it is no
		// longer 0, so later 1-in-152 rolls on depth 5 do nothing. The 咲夜 block below works the
		// same on depth 10.
		if(Dungeon.depth==5 && Random.Int( 152 ) == 0 ){
			if(hero.露米娅==0) {
				Mob mob = new u9732u7c73u5a05();
				mob.pos = Dungeon.level.randomRespawnCell();
				GameScene.add(mob);
				hero.露米娅++;
				GLog.w(Messages.get(hero, "露米娅"));
			}
		}
		if(Dungeon.depth==10 && Random.Int( 152 ) == 0 ){
			if(hero.咲夜==0) {
				Mob mob = new 咲夜();
				mob.pos = Dungeon.level.randomRespawnCell();
				GameScene.add(mob);
				hero.咲夜++;
				GLog.w(Messages.get(hero, "咲夜"));
			}
		}

		// SpecialDebuff comes on a 1-in-4000 chance per turn and lasts 100; while it is on, the
		// block near the end of act drops mobs with explosions.
		if(Random.Int( 4000 ) == 0 && Dungeon.depth>1 && Dungeon.depth!=49 && !Dungeon.bossLevel(Dungeon.depth)) {
			Buff.affect( hero, SpecialDebuff.class, 100f );
			GLog.w(Messages.get(hero, "陨石降落"));
			}
		// Nested 1-in-100 rolls make Rain a 1-in-10000 chance per turn, never on depth 50.
		if(Random.Int( 100) == 0 ){
		if(Random.Int( 100) == 0 && Dungeon.depth!=50){
		Buff.affect( hero, Rain.class, 100f );
			GLog.w(Messages.get(hero, "下雨"));
			}

			}
		// NEIGHBOURS9 includes the hero's own cell, so nine cells each get 2 units of u5730u677f
		// per turn.
		if(hero.buff(EarthBuff.class) != null){
			for (int i = 0; i < PathFinder.NEIGHBOURS9.length; i++){
				GameScene.add(Blob.seed(hero.pos+PathFinder.NEIGHBOURS9[i], 2, u5730u677f.class));
				}
			}
		// While Rain is active, each turn seeds u4e0bu96e8 at one random respawn cell with depth +
		// 1 units, e.g. 4 units on depth 3.
		if(hero.buff(Rain.class) != null)
			GameScene.add(Blob.seed(Dungeon.level.randomRespawnCell(), Dungeon.depth+1, u4e0bu96e8.class));
		// Same 1-in-10000 odds as Rain but rolled independently, so both can be active at once.
		if(Random.Int( 100) == 0 ){
			if(Random.Int( 100) == 0 && Dungeon.depth!=50){
				Buff.affect( hero, PurpleRain.class, 100f );
				GLog.w(Messages.get(hero, "下紫雨"));
				}
				}
		// PurpleRain seeds u7d2bu96e8 the same way with depth + 50 units, e.g. 53 on depth 3.
		if(hero.buff(PurpleRain.class) != null)
			GameScene.add(Blob.seed(Dungeon.level.randomRespawnCell(), Dungeon.depth+50, u7d2bu96e8.class));
        // From 50 粪便 the hero carries Defecation; within this method it is detached only when the
        // discharge below fires.
        if(hero.粪便 >= 50 ){
        	Buff.affect( hero, Defecation.class);
        	}
        if(hero.粪便 >= 70 ){
        	// At 70 or more, these rolls give a 1-in-200 chance per turn (10 × 20) of discharging:
        	// a Feces item drops, the screen shakes and flashes, InsectBuff is applied, and 粪便
        	// resets to 0 so the thresholds start over.
        	if(Random.Int( 10) == 0 ){
        	if(Random.Int( 20) == 0 ){
        		// Only the PainBuff call depends on this 1-in-25 roll, making it 1 in 5000 per
        		// turn; the statements after it run whenever the 1-in-200 roll succeeds.
        		if (Random.Int( 25) == 0 ) {
        	Buff.affect( hero, PainBuff.class, 80f );}
				new Feces().doDrop(Dungeon.hero);
        		Camera.main.shake(10, 10);
        		GameScene.flash( 0x222222);
        		GameScene.flash( 0x222222 );
        		GameScene.flash( 0x222222 );
        		GameScene.flash( 0x222222 );
        		GameScene.flash( 0x222222 );
        		GameScene.flash( 0x222222);
        		GameScene.flash( 0x222222);
        		GameScene.flash( 0x222222 );
        		GameScene.flash( 0x222222 );
        		GameScene.flash( 0x222222 );
        	Buff.affect( hero, InsectBuff.class, 80f );
			GLog.w(Messages.get(hero, "脱粪"));
            SpellSprite.show( hero, 8 );
            hero.粪便 = 0;
            Buff.detach(hero , Defecation.class);
            }
            }
            }
        // thirst is capped at 1000 and applies stronger debuffs as it drops
        if(hero.口渴 >1000 ){
        	hero.口渴 = 1000;
        }
        // The bands are checked on the capped value: 750 and up clears all thirst buffs, 500–749
        // gives ThirstBuff1, 100–499 ThirstBuff2, and 0–99 ThirstBuff3 plus Weakness and Slow;
        // each band detaches the other two so at most one thirst buff remains.
        if(hero.口渴 <=1000) {
            if (hero.口渴 >= 750) {
            	Buff.detach( hero, ThirstBuff3.class );
            	Buff.detach( hero, ThirstBuff2.class );
            	Buff.detach( hero, ThirstBuff1.class );
            }
}
            if(hero.口渴 < 750) {
            if (hero.口渴 >= 500) {
            	Buff.affect( hero, ThirstBuff1.class );
            	Buff.detach( hero, ThirstBuff2.class );
            	Buff.detach( hero, ThirstBuff3.class );
            }
            }
            if(hero.口渴 < 500) {
            if (hero.口渴 >= 100) {
            	Buff.affect( hero, ThirstBuff2.class );
            	Buff.detach( hero, ThirstBuff3.class );
            	Buff.detach( hero, ThirstBuff1.class );
            }
            }
            if(hero.口渴 < 100) {
            if (hero.口渴 >= 0) {
            	Buff.affect( hero, ThirstBuff3.class );
            	Buff.detach( hero, ThirstBuff2.class );
            	Buff.detach( hero, ThirstBuff1.class );
            	Buff.prolong( Dungeon.hero, Weakness.class, 3f );
        		Buff.prolong( Dungeon.hero, Slow.class, 3f );
            }
            }
            // At exactly 0 the hero also gets Vertigo and takes 1 damage per turn, with
            // ThirstBuff3 recorded as the cause if that kills.
            if(hero.口渴 == 0) {
            	Buff.prolong( hero, Vertigo.class, 3f );
			hero.damage(Math.min( 1, 10 ), hero);
			if (!hero.isAlive()) {
				Dungeon.fail( ThirstBuff3.class);
			}
			}
			    // The decrement comes after the checks, so a hero at 1 is treated as 1 this turn
			    // and starts taking damage next turn; a negative value matches none of the bands
			    // and is left unchanged.
			    if(hero.口渴 > 0) {
			    	hero.口渴--;
			    }
		// FogBlob immunity follows whether belongings.getItem finds a DeathNoteEX, rechecked every
		// turn.
		if (Dungeon.hero.belongings.getItem( DeathNoteEX.class ) != null) {
			hero.immunities.add(FogBlob.class );
	}
		if (Dungeon.hero.belongings.getItem( DeathNoteEX.class ) == null) {
			hero.immunities.remove(FogBlob.class );
	}
		// u66b4u96ea immunity comes from an ElementalMageStaff with 水元素 at 2 or more, from a
		// FrostBlade, or from the YAZUNARI class; it is removed only when neither item is found
		// and the class is not YAZUNARI.
		if (Dungeon.hero.belongings.getItem( ElementalMageStaff.class ) != null) {
		if(Dungeon.hero.belongings.getItem( ElementalMageStaff.class ).水元素 >= 2){
			hero.immunities.add(u66b4u96ea.class);
		   }
		}
		if (Dungeon.hero.belongings.getItem( FrostBlade.class ) != null) {
			hero.immunities.add(u66b4u96ea.class );
	    }
		if (Dungeon.hero.belongings.getItem( ElementalMageStaff.class ) == null && Dungeon.hero.belongings.getItem( FrostBlade.class ) == null && hero.heroClass != HeroClass.YAZUNARI) {
			hero.immunities.remove(u66b4u96ea.class );
	    }
	    // While the u591cu76f2u75c7 buff is on, the level's view distance is forced to 0 every
	    // turn, whether or not the NIGHT_BLINDNESS challenge is on.
	    if(hero .buff(u591cu76f2u75c7.class) != null){
	    	if(Dungeon.isChallenged( Challenges.NIGHT_BLINDNESS )){
	    		}
	    	Dungeon.level.viewDistance = 0;
	    	}
		// Depth 49 has two independent 1-in-50 rolls, so a Skeleton2 and a 头骨 can both appear in
		// one turn; the cap of 10 mobs is checked once before both.
		if (Dungeon.depth == 49 ) {
			if (Dungeon.level.mobs.size() <=10) {
				if (Random.Int( 50) == 0) {
					Mob mob = new Skeleton2();
					mob.pos = Dungeon.level.randomRespawnCell();
					GameScene.add( mob );
				}

				if (Random.Int( 50) == 0) {
					Mob mob = new 头骨();
					mob.pos = Dungeon.level.randomRespawnCell();
					GameScene.add( mob );
				}
			}
		}
		// During SpecialDebuff, two independent 1-in-15 rolls each place a mob at a random respawn
		// cell and set off a BlastStone explosion on that same cell; the second also plays the
		// rock and explosion sounds.
		if(hero .buff(SpecialDebuff.class) != null){
		if (Dungeon.level.mobs.size() <=10) {
		if (Random.Int( 15) == 0) {
			Mob mob = new u9668u77f3u602a();
			int pos = Dungeon.level.randomRespawnCell();
			mob.pos = pos;
			GameScene.add( mob );
			new BlastStone().explode(pos);
		}
			if (Random.Int( 15) == 0) {
				Mob mob = new u9668u77f3();
				int pos = Dungeon.level.randomRespawnCell();
				mob.pos = pos;
				GameScene.add( mob );
				new BlastStone().explode(pos);
				Sample.INSTANCE.play( "snd_rocks.mp3", 1);
				Sample.INSTANCE.play( "snd_rocks.mp3", 1);
				Sample.INSTANCE.play( "snd_rocks.mp3", 1);
				Sample.INSTANCE.play( "snd_rocks.mp3", 1);
				Sample.INSTANCE.play( "snd_rocks.mp3", 1);
				Sample.INSTANCE.play( "snd_explosion.mp3", 1);
				Sample.INSTANCE.play( "snd_explosion.mp3", 1);
				Sample.INSTANCE.play( "snd_explosion.mp3", 1);
				Sample.INSTANCE.play( "snd_explosion.mp3", 1);
				Sample.INSTANCE.play( "snd_explosion.mp3", 1);
			}
		}
	}

		Hero hero2 = Dungeon.hero;
        // MOKOU is refilled to full HT whenever HP drops below four times HTBoost; e.g. with
        // HTBoost 5, HP 19 is restored while HP 20 is not.
        if(hero2.heroClass == HeroClass.MOKOU && hero2.HP < hero2.HTBoost *4) {
        	hero2.HP = hero2.HT;
        }
		// Hindrance detaches any current Vertigo and Levitation and blocks new ones, and the next
		// block takes the immunities away once Hindrance ends. Because this runs after the thirst
		// checks, Vertigo from 口渴 at 0 is stripped in the same turn.
		if(hero.buff(Hindrance.class) != null) {
			hero.immunities.add(Vertigo.class );
			Buff.detach(hero, Vertigo.class);
			hero.immunities.add(Levitation.class );
			Buff.detach(hero, Levitation.class);
			}
		if(hero.buff(Hindrance.class) == null) {
				hero.immunities.remove(Vertigo.class );
				hero.immunities.remove(Levitation.class );
				}
		// FoodEffectBuff does the same for Chill, but the removal skips YAZUNARI so that class
		// keeps the Chill immunity it gets above.
		if(hero.buff(FoodEffectBuff.class) != null) {
			hero.immunities.add(Chill.class );
			Buff.detach(hero, Chill.class);
			}
		if(hero.buff(FoodEffectBuff.class) == null && hero.heroClass != HeroClass.YAZUNARI) {
					hero.immunities.remove(Chill.class );
				}
		// GoldTouch grants and clears Ooze and Corrosion immunity in the same add, detach and
		// remove pattern.
		if(hero.buff(GoldTouch.class) != null) {
			hero.immunities.add(Ooze.class );
			Buff.detach(hero, Ooze.class);
			hero.immunities.add(Corrosion.class );
			Buff.detach(hero, Corrosion.class);
			}
		if(hero.buff(GoldTouch.class) == null) {
					hero.immunities.remove(Ooze.class );
					hero.immunities.remove(Corrosion.class );
				}
		if (hero.subClass == HeroSubClass.BOOK) {
			Buff.prolong( hero, Light.class, 3f );
			Buff.prolong( hero, Haste.class, 3f);
			Buff.prolong( hero, BlobImmunity.class, 3f);

		}
		// While 月面战争 is on and the level has 10 or fewer mobs, a 1-in-7 roll spawns a
		// MoonfaceCrippler and gives each of five more mob types its own 1-in-3 chance; the cap is
		// checked once, so one turn can add up to six mobs.
		if(hero.buff(月面战争.class) != null) {
			if (Dungeon.level.mobs.size() <= 10) {
				if (Random.Int(7) == 0) {
					Mob mob = new MoonfaceCrippler();
					mob.pos = Dungeon.level.randomRespawnCell();
					GameScene.add(mob);
					if (Random.Int(3) == 0) {
						Mob extra = new 月面战争3();
						extra.pos = Dungeon.level.randomRespawnCell();
						GameScene.add(extra);
					}
					if (Random.Int(3) == 0) {
						Mob extra = new 月面战争4();
						extra.pos = Dungeon.level.randomRespawnCell();
						GameScene.add(extra);
					}
					if (Random.Int(3) == 0) {
						Mob extra = new 月面战争5();
						extra.pos = Dungeon.level.randomRespawnCell();
						GameScene.add(extra);
					}
					if (Random.Int(3) == 0) {
						Mob extra = new MoonfaceBomber();
						extra.pos = Dungeon.level.randomRespawnCell();
						GameScene.add(extra);
					}
					if (Random.Int(3) == 0) {
						Mob extra = new MoonfaceGuard();
						extra.pos = Dungeon.level.randomRespawnCell();
						GameScene.add(extra);
					}
				}

			}
		}
		// MRCOPY is kept under Hindrance; since this runs after the Hindrance checks above, a
		// freshly applied Hindrance grants its immunities on the following pass.
		if (Dungeon.hero.subClass == HeroSubClass.MRCOPY) {
			Buff.prolong( hero, Hindrance.class, 3f );
		}
		return true;
		}

	@Override
	public boolean attachTo(Char target){

		// The result of super.attachTo is not used; this always reports the attach as successful.
		super.attachTo(target);

		return true;
	}
	}
