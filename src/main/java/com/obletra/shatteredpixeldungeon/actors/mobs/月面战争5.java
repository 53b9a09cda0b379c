/*
 * Defines a high-health wandering mob whose stats are fixed from the dungeon depth at creation.
 * Every hit it lands slows the target. Every move the hero cannot see may set off repeated blasts
 * on the hero's cell, and each such strike also slows and roots the hero. Noticing the hero makes
 * it yell and, past a kill count, grants the hero the 月面战争 buff.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Statistics;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Roots;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.actors.buffs.月面战争;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.bombs.Firebomb;
import com.obletra.shatteredpixeldungeon.items.bombs.u9668u77f3;
import com.obletra.shatteredpixeldungeon.items.food.u5e72u7cae;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

public class 月面战争5 extends 怪物 {
    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.月面战争5.class;

        // Experience equals the depth at creation, 10 at depth 10.
        EXP = Dungeon.depth;
        // At depth 10 this gives 550 health and 15 defense. Accuracy at that depth is 155.
        HP = HT = 500+ Dungeon.depth *5;
        // Defense grows by only 1 per depth while accuracy grows by 15, so at depth 1 defense is 6
        // against an accuracy of 20.
        defenseSkill = (Dungeon.depth*1+5);
        loot = u5e72u7cae.class;
        lootChance = 1f*0.1875f;


        immunities.add(Buff.class);
        immunities.add(Blob.class);
        state = WANDERING;
        resistances.add(Vampiric.class);
        resistances.add(Lucky.class);
        resistances.add(Grim.class);
        immunities.add(Scroll.class);
        immunities.add(Bomb.class);
    }
    @Override
    public float attackDelay() {
        // Multiplying by 1f leaves the inherited attack delay as it is.
        return super.attackDelay()*1f;
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc(enemy, damage);

        Sample.INSTANCE.play( "snd_hit.mp3", 1f);
        Sample.INSTANCE.play( "snd_explosion.mp3", 1f);
        // Every hit applies 10 turns of Slow, whatever damage was rolled.
        Buff.affect(enemy, Slow.class, 10);

        // The damage returned by the call above passes through super.attackProc a second time
        // here.
        return super.attackProc(enemy, damage);
    }
    public int attackSkill( Char target ) {
        return Dungeon.depth*15+5;
    }
    public int damageRoll() {
        // At depth 10 damage rolls 10 to 155 and armor 10 to 150.
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth*15+5);
    }
    public int drRoll() {
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth*15);
    }
    @Override
    public boolean moveSprite(int from, int to) {
        // It only animates when the hero can see either cell. The rock sound and the ranged
        // strikes happen only on unseen moves.
        if (sprite.isVisible() && (Dungeon.level.heroFOV[from] || Dungeon.level.heroFOV[to])) {
            sprite.move(from, to);
            return true;
        } else {
            sprite.turnTo(from, to);
            sprite.place(to);

            // 自定义的土块移动音效
            Sample.INSTANCE.play("snd_rocks.mp3", 1f);

            // 位移攻击
            if (Random.Int(50) == 0) {
                // One Bomb is reused for all five explode calls, and each call rereads hero.pos
                // rather than caching it.
                Bomb bomb = new Bomb();
                Hero hero = Dungeon.hero;
                // The hero is slowed and rooted for 10 before the five blasts land on its current
                // cell.
                Buff.affect(hero,Slow.class,10);
                Buff.affect(hero,Roots.class,10);
                bomb.explode(hero.pos);
                bomb.explode(hero.pos);
                bomb.explode(hero.pos);
                bomb.explode(hero.pos);
                bomb.explode(hero.pos);
                yell(Messages.get(this, "穿墙炮击"));
            }
            if (Random.Int(55) == 0) {
                Firebomb firebomb = new Firebomb();
                Hero target = Dungeon.hero;
                // The position is read once, so all five blasts hit the same cell.
                int targetPos = Dungeon.hero.pos;
                Buff.affect(target,Slow.class,10);
                Buff.affect(target,Roots.class,10);
                firebomb.explode(targetPos);
                firebomb.explode(targetPos);
                firebomb.explode(targetPos);
                firebomb.explode(targetPos);
                firebomb.explode(targetPos);
                yell(Messages.get(this, "穿墙炮击2"));
            }
            if (Random.Int(500) == 0) { //陨石临时大炮
                u9668u77f3 BlastStone = new u9668u77f3();
                Hero target = Dungeon.hero;
                // Here the hero is slowed and rooted before its position is read, the reverse of
                // the firebomb branch.
                Buff.affect(target,Slow.class,10);
                Buff.affect(target,Roots.class,10);
                int targetPos = Dungeon.hero.pos;
                BlastStone.explode(targetPos);
                BlastStone.explode(targetPos);
                BlastStone.explode(targetPos);
                BlastStone.explode(targetPos);
                BlastStone.explode(targetPos);
                yell(Messages.get(this, "穿墙炮击3"));
            }
            return true;
        }
    }
    @Override
    public void notice() {
        sprite.showAlert();
        yell( Messages.get(this, "xy") );
        // The hero gets the buff only after more than deepestFloor*100+50 kills, for example more
        // than 1050 at deepest floor 10.
        if (Statistics.enemiesSlain> Statistics.deepestFloor*100+50){
            Buff.affect(Dungeon.hero,月面战争.class);
        }
    }
}
