/*
 * Defines a wandering mob whose health, defense, accuracy, damage and armor all scale with the
 * dungeon depth read when it is created. It adds immunity to the Buff, Blob, Scroll and Bomb
 * classes and resistance to three weapon enchantments. Each attack plays two sounds and passes the
 * damage through the inherited attackProc. Noticing the hero makes it yell and may grant the hero
 * the 月面战争 buff.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Statistics;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.月面战争;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.food.u5e72u7cae;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

public class 月面战争4 extends 怪物 {
    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.月面战争4.class;

        // Experience equals the depth at creation, so one made at depth 10 gives 10.
        EXP = Dungeon.depth;
        // At depth 10 this gives 50 + 50 = 100 health and 55 defense.
        HP = HT = 50+ Dungeon.depth *5;
        defenseSkill = (Dungeon.depth*5+5);
        loot = u5e72u7cae.class;
        // The drop chance works out to 0.1875, about 3 in 16.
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
        // The delay is 0.1875 of normal, about 5.3 attacks per normal one, so its threat comes
        // from how often it hits, not from its small damage range.
        return super.attackDelay()*0.1875f;
    }

    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc(enemy, damage);

        Sample.INSTANCE.play( "snd_hit.mp3", 1f);
        Sample.INSTANCE.play( "snd_explosion.mp3", 1f);


        // The damage already returned by the call above goes through super.attackProc a second
        // time here.
        return super.attackProc(enemy, damage);
    }
    public int attackSkill( Char target ) {
        return Dungeon.depth*10+5;
    }
    public int damageRoll() {
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth*5+5);
    }
    public int drRoll() {
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth*5);
    }
    @Override
    public void notice() {
        sprite.showAlert();
        yell( Messages.get(this, "xy") );
        // Same kill threshold as the other variants: more than deepestFloor*100+50 kills.
        if (Statistics.enemiesSlain> Statistics.deepestFloor*100+50){
            Buff.affect(Dungeon.hero,月面战争.class);
        }
    }
}
