/*
 * A boss mob that teleports at random, heals when it is not next to its enemy, and attacks eight
 * times as fast as the inherited rate, with many random side effects on each hit. act() rolls its
 * per-turn events before handing over to the normal AI. attackProc stacks effects and then defers
 * to the inherited handling. getCloser either paths normally or blinks along a projectile line,
 * and the int field delay acts as the cooldown between blinks. Dungeon.hero.boss2 is shared state:
 * act() and notice() set it to 1, and die() clears it so the music can start again.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Badges;
import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Frost;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Speed;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.CellEmitter;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.TomeOfMastery;
import com.obletra.shatteredpixeldungeon.items.ThrowingStick;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.bombs.Firebomb;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.scrolls.ScrollOfTeleportation;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.Mobile;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.services.Services;
import com.obletra.shatteredpixeldungeon.sprites.TenguSprite;
import com.obletra.shatteredpixeldungeon.ui.BossHealthBar;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Camera;
import com.watabou.noosa.audio.Music;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class 咲夜 extends Mob {

    {
        spriteClass = TenguSprite.class;

        viewDistance = 7;

        flying = true;
        
        // EXP, HP and defense all grow with depth; at depth 10 that gives 40 EXP, 150 HT and 25
        // defense.
        EXP = Dungeon.depth * 4;

        HP = HT = 100 + Dungeon.depth * 5;

        defenseSkill = 5 + Dungeon.depth * 2;
        loot = TomeOfMastery.class;
        lootChance = 768f;
        immunities.add( Buff.class );
        immunities.add( Blob.class );
        
        // It starts WANDERING, which is the only state in which act() can spawn pf children.
        state = WANDERING;
        resistances.add( Vampiric.class );
        resistances.add( Lucky.class );
        resistances.add(Grim.class);

        immunities.add( Scroll.class);
        immunities.add( Bomb.class);
        immunities.add( Firebomb.class);
        immunities.add( Mobile.class);
        properties.add(Property.BOSS);
    }

    @Override
    public boolean act() {
        //判断是否曾到达层数开始播放对应的BGM 1是开 0是关

        if (Dungeon.hero.boss2 ==0){
            Music.INSTANCE.play("bgm2.ogg",true);
            Dungeon.hero.boss2 = 1;
        }
        // While wandering there is a 1-in-20 chance each turn to raise HT by 4 and place a pf at a
        // random respawn cell. HP is left unchanged, so only the healing cap below goes up.
        if(state==WANDERING&&Random.Int(20)==0){
            HT+=4;
            pf child =new pf();
            child.pos = Dungeon.level.randomRespawnCell();
            GameScene.add(child);
        }
        // There is a 1-in-10 chance each turn to jump to a random respawn cell. The sprite is
        // shown only if the hero can see the new cell.
        if (Random.Int(10) == 0){
            CellEmitter.get(pos).start( Speck.factory( Speck.LIGHT, false ), 0.2f, 8 );//消失炸出光球
            pos = Dungeon.level.randomRespawnCell();
            sprite.place(pos);
            sprite.visible = Dungeon.level.heroFOV[pos];
        }
        // Testing for null first keeps enemy.pos from being read when there is no enemy. Any
        // non-adjacent turn heals 20 up to HT, so 90/150 becomes 110/150 and 145/150 becomes
        // 150/150.
        if (enemy == null || Dungeon.level.adjacent(pos, enemy.pos) == false){
            HP = Math.min(HT, HP + 20);//短距离回血
        }
        // The inherited AI runs after the teleport, so it picks its move from the new position.
        return super.act();
    }

    @Override
    public float attackDelay() {


            // With an inherited delay of 1 turn this returns 0.125, which allows eight attacks in
            // the time of one.
            return super.attackDelay() * 0.125f;



    }

    @Override
    public int attackProc(Char enemy, int damage){
        // There are four independent 1-in-50 rolls. Only the first one applies an effect (Frost);
        // the other three only log a message.
        if (Random.Int(50)==0){
            GLog.w(Messages.get(this,"冷冻"));
            Buff.affect( enemy, Frost.class);//冰冻
        }
        if (Random.Int(50)==0){
            GLog.w(Messages.get(this,"狂气"));
        }
        if (Random.Int(50)==0){
            GLog.w(Messages.get(this,"狂气2"));
        }if (Random.Int(50)==0){
            GLog.w(Messages.get(this,"狂气3"));
        }
        // This particle burst plays on every landed attack, whatever the rolls give.
        enemy.sprite.centerEmitter().start( Speck.factory( 104, false ), 0.5f, 30);//粒子特效

      if (Random.Int(20)== 0){

        }
        // On a 1-in-20 roll it heals to full HT, but only while the enemy still has more than a
        // quarter of its HT. For an enemy with HT 100, HP 30 passes the check (25 < 30), while HP
        // 20 does not.
        if (Random.Int(20)== 0){//吸血
            GLog.w(Messages.get(this,"吸血"));
            Sample.INSTANCE.play("第一炸弹.mp3",1);
            if (enemy.HT/4 < enemy.HP) {
                HP = HT;
                CellEmitter.get(pos).start( Speck.factory( 5, false ), 0.2f, 8 );
            }
        }
        // On a 1-in-5 roll after a hit it makes the same random respawn-cell jump as in act().
        if (Random.Int(5) == 0){
            CellEmitter.get(pos).start( Speck.factory( Speck.LIGHT, false ), 0.2f, 8 );//消失炸出光球
            pos = Dungeon.level.randomRespawnCell();
            sprite.place(pos);
            sprite.visible = Dungeon.level.heroFOV[pos];
            GLog.w(Messages.get(this,"逃跑"));
            Sample.INSTANCE.play("第一炸弹.mp3",1);
        }
        // Every landed attack shakes the camera.
        Camera.main.shakeMagY = 3f;
        Camera.main.shakeMagX = 3f;
        Camera.main.shakeDuration = 3f;
        Camera.main.shakeTime = 1f;
        // This applies only against the hero, and only if the hero holds at least one item. It
        // then needs a 1-in-1312 roll, after which each backpack item whose felack flag is false
        // gets its own 1-in-20 chance of Felack().
        if(enemy == Dungeon.hero){
            Hero hero=Dungeon.hero;
            if(hero.belongings.getItem(Item.class)!=null) {
                if (Random.Int(1312)==0) {
                    Sample.INSTANCE.play("第一炸弹.mp3",1);
                     for (Item item : hero.belongings.backpack) {
                        if (item instanceof Item&& !(item.felack) ) {
                            if(Random.Int(20)==0){
                                item.Felack();
                                GLog.w(Messages.get(this,"缺铁",item ));
                            }

                        }
                    }
                }
            }
        }
        // On a separate 1-in-1312 roll against an armed hero, the message and sound always play.
        // Desertification() is called only when the weapon's flag is still false.
        if(enemy == Dungeon.hero){
            Item weapon = Dungeon.hero.belongings.weapon;
                if (weapon != null) {
                    if (Random.Int(1312)==0) {
                        GLog.w(Messages.get(this,"沙化"));
                        Sample.INSTANCE.play("第一炸弹.mp3",1);
                        //装备沙化
                        if(weapon.desertification==false){
                            weapon.Desertification();

                        }
                    }
                }
            }


        Sample.INSTANCE.play("snd_blast.mp3",1);
        // Every landed attack slows the target for 2 turns.
        Buff.affect( enemy, Slow.class, 2f );





        // The inherited attackProc runs last and gets the damage unchanged; none of the effects
        // above modify it.
        return super.attackProc( enemy, damage );
    }

    @Override
    public int attackSkill( Char target ) {
        return 5 + Dungeon.depth * 2;
        //命中
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange( Dungeon.depth * 1, Dungeon.depth * 0);
    }

    @Override
    public int damageRoll() {
        // Damage runs from depth to 3×depth+5, so at depth 10 the range is 10–35.
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth *3 + 5);
    }


    @Override
    public boolean canAttack( Char enemy ) {
        // Attacks are ranged. The attack is allowed when a magic-bolt line from its cell first
        // stops on the enemy's cell, at any distance, so a character standing in between blocks
        // it.
        Ballistica attack = new Ballistica( pos, enemy.pos, Ballistica.MAGIC_BOLT);
        return attack.collisionPos.intValue() == enemy.pos;
    }

    @Override
    public boolean getCloser(int target) {
        // It paths normally when the target is out of view, within 2 cells, or while the blink
        // cooldown is above 0. Every call that takes this branch decrements delay, so delay can go
        // below 0.
        if (!fieldOfView[target] || Dungeon.level.distance(pos, target) <= 2||delay>0) {
            delay--;
            return super.getCloser(target);
            
        } else {
            
            // To blink, it casts a projectile line toward the target. If the first blocking cell
            // holds another character, it steps back to the previous cell on the path.
            Ballistica route = new Ballistica( pos, target, Ballistica.PROJECTILE);
            
            int newPos = route.collisionPos;
            if (Actor.findChar(newPos) != null && newPos!=pos)
                newPos = route.path.get(route.dist-1);
            
            // If the landing cell is one to avoid, it looks for a free, passable neighbour of the
            // collision cell (not of newPos). If none exists it stays put, but the 5-turn cooldown
            // is still set.
            if (Dungeon.level.avoid[newPos]){
                ArrayList<Integer> candidates = new ArrayList<>();
                for (int n : PathFinder.NEIGHBOURS8) {
                    int c = route.collisionPos + n;
                    if (Dungeon.level.passable[c] && Actor.findChar(c) == null) {
                        candidates.add(c);
                    }
                }
                if (candidates.size() <= 0) {
                    delay=5;
                } else {

                    newPos = Random.element(candidates);

                    ScrollOfTeleportation.appear(this, newPos);
                    delay=5;
                }
                
            } else {
                
                ScrollOfTeleportation.appear(this, newPos);
                delay=5;
            }

            // This local float is separate from the int field and holds the blink's time cost.
            // With speed 1, Slow gives −1/0.5 = −2, Slow plus Speed gives −1/(0.5×2) = −1, and
            // Speed alone gives −0.5.
            float delay = -1f / speed();

            float multiplier;
            if (buff(Slow.class) != null) multiplier = 0.5f;
            else if (buff( Chill.class ) != null) multiplier = buff( Chill.class).speedFactor();
            else multiplier = 1f;
            delay /= (buff(  Speed.class ) != null ? multiplier * 2f : multiplier);
            
            time += delay;
            //snap to a whole number to avoid float drift
            if (Math.abs(time % 1f) < 0.001f) {
                time = Math.round(time);
            }
            
            // This branch reports movement even when no blink took place because there were no
            // candidates.
            return true;
        }
    }
    /**
     * The blink cooldown: it is set to 5 after each blink attempt and counted down by each
     * normal-path call.
     */
    public int  delay;


    @Override
    public boolean moveSprite( int from, int to ) {
	    // A move the hero can see is animated. An unseen move snaps into place and rolls the
	    // off-screen events below.
	    if (sprite.isVisible() && (Dungeon.level.heroFOV[from]||Dungeon.level.heroFOV[to])) {
	        sprite.move( from, to );
	        return true;
	    } else {
			sprite.turnTo( from, to );
			sprite.place( to );
			
            // There is a 1-in-100 chance per unseen move to drop a new ThrowingStick through
            // doDrop for the hero.
            if (Random.Int(100)==0) {
                Sample.INSTANCE.play("第一炸弹.mp3",1);
                ThrowingStick ti = new ThrowingStick();
                ti.doDrop(Dungeon.hero);
                GLog.w(Messages.get(this, "棺材"));
            }
            //放屁
            if (Random.Int(50)==0) {
                Sample.INSTANCE.play("第三炸弹.mp3", 1);
                Bomb bomb = new Bomb();
                Hero toss_at = Dungeon.hero;
                // Roots the hero for 10 turns, sets off three explosions on the hero's cell, adds
                // a 压路机 there and moves itself onto a free cell beside it.
                Buff.affect(toss_at, Roots.class, 10f);
                bomb.explode(toss_at.pos);
                bomb.explode(toss_at.pos);
                bomb.explode(toss_at.pos);
                压路机 pu = new 压路机();
                pu.pos = toss_at.pos;
                GameScene.add(pu);
                ArrayList<Integer> spots = new ArrayList<>();
                for (int n : PathFinder.NEIGHBOURS8) {
                    int c = toss_at.pos + n;
                    if (Dungeon.level.freeCell(c)) spots.add(c);
                }
                // If no neighbouring cell of the hero is free, it stays on the cell it just moved
                // to.
                if (!spots.isEmpty()) {
                    this.pos = Random.element(spots);
                    sprite.place(this.pos);
                }
                yell(Messages.get(this, "泷泽萝拉哒"));
            }
            // There is a 1-in-100 chance per unseen move that a Firebomb explodes on the hero's
            // cell.
            if (Random.Int(100)==0) {
                 //炸瞎
                Sample.INSTANCE.play("第二炸弹.mp3", 1);
                Firebomb fire = new Firebomb();
                fire.explode(Dungeon.hero.pos);
                yell(Messages.get(this, "镭射眼"));

            }

			return true;
	    }
    }

    @Override
    public void notice() {
        //在与英雄直接对抗之前添加脚本
        sprite.showAlert();
        // Noticing the hero attaches the boss health bar and sets boss2, so act() will not start
        // bgm2.ogg again.
        BossHealthBar.assignBoss(this);
        yell(Messages.get(this, "xy"));

        Dungeon.hero.boss2=1;

    }

    @Override
    public void die( Object cause ) {

        // The inherited death handling runs first. After the boss-slain bookkeeping, the music
        // returns to game2.ogg and boss2 goes back to 0, so a later act() of this boss would
        // restart bgm2.ogg.
        super.die( cause );

        GameScene.bossSlain();
        Badges.validateBossSlain();
        yell(Messages.get(this, "die"));

        Services.analyticsService.trackBossBeaten(Dungeon.hero, this);
        Music.INSTANCE.play("game2.ogg",true);
        Dungeon.hero.boss2=0;
    }

    @Override
    public boolean doAttack(Char enemy) {
        // Stops the hero from resting, then attacks as a normal mob does.
        if (enemy == Dungeon.hero) {
            Dungeon.hero.resting = false;
        }

        return super.doAttack(enemy);
    }
}
