/*
 * A boss mob whose turns, hits, wounds and unseen moves each roll independent random chances for
 * extra effects. While the level holds at most 20 mobs, act may summon helpers; it may also
 * teleport the boss at random and heals it whenever its enemy is not adjacent. attackProc and
 * moveSprite roll many separate side effects per call. Several attackProc branches switch the boss
 * to FLEEING with baseSpeed 3, and a 1 in 10 roll in moveSprite sets HUNTING and baseSpeed 1
 * again. Dungeon.hero.boss5 is a flag shared by act, notice and die that controls when the boss
 * music starts.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Badges;
import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Frost;
import com.obletra.shatteredpixeldungeon.actors.buffs.Poison;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Spawn;
import com.obletra.shatteredpixeldungeon.actors.buffs.Speed;
import com.obletra.shatteredpixeldungeon.actors.buffs.Vertigo;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.Pushing;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.effects.particles.FlameParticle;
import com.obletra.shatteredpixeldungeon.items.Heap;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.KindOfWeapon;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.book.InfusionBook;
import com.obletra.shatteredpixeldungeon.items.food.AltPastry;
import com.obletra.shatteredpixeldungeon.items.potions.ExplosivePotion;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTeleportation;
import com.obletra.shatteredpixeldungeon.items.RollPaper;
import com.obletra.shatteredpixeldungeon.items.u5783u573e.HasteCharm;
import com.obletra.shatteredpixeldungeon.items.ThrowingStick;
import com.obletra.shatteredpixeldungeon.items.Feces;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Gauntlet;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Mobile;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Yugi;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.StarPlatinum;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.sprites.RekoSprite;
import com.obletra.shatteredpixeldungeon.ui.BossHealthBar;
import com.obletra.shatteredpixeldungeon.ui.QuickSlotButton;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Camera;
import com.watabou.noosa.audio.Music;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;

/**
 * Stats scale with Dungeon.depth: at depth 10 this gives HP = HT = 550, defenseSkill 40 and EXP
 * 40.
 */
public class BombardierBoss extends Mob {
	
	{
		spriteClass = RekoSprite.class;
		
		viewDistance = 7;
		
		flying = true;

		EXP = 4* Dungeon.depth	;
		HP = HT = 500+5*Dungeon.depth;
		defenseSkill = 20+2*Dungeon.depth;

		immunities.add(Buff.class);//免疫所有减益
		immunities.add(Blob.class);

		// Starting as WANDERING makes the sentinel-summoning rolls in act apply until the state
		// changes.
		state = WANDERING;
		resistances.add(Vampiric.class);
		resistances.add(Lucky.class);
		resistances.add(Grim.class);
		immunities.add(Scroll.class);//免疫所有卷轴

		immunities.add(Bomb.class);
		immunities.add(Bomb.class);
		immunities.add(Mobile.class);
		properties.add(Property.BOSS);
	}
	@Override
	public boolean act() {
		// All summoning sits behind this cap, so helpers stop appearing once the level holds more
		// than 20 mobs; each summon also raises HT by 4.
		if(Dungeon.level.mobs.size()<=20){
			// There is a 1 in 5 chance per act while hunting; this is the only summon that raises
			// HP along with HT.
			if (this.state == HUNTING && Random.Int(5) == 0) {
				HT+=4;
				HP+=4;
				头骨 skullBomber =new 头骨();
				skullBomber.pos= Dungeon.level.randomRespawnCell();
				GameScene.add(skullBomber);
			}

			// The music starts only while the flag is 0. die resets the flag to 0 and notice sets
			// it to 1, so the music plays at most once per encounter.
			if(Dungeon.hero.boss5==0){
				Music.INSTANCE.play("bgm5.ogg", true);//专属音乐
				Dungeon.hero.boss5=1;
			}

			// Each sentinel type gets its own 1 in 100 roll while wandering. These rolls raise HT
			// but not HP, which leaves a gap that the heal below fills.
			if (this.state == WANDERING&&Random.Int(100) == 0) {
				HT+=4;
				ElectricSentinelThree sentinel =new ElectricSentinelThree();
				sentinel.pos= Dungeon.level.randomRespawnCell();
				GameScene.add(sentinel);
			}
			if (this.state == WANDERING&&Random.Int(100) == 0) {
				HT+=4;
				ElectricSentinelTwo sentinel =new ElectricSentinelTwo();
				sentinel.pos= Dungeon.level.randomRespawnCell();
				GameScene.add(sentinel);
			}
			if (this.state == WANDERING &&Random.Int(100) == 0) {
				HT+=4;
				ElectricSentinel sentinel =new ElectricSentinel();
				sentinel.pos= Dungeon.level.randomRespawnCell();
				GameScene.add(sentinel);
			}
		}


		// This teleport is outside the mob cap, so it can happen on any act. The sprite's
		// visibility is set from the hero's field of view at the new cell.
		if(Random.Int(100)==0){
			CellEmitter.get(pos).start( Speck.factory( Speck.LIGHT ), 0.2f, 8 );
			pos= Dungeon.level.randomRespawnCell();
			sprite.place(pos);
			this.sprite.visible = Dungeon.level.heroFOV[pos];
		}


		// Unless the enemy is adjacent, the boss heals 100 per act, capped at HT; for example, HP
		// 480 of HT 550 becomes 550.
		if (enemy!= null&&Dungeon.level.adjacent(pos,enemy.pos)){

		}else {
			HP = Math.min(HT,HP+100);
		}
		return super.act();
	}
	@Override
	public float attackDelay() {
		// The 0.125 factor means eight attacks fit in the time of one normal attack; doAttack
		// spends this value.
		return super.attackDelay() * 0.125f;
	}
	@Override
	public int attackProc(Char enemy, int damage) {
		// This roll decides only the first branch. Every later branch draws a fresh roll, so one
		// hit can trigger several effects.
		int roll= Random.Int(100);

		// Removes five buff types from the boss, roots the enemy for 30 turns and sets FLEEING.
		if(roll==0){
			GLog.w(Messages.get(this, "逃跑3"));
			Sample.INSTANCE.play("第一炸弹.mp3", 1f);
			Buff.detach(this, Poison.class);
			Buff.detach(this, Weakness.class);
			Buff.detach(this, Bleeding.class);
			Buff.detach(this, Amok.class);
			Buff.detach(this, Slow.class);
			Buff.affect(enemy, Roots.class, 30f);
			state = FLEEING;
		}

		// Each of the 9 cells around and including the boss has a 1 in 3 chance of three blasts.
		// The yell, cripple and sound repeat for every chosen cell, so about 3 cells are expected.
		if(Random.Int(100)==0){
			Bomb bomb = new Bomb();
			for (int i : PathFinder.NEIGHBOURS9) {
				int c = pos + i;
				if(Random.Int(3)==0) {
					bomb.explode(c);
					bomb.explode(c);
					bomb.explode(c);
					yell(Messages.get(this, "正面炮击"));
					Buff.prolong(enemy, Cripple.class, 10);
					Sample.INSTANCE.play("snd_explosion.mp3", 1f);
				}
			}
		}

		// These FLEEING branches raise baseSpeed to 3; moveSprite's 1 in 10 roll sets it back to
		// 1.
		if(Random.Int(100)==0){
			GLog.w(Messages.get(this, "逃跑"));
			Sample.INSTANCE.play("第一炸弹.mp3", 1f);
			Buff.affect(enemy, Vertigo.class,30f);
			state=FLEEING;
			baseSpeed=3;

		}
		if(Random.Int(100)==0){
			GLog.w(Messages.get(this, "逃跑2"));
			Sample.INSTANCE.play("第一炸弹.mp3", 1f);
			Buff.affect(enemy, Spawn .class,30f);
			state=FLEEING;
			baseSpeed=3;

		}
		if(Random.Int(100)==0){
			GLog.w(Messages.get(this, "萨饼"));
			Sample.INSTANCE.play("第一炸弹.mp3", 1f);
			Heap heap = Dungeon.level.drop( new AltPastry(), pos );
			heap.sprite.drop();
			state=FLEEING;
			baseSpeed=3;

		}
		// Disarming applies only to the hero. The weapon is kept if it is a Yugi, StarPlatinum or
		// Gauntlet. Otherwise its quickslot entry becomes a placeholder before the weapon drops at
		// the hero's cell.
		if(Random.Int(100)==0){
			Sample.INSTANCE.play("第一炸弹.mp3", 1f);
			state=FLEEING;
			baseSpeed=3;
			GLog.w(Messages.get(this, "丢弃"));
			if (enemy == Dungeon.hero){
				Hero hero = Dungeon.hero;
				Char h=enemy;
				KindOfWeapon wep = hero.belongings.weapon;
				if(wep!=null&&!(wep instanceof Yugi)&& !(wep instanceof StarPlatinum)&& !(wep instanceof Gauntlet)) {
					hero.belongings.weapon = null;
					Dungeon.quickslot.convertToPlaceholder(wep);
					QuickSlotButton.refresh();
					Dungeon.level.drop(wep, h.pos).sprite.drop();
				}
			}
		}
		// Five 1 in 50 rolls may each apply a status to the enemy; the ten rolls after them only
		// log a message.
		if(Random.Int(50)==0){
			Buff.affect(enemy, Slow.class,10);
			GLog.w(Messages.get(this, "绯红之王"));
		}
		if(Random.Int(50)==0){
			GLog.w(Messages.get(this, "燃烧"));
			Buff.affect(enemy, Burning.class);
		}
		if(Random.Int(50)==0){
			GLog.w(Messages.get(this, "诅咒"));
			Buff.affect(enemy, Doom.class);
		}
		if(Random.Int(50)==0){
			GLog.w(Messages.get(this, "冷冻"));
			Buff.affect(enemy, Frost .class);
		}
		if(Random.Int(50)==0){
			GLog.w(Messages.get(this, "狂气"));
		}

		if(Random.Int(50)==0){
			GLog.w(Messages.get(this, "狂气2"));
		}	if(Random.Int(50)==0){
			GLog.w(Messages.get(this, "狂气3"));
		}	if(Random.Int(50)==0){
			GLog.w(Messages.get(this, "狂气4"));
		}	if(Random.Int(50)==0){
			GLog.w(Messages.get(this, "狂气5"));
		}	if(Random.Int(50)==0){
			GLog.w(Messages.get(this, "狂气6"));
		}	if(Random.Int(50)==0){
			GLog.w(Messages.get(this, "狂气7"));
		}	if(Random.Int(50)==0){
			GLog.w(Messages.get(this, "狂气8"));
		}		if(Random.Int(50)==0){
			GLog.w(Messages.get(this, "狂气9"));
		}	if(Random.Int(50)==0){
			GLog.w(Messages.get(this, "狂气10"));
		}

		// This emitter starts on the enemy on every hit, whichever rolls succeeded.
		enemy.sprite.centerEmitter().start(Speck.factory(104), 0.5f, 30);

		if(Random.Int(20)==0){
		}

		// HT grows by 8. If the enemy is at or below half its HT (for example HP 50 of HT 100),
		// the boss also heals fully to the new HT.
		if(Random.Int(100)==0){
			GLog.w(Messages.get(this, "抽取"));
			Sample.INSTANCE.play("第一炸弹.mp3", 1f);

			HT+=8;
			if (enemy.HT /2>= enemy.HP){
				HP=HT;
				CellEmitter.get(pos).start( Speck.factory( 5 ), 0.2f, 8 );
			}
		}
		// Same relocation as in act, but at 1 in 50 per hit and with a message and sound.
		if(Random.Int(50)==0){
			CellEmitter.get(pos).start( Speck.factory( Speck.LIGHT ), 0.2f, 8 );
			pos= Dungeon.level.randomRespawnCell();
			sprite.place(pos);
			this.sprite.visible = Dungeon.level.heroFOV[pos];

			GLog.w(Messages.get(this, "消失"));
			Sample.INSTANCE.play("第一炸弹.mp3", 1f);

		}

		// The camera shakes on every hit.
		Camera.main.shakeMagY = 3f;
		Camera.main.shakeMagX = 3f;
		Camera.main.shakeDuration = 3f;
		Camera.main.shakeTime = 1f;
		// For the hero only: if belongings hold any item, a 1 in 82 roll lets each backpack item
		// not yet flagged felack get its own 1 in 20 chance of Felack().
		if(enemy==Dungeon.hero){
			Hero hero= Dungeon.hero;
			Item anyItem=hero.belongings.getItem(Item.class);
			if(anyItem!=null){
				if (Random.Int(82) == 0) {
					Sample.INSTANCE.play("第一炸弹.mp3", 1f);
					for (Item item : hero.belongings.backpack) {
						if (item instanceof Item&& !item.felack) {
							if ((Random.Int(20) == 0 )) {
								item.Felack();
								GLog.w(Messages.get(this, "缺铁", item));
							}
						}
					}
				}
			}
		}
		// This is an independent 1 in 82 roll. The message and sound play even when the weapon is
		// already flagged, but Desertification() runs only once per weapon.
		if(enemy==Dungeon.hero){
			Item weapon =Dungeon.hero.belongings.weapon;
			if (weapon!= null&&Random.Int(82) == 0) {
				GLog.w(Messages.get(this, "沙化"));
				Sample.INSTANCE.play("第一炸弹.mp3", 1f);
				if(!weapon.desertification) {
					weapon.Desertification();
				}
			}
		}

		return super.attackProc(enemy,damage);
	}

	@Override
	public int damageRoll() {
		// The result lies between depth and 500 + depth, so depth 10 gives 10 to 510.
		return Random.NormalIntRange(Dungeon.depth, 500+Dungeon.depth*1);
	}

	@Override
	public int attackSkill( Char target ) {
		return 20 + Dungeon.depth*2;
	}
	@Override
	public boolean canAttack(Char enemy) {
		// An attack is allowed at any range when the magic-bolt path from the boss stops exactly
		// on the enemy, so the boss need not be adjacent.
		Ballistica attack = new Ballistica(this.pos, enemy.pos, Ballistica.MAGIC_BOLT);
		return attack.collisionPos == enemy.pos ;
	}


	@Override
	public int defenseProc(Char enemy, int damage) {
		// When struck, the boss adds one Sl on a free neighbour cell that is passable or marked
		// avoid; nothing is added if no neighbour qualifies.
		ArrayList<Integer> spawnPoints = new ArrayList<Integer>();

		for (int i = 0; i < PathFinder.NEIGHBOURS8.length; i++) {
			int p = pos + PathFinder.NEIGHBOURS8[i];
			if (Actor.findChar( p ) == null && (Dungeon.level.passable[p] || Dungeon.level.avoid[p])) {
				spawnPoints.add( p );
			}
		}

		if (spawnPoints.size() > 0) {
			Sl newSpider = new Sl();
			newSpider.pos = Random.element( spawnPoints );

			GameScene.add( newSpider );
			// The Pushing effect slides the new Sl out from the boss's cell and is added at
			// Actor.now - 1, which schedules it before actors at the current time.
			Actor.add( new Pushing( newSpider, pos, newSpider.pos ), Actor.now - 1 );
		}
		// Every Sl and every BombardierBoss on the level turns on the attacker.
		for(Mob mob:Dungeon.level.mobs) {
			if (mob instanceof Sl||mob instanceof BombardierBoss) {
				mob.aggro(enemy);
			}
		}


		// Returns a random amount between 5 and the incoming damage to the attacker; 40 damage
		// gives 5 to 40. If this kills the hero, the run fails with this class as the cause.
		int i=Random.IntRange(5,damage);
		if(i>0){
			enemy.damage(i,this);
			if (!enemy.isAlive() && enemy == Dungeon.hero) {
				Dungeon.fail(getClass());
				GLog.n( Messages.capitalize(Messages.get(Char.class, "kill", name)) );
			}
		}


		return super.defenseProc(enemy, damage);
	}

	@Override
	public void die(Object cause) {

		// super.die runs first, then the boss-slain UI, the badge check and the music swap.
		// Resetting boss5 lets act start the boss music in a later encounter.
		super.die(cause);
		GameScene.bossSlain();
		Badges.validateBossSlain();
		yell(Messages.get(this,"die"));
		Music.INSTANCE.play("game5.ogg", true);
		Dungeon.hero.boss5=0;
	}



	@Override
	public int drRoll() {
		return Random.NormalIntRange(Dungeon.depth * 3, 0+Dungeon.depth*0 );
	}
	@Override
	public boolean doAttack(Char enemy) {
		// Only the animation and the time cost happen here. Spending attackDelay() applies the
		// 0.125 factor, and hero resting is cleared so the hero cannot keep resting while
		// attacked.
		if (enemy == Dungeon.hero) {
			Dungeon.hero.resting = false;
		}
		sprite.attack( enemy.pos);
		spend(attackDelay());
		return true;
	}
	/**
	 * Cooldown for the teleport in getCloser. It is set to 5 after every teleport attempt and
	 * lowered by one on each ordinary step.
	 */
	public int delay;
	@Override
	public boolean getCloser(int target) {
		// The boss teleports only when the target cell is in view, more than 2 cells away, and the
		// cooldown has reached 0 or below.
		if (this.fieldOfView[target]&& Dungeon.level.distance(pos, target)>2 && delay<=0){
			Ballistica  b = new Ballistica(pos,target,Ballistica.PROJECTILE);
			int i = b.collisionPos;
			// If another character stands on the landing cell, the boss lands one step earlier on
			// the projectile path.
			if (Actor.findChar(i) != null && i != pos) {
				i = b.path.get(b.dist-1);
			}
			// On a cell marked avoid, the boss picks a random passable, unoccupied neighbour of
			// the collision point. If none exists it stays put, but the cooldown is still set.
			if (Dungeon.level.avoid[i]){
				ArrayList<Integer> candidates= new ArrayList<Integer>();
				for (int offset:PathFinder.NEIGHBOURS8){
					int k= b.collisionPos+offset ;
					if( Dungeon.level.passable[k] &&Actor.findChar(k)==null )candidates.add(k);
				}
				if (candidates.size()>0){
					i= Random.element(candidates);
					ScrollOfTeleportation.appear(this,i);
					delay=5;

				}else {
					delay=5;
				}
			}else {
				ScrollOfTeleportation.appear(this,i);
				delay=5;
			}

			// The time change is -1/speed divided by a factor: 0.5 under Slow, Chill's speedFactor
			// otherwise, doubled under Speed. At speed 1 with Slow, this adds -2 to time.
			float delay1;
			delay1 = -1f / speed();
			float factor = 1f;
			if (buff(Slow.class) != null) {
				factor = 0.5f;
			}else  if (buff(Chill.class) != null) {
				factor = 1f* buff(Chill.class).speedFactor();
			}
			if (buff(Speed.class) != null) {
				factor = 2f * factor;
			}
			delay1 = delay1/factor;
			time += delay1;
			// Snaps time to a whole number when its fractional part is below 0.001, to keep float
			// drift out of turn order.
			if (Math.abs(time % 1f) < 0.001f) time = Math.round(time);
			return true;
		}else {
			// An ordinary step counts the cooldown down and uses the normal pathing.
			delay--;
			return super.getCloser(target);
		}
	}


	@Override
	public boolean moveSprite( int from, int to ) {
		// The move is animated only if the sprite is visible and either cell is in the hero's
		// view. Otherwise the sprite is placed at once and the rolls below run, so these effects
		// happen only on unseen moves.
		if (sprite.isVisible() && (Dungeon.level.heroFOV[from]
				|| Dungeon.level.heroFOV[to])) {
			sprite.move( from, to );

			return true;
		} else {
			sprite.turnTo( from, to );
			sprite.place( to );



			// Six 1 in 100 rolls each create a new item and call doDrop with the hero.
			if(Random.Int(100)==0){
				Sample.INSTANCE.play("第一炸弹.mp3", 1f);
				ThrowingStick stick = new ThrowingStick();
				stick.doDrop(Dungeon.hero);
				GLog.w(Messages.get(this, "棺材"));
			}
			if(Random.Int(100)==0){
				Sample.INSTANCE.play("第一炸弹.mp3", 1f);
				InfusionBook book = new InfusionBook();
				book.doDrop(Dungeon.hero);
				GLog.w(Messages.get(this, "书本"));
			}
			if(Random.Int(100)==0){
				Sample.INSTANCE.play("第一炸弹.mp3", 1f);
				Feces feces = new Feces();
				feces.doDrop(Dungeon.hero);
				GLog.w(Messages.get(this, "粪便"));
			}
			if(Random.Int(100)==0){
				Sample.INSTANCE.play("第一炸弹.mp3", 1f);
				RollPaper paper = new RollPaper();
				paper.doDrop(Dungeon.hero);
				GLog.w(Messages.get(this, "卷筒纸"));
			}
			if(Random.Int(100)==0){
				Sample.INSTANCE.play("第一炸弹.mp3", 1f);
				HasteCharm charm = new HasteCharm();
				charm.doDrop(Dungeon.hero);
				GLog.w(Messages.get(this, "小神灵"));
			}			if(Random.Int(100)==0){
				Sample.INSTANCE.play("第一炸弹.mp3", 1f);
				ExplosivePotion potion = new ExplosivePotion();
				potion.doDrop(Dungeon.hero);
				GLog.w(Messages.get(this, "炸药"));
			}			if(Random.Int(50)==0){
				Sample.INSTANCE.play("第三炸弹.mp3", 1f);
				Bomb bomb = new Bomb();
				Buff.affect(Dungeon.hero, Roots.class, 10);
				int c=Dungeon.hero.pos;

				bomb.explode(c);
				bomb.explode(c);
				bomb.explode(c);
				压路机 steamroller = new 压路机();
				steamroller. pos = Dungeon.hero.pos;
				GameScene.add( steamroller );
				yell(Messages.get(this, "压路机"));
			}
			if(Random.Int(100)==0){
				Sample.INSTANCE.play("第二炸弹.mp3", 1f);
				Bomb b = new Bomb();
				b.explode(Dungeon.hero.pos);
				yell(Messages.get(this, "炸弹"));
			}
			// This 1 in 10 roll undoes fleeing: HUNTING and baseSpeed 1 are restored.
			if(Random.Int(10)==0){
				sprite.emitter().start(FlameParticle.FACTORY, 250f, 100);
				state=HUNTING;
				baseSpeed=1;
				GLog.w(Messages.get(this, "回头"));
				Sample.INSTANCE.play("snd_bones.mp3", 1f);
			}
			if(Random.Int(100)==0){
				Sample.INSTANCE.play("第二炸弹.mp3", 1f);
				Bomb b = new Bomb();
				b.explode(Dungeon.hero.pos);
				b= new Bomb();
				b.explode(Dungeon.hero.pos);
				yell(Messages.get(this, "炸弹2"));
			}
			if(Random.Int(100)==0){
				Sample.INSTANCE.play("第二炸弹.mp3", 1f);
				Bomb b = new Bomb();
				b.explode(Dungeon.hero.pos);
				b= new Bomb();
				b.explode(Dungeon.hero.pos);
				b= new Bomb();
				b.explode(Dungeon.hero.pos);
				yell(Messages.get(this, "炸弹3"));
			}
			// Both branches report the move as handled.
			return true;
		}
	}

	@Override
	public void notice() {
		// Noticing shows the alert, binds the boss health bar to this boss and sets boss5 to 1.
		sprite.showAlert();
		BossHealthBar.assignBoss(this);
		yell(Messages.get(this, "xy"));
		Dungeon.hero.boss5=1;
	}
}
