/*
 * An elite mob whose damage is multiplied by an anger counter, 愤怒, which starts at 1. A second
 * counter, hit, tracks the strength drained from the hero and is paid back on death, and both
 * counters are saved in and restored from the bundle. attackProc rolls for fleeing with
 * self-cleansing, a falling-scene switch, strength drain and three damage multipliers; the
 * multiplier checks return early, so their order matters. Unseen moves and notice() can push it
 * into HUNTING, and notice() can also raise the anger. createLoot draws a level-0 melee weapon
 * that is biased against tiers 4 and up.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Poison;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.effects.particles.FlameParticle;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.food.Pasty;
import com.obletra.shatteredpixeldungeon.items.crafting.materials.YellowCrystal;
import com.obletra.shatteredpixeldungeon.items.KeyStone;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.InterlevelScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.Game;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

public class 天子 extends 怪物 {
    /**
     * This is the final multiplier on every landed hit. A strength drain raises it, and so does a
     * 1-in-3 notice() roll.
     */
    public int 愤怒;
    /**
     * This counts the STR points taken from the hero; die() adds them back.
     */
    public int hit;

    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.天子.class;

        flying = true;
        HP = HT = 152 ;
        defenseSkill = Dungeon.depth + 12;
        EXP = 15;
        loot = new Pasty();
        lootChance = 0.75f;

        immunities.add( Amok.class);//狂暴
        愤怒=1;
        hit=0;
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        //攻击命中
        damage = super.attackProc( enemy, damage );
        // On a 1-in-12 roll it removes Poison, Weakness, Bleeding, Amok and Slow from itself,
        // roots the enemy for 30 turns and starts FLEEING.
        if (Random.Int(12)==0) {
            GLog.w(Messages.get(this, "away"));
            Sample.INSTANCE.play("第一炸弹.mp3",1);
            Buff.detach(this, Poison.class);
            Buff.detach(this, Weakness.class);
            Buff.detach(this, Bleeding.class);
            Buff.detach(this, Amok.class);
            Buff.detach(this, Slow.class);
            Buff.affect(enemy, Roots.class,30);
            state = FLEEING;
        }
        if (Random.Int(50)==0) {
            if(enemy==Dungeon.hero) {
            // One hit in fifty against the hero switches to the falling scene and gives the hero a
            // KeyStone.
            InterlevelScene.mode = InterlevelScene.Mode.FALL;
            Game.switchScene( InterlevelScene.class, null );
            KeyStone pla = new KeyStone();
            pla.collect();
            Buff.affect(enemy, Weakness.class,30);
            GLog.w(Messages.get(this, "fall"));
            Sample.INSTANCE.play("snd_rocks.mp3", 1);
        }}

        // On a 1-in-6 roll against the hero, the hero loses 1 STR while 愤怒 and hit each go up by
        // 1, so every later hit is multiplied by one more.
        if (Random.Int(6)==0) {
            if(enemy==Dungeon.hero) {
                Dungeon.hero.STR--;
                愤怒++;
                hit++;
                this.sprite.emitter().start(FlameParticle.FACTORY, 250, 100);
                GLog.w(Messages.get(this, "pressure"));
                Sample.INSTANCE.play("snd_rocks.mp3", 1);
            }
        }
        //攻击提升
        if (Random.Int(8)==0) {
            enemy.sprite.centerEmitter().start( Speck.factory( 104, false ), 0.05f, 10 );//粒子特效
            GLog.w(Messages.get(this, "hate"));
            Sample.INSTANCE.play("snd_explosion.mp3",1);
            return damage*2*愤怒;
        }

        //1/32狂怒攻击提升
        if (Random.Int(32)==0) {
            enemy.sprite.centerEmitter().start( Speck.factory( 104, false ), 0.05f, 10 );//粒子特效
            GLog.w(Messages.get(this, "crazyhate"));
            Sample.INSTANCE.play("snd_explosion.mp3",1);
            return damage*8*愤怒;
        }

        //1/16超级攻击提升
        if (Random.Int(16)==0) {
            enemy.sprite.centerEmitter().start( Speck.factory( 104, false ), 0.05f, 10 );//粒子特效
            damage *=4;
            GLog.w(Messages.get(this, "superhate"));
            Sample.INSTANCE.play("snd_explosion.mp3",1);

        }

        return damage*愤怒;
    }

    @Override
    public void die( Object cause ) {

        super.die( cause );
        // This returns every STR point drained; after three drains the hero gets +3.
        Dungeon.hero.STR+=hit;
        //爆碎片和水晶
        Dungeon.level.drop(new 碎片(), pos).sprite.drop();
        Dungeon.level.drop(new YellowCrystal(), pos).sprite.drop();

    }


    @Override
    public int attackSkill( Char target ) {
        //命中

        return 22;
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(3, 10);
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 9, 32 );
    }



    @Override
    public boolean moveSprite( int from, int to) {
        if (sprite.isVisible() && (Dungeon.level.heroFOV[from] || Dungeon.level.heroFOV[to])) {
            sprite.move(from, to);
            return true;
        } else {
            // When unseen it snaps into place with a step sound, and a 1-in-7 roll switches it to
            // HUNTING with a flame burst.
            sprite.turnTo(from, to);
            sprite.place(to);
            Sample.INSTANCE.play("snd_step.mp3",1);
            if (Random.Int(7)==0) {
                this.sprite.emitter().start(FlameParticle.FACTORY, 250, 100);
                state=HUNTING;
                GLog.w(Messages.get(this, "anger"));
                Sample.INSTANCE.play("snd_rocks.mp3",1);
            }
            return true;
        }
    }


    @Override
    public void notice() {
        sprite.showAlert();
        // Each notice has a 1-in-3 chance to add 1 to 愤怒 and switch to HUNTING, and it always
        // yells.
        if (Random.Int(3)==0) {
            愤怒++;
            GLog.w(Messages.get(this, "irritate"));
            Sample.INSTANCE.play("snd_rocks.mp3",1);
            state=HUNTING;
            this.sprite.emitter().start(FlameParticle.FACTORY, 250, 100);
        }
        yell(Messages.get(this, "xy"));

    }

    /**
     * These are the bundle keys for 愤怒 and hit. On restore, optInt reads a missing key as 0.
     */
    private static final String 私怨 ="愤怒";
    private static final String hits ="hit";
    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );
        愤怒 = bundle.data.optInt(私怨);
        hit = bundle.data.optInt(hits);
    }

    @Override
    public void storeInBundle( Bundle bundle ) {
        super.storeInBundle( bundle );
        bundle.put(私怨,愤怒);
        bundle.put(hits,hit);
    }
    @Override
    public Item createLoot() {
        //rerolls tier 4+ weapons half of the time
        MeleeWeapon loot;
        // It keeps drawing random weapons while the result is tier 4 or higher and a coin flip
        // lands on 0. A tier-5 draw therefore survives half the time, while lower tiers are kept
        // at once. The kept weapon is then set to level 0.
        do {
            loot = Generator.randomWeapon();
        } while (loot.tier >= 4 && Random.Int(2) == 0);

        loot.level(0);
        return loot;
    }
}
