/*
 * A flying monster that attacks only along a clear magic-bolt path, seeds fire on its target,
 * scorches Food in the hero's backpack and ties its own death to the hero's filthy counter. The
 * same checks on 污秽, 禁言, 禁言2 and 重生 run in attackProc, damage, the unseen branch of moveSprite and
 * restoreFromBundle, so these counters can advance whenever any of those is called. Once 重生 is
 * set, the checks heal the hero to full and count each heal in 污秽, and at 污秽 3 the hero's filthy
 * is raised once. damage then refuses to kill the mob unless filthy and 重生 allow it.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.blobs.Fire;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Charm;
import com.obletra.shatteredpixeldungeon.actors.buffs.Corruption;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.actors.buffs.Frost;
import com.obletra.shatteredpixeldungeon.actors.buffs.Hunger;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicalSleep;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.buffs.ShieldBuff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Terror;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.food.Food;
import com.obletra.shatteredpixeldungeon.items.wands.WandOfFireblast;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.scenes.GameScene;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

import java.util.Iterator;

public class 米国妖精 extends 怪物{

    {
        EXP = 12;
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.米国妖精.class;

        HT = 100;
        HP = 100;

        defenseSkill = 15;

        // Burning immunity keeps the Fire it seeds from burning it.
        this.immunities.add(Amok.class);
        this.immunities.add(Burning.class);
        this.flying = true;
    }

    /**
     * Counts scorched Food; scorching is allowed while it is at most 20, so at most 21 items are
     * ever scorched by one mob.
     */
    public int generation = 0;
    /**
     * Scorch cooldown kept between attacks; see the trace at the end of the Food block in
     * attackProc.
     */
    public int hit = 0;
    /**
     * Set at most once, by a 1-in-3 roll in attackProc; while nonzero it enables the hero heals
     * and changes the kill conditions in damage and die.
     */
    public int 重生 = 0;
    /**
     * Latches the first time 污秽 is exactly 3, so each mob raises hero.filthy at most once.
     */
    public int 禁言 = 0;
    public int 禁言2 = 0;
    /**
     * Counts full heals given to the hero; it can pass 3, and only the value 3 triggers the 禁言
     * latch.
     */
    public int 污秽 = 0;

    {
        immunities.add(Corruption.class);
    }

    @Override
    public int attackProc(Char enemy, int damage ) {
        damage = super.attackProc( enemy, damage );

        // One attack in eight seeds 100 units of Fire on the target's cell.
        if (Random.Int(8)==0) {
            GLog.w(Messages.get(this, "burning"));
            Sample.INSTANCE.play("snd_burning.mp3", 1.0F);
            GameScene.add(Blob.seed(enemy.pos, 100, Fire.class));
        }

        if (Random.Int(3) == 0 && 重生 == 0) {
            this.重生 ++;
            GLog.w(Messages.get(this, "rebirth"));
            Sample.INSTANCE.play("snd_burning.mp3", 1.0F);
        }

        Hero hero = Dungeon.hero;

        // Checked before the heal below, so a heal that lifts 污秽 to 3 only raises hero.filthy on
        // the next call that runs these checks.
        if (this.污秽 == 3 && this.禁言 == 0) {
            this.禁言 ++;
            GLog.w(Messages.get(this, "choose"));
            Sample.INSTANCE.play("第零炸弹.mp3", 1.0F);
            hero.filthy ++;
        }

        if (hero.filthy > 1 && this.禁言2 == 0) {
            this.禁言2 ++;
            GLog.w(Messages.get(this, "rebirth2"));
            Sample.INSTANCE.play("snd_bones.mp3", 1.0F);
        }

        // A hero already at full HP is neither healed nor counted.
        if (this.重生 > 0 && hero.filthy < 2 && hero.HP != hero.HT) {
            hero.HP = hero.HT;
            this.污秽 ++;
            GLog.w(Messages.get(this, "hpreturn"));
            Sample.INSTANCE.play("snd_bones.mp3", 1.0F);
        }

        // Triggered on one attack in seven against the hero while generation is at most 20; the
        // loop scorches the first unscorched Food and then stops because hit becomes 2.
        if (this.generation <= 20 && Random.Int(7) == 0 && enemy == Dungeon.hero) {
            if(hero.belongings.getItem(Food.class) !=null){
                Iterator<Item> Priotem = hero.belongings.backpack.iterator();
                while(this.hit < 1 && Priotem.hasNext()){
                    Item item = Priotem.next();
                    if(item instanceof Food && item.scorch == false){
                        item.Scorch();
                        GLog.w(Messages.get(this, "烤焦", item));
                        this.generation ++;
                        this.hit += 2;
                        Sample.INSTANCE.play("snd_burning.mp3", 1.0F);
                    }
                }
                // From 0: a scorch gives 2 and this makes 1; the next triggered roll skips the
                // loop and makes 0, so scorches need two triggers, and with no unscorched Food hit
                // stays 0.
                if (this.hit > 0) this.hit  -= 1;
            }
        }

        return damage;
    }

    @Override
    public int attackSkill( Char target ) {
        return 28;
    }

    @Override
    protected boolean canAttack( Char enemy ) {
        // True only when the bolt path stops on the enemy's cell, so a wall or another char in
        // between blocks the attack.
        Ballistica attack = new Ballistica( pos, enemy.pos, Ballistica.MAGIC_BOLT);
        return attack.collisionPos == enemy.pos;
    }

    @Override
    public void damage( int dmg, Object src ) {
        Hero hero = Dungeon.hero;

        // These checks run before the early return below, so they fire even for negative damage or
        // an already dead mob.
        if (this.污秽 == 3 && this.禁言 == 0) {
            this.禁言 ++;
            GLog.w(Messages.get(this, "choose"));
            Sample.INSTANCE.play("第零炸弹.mp3", 1.0F);
            hero.filthy ++;
        }

        if (hero.filthy > 1 && this.禁言2 == 0) {
            this.禁言2 ++;
            GLog.w(Messages.get(this, "rebirth2"));
            Sample.INSTANCE.play("snd_bones.mp3", 1.0F);
        }

        if (this.重生 > 0 && hero.filthy < 2 && hero.HP != hero.HT) {
            hero.HP = hero.HT;
            this.污秽 ++;
            GLog.w(Messages.get(this, "hpreturn"));
            Sample.INSTANCE.play("snd_bones.mp3", 1.0F);
        }

        if (state == SLEEPING) {
            state = WANDERING;
        }
        if (state != HUNTING) {
            alerted = true;
        }

        if (!isAlive() || dmg < 0) {
            return;
        }

        // Each hit shortens Terror and Charm by 5 and detaches them once their end time is no
        // later than Actor.now.
        Terror t = buff( Terror.class );
        if (t != null) {
            t.time += -5;
            if (t.time- Actor.now <= 0f){
                t.detach();
            }
        }

        Charm c = buff( Charm.class );
        if (c != null) {
            c.time += -5;
            if (c.time- Actor.now <= 0f){
                c.detach();
            }
        }

        if (buff (Frost.class) != null){
            Buff.detach( this, Frost.class );
        }

        if (buff(MagicalSleep.class) != null){
            Buff.detach(this, MagicalSleep.class);
        }

        // Doom doubles before resistance: 10 becomes 20, and a resist factor of 0.5 rounds it back
        // to 10.
        if(buff(Doom.class) != null){
            dmg *= 2 ;
        }

        // src is dereferenced here, so a null source throws.
        Class<?> srcClass = src.getClass();
        if (isImmune( srcClass )) {
            dmg = 0;
        } else {
            dmg = Math.round( dmg * resist( srcClass ) );
        }

        if(buff(Paralysis.class) != null){
            Paralysis w = buff (Paralysis.class);
            w.processDamage( dmg );
        }

        // shielded ends as the part the shields left unabsorbed; Hunger damage bypasses shields
        // entirely.
        int shielded = dmg;
        if (!(src instanceof Hunger)) {
            for (ShieldBuff s : buffs(ShieldBuff.class)) {
                shielded = s.absorbDamage(shielded);
                if (shielded == 0) break;
            }
        }

        int effectiveDamage = dmg - shielded;

        // With 20 damage and a shield absorbing 8, shielded is 12, effectiveDamage is 8 and HP
        // drops by 12; the number shown below is their sum, 20.
        HP -= shielded;

        sprite.showStatus( HP > HT / 2 ?
                        9662683 :
                        16711680,
                Integer.toString(shielded+effectiveDamage));

        // it can only be killed while the hero's filthy state allows it
        if (HP < 0 && (this.重生 > 0 && Dungeon.hero.filthy == 1 || Dungeon.hero.filthy == 0)) {
            // && binds tighter than ||, so negative HP is clamped to 0 only when filthy is 0, or
            // when filthy is 1 and 重生 is set; otherwise HP stays below 0.
            HP = 0;
        }
        // die is reached only under the same condition, so outside it this call never calls die.
        if (!isAlive() && (this.重生 > 0 && Dungeon.hero.filthy == 1 || Dungeon.hero.filthy == 0)) {
            die( src );
        }
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 5, 25 );
    }

    @Override
    public void die( Object cause ) {
        super.die( cause );
        Dungeon.level.drop( new WandOfFireblast(), pos ).sprite.drop();
        Dungeon.level.drop( new 碎片(), pos ).sprite.drop();

        Hero hero = Dungeon.hero;

        if(hero.filthy > 1){
            GLog.w(Messages.get(this, "rebirthdown2"));
            Sample.INSTANCE.play("snd_curse.mp3", 1.0F);
        }

        // Only a mob that rolled 重生 takes hero.filthy from 1 back to 0; a value above 1 is left as
        // is.
        if(hero.filthy == 1 && this.重生 != 0){
            hero.filthy -- ;
            GLog.w(Messages.get(this, "rebirthdown"));
            Sample.INSTANCE.play("snd_curse.mp3", 1.0F);
        }

    }


    @Override
    public int drRoll() {
        return Random.NormalIntRange(5, 50);
    }

    @Override
    public boolean moveSprite(int oldPos, int newPos) {

        // When the move is shown, it returns before the counter checks, so they only run for moves
        // outside the hero's view or while the sprite is hidden.
        if (sprite.isVisible() && (Dungeon.level.heroFOV[oldPos] || Dungeon.level.heroFOV[newPos])) {
            sprite.move(oldPos, newPos);
            return true;
        } else {
            sprite.turnTo( oldPos , newPos  );
            sprite.place( newPos );
            Sample.INSTANCE.play("snd_step.mp3", 1.0F);
        }

        Hero hero = Dungeon.hero;

        if (this.污秽 == 3 && this.禁言 == 0) {
            this.禁言 ++;
            GLog.w(Messages.get(this, "choose"));
            Sample.INSTANCE.play("第零炸弹.mp3", 1.0F);
            hero.filthy ++;
        }

        if (hero.filthy > 1 && this.禁言2 == 0) {
            this.禁言2 ++;
            GLog.w(Messages.get(this, "rebirth2"));
            Sample.INSTANCE.play("snd_bones.mp3", 1.0F);
        }

        if (this.重生 > 0 && hero.HP != hero.HT && hero.filthy < 2) {
            hero.HP = hero.HT;
            this.污秽 ++;
            GLog.w(Messages.get(this, "hpreturn"));
            Sample.INSTANCE.play("snd_bones.mp3", 1.0F);
        }

        return true;
    }

    /**
     * The keys for 污秽, 重生, 禁言 and 禁言2 are the field names themselves.
     */
    private static final String GENERATION = "generation";
    private static final String HIT = "hit";
    private static final String FILTH = "污秽";
    private static final String REBORN = "重生";
    private static final String MUTED1 = "禁言";
    private static final String MUTED2 = "禁言2";

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);
        generation = bundle.data.optInt(GENERATION);
        hit = bundle.data.optInt(HIT);
        污秽 = bundle.data.optInt(FILTH);
        重生 = bundle.data.optInt(REBORN);
        禁言2 = bundle.data.optInt(MUTED2);
        禁言 = bundle.data.optInt(MUTED1);

        // Loading reruns the counter checks, so it can heal the hero, raise hero.filthy and log
        // messages; Dungeon.hero must already be set.
        Hero hero = Dungeon.hero;

        if (this.禁言 == 0 && this.污秽 == 3) {
            this.禁言 ++;
            GLog.w(Messages.get(this, "choose"));
            Sample.INSTANCE.play("第零炸弹.mp3", 1.0F);
            hero.filthy ++;
        }

        if (this.禁言2 == 0 && hero.filthy > 1) {
            this.禁言2 ++;
            GLog.w(Messages.get(this, "rebirth2"));
            Sample.INSTANCE.play("snd_bones.mp3", 1.0F);
        }

        if (this.重生 > 0 && hero.HP != hero.HT && hero.filthy < 2) {
            hero.HP = hero.HT;
            this.污秽 ++;
            GLog.w(Messages.get(this, "hpreturn"));
            Sample.INSTANCE.play("snd_bones.mp3", 1.0F);
        }
    }

    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put(GENERATION, generation);
        bundle.put(HIT, hit);
        bundle.put(FILTH, 污秽);
        bundle.put(MUTED1, 禁言);
        bundle.put(MUTED2, 禁言2);
        bundle.put(REBORN, 重生);
    }
}
