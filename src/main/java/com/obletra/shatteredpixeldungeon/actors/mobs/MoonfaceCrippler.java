/*
 * Defines a ground DeathDropMob with the same depth-scaled health and defense as MoonfaceBomber, a
 * very short attack delay and a crippling hit. Each attack renews Cripple on the target, plays a
 * hit sound three times and runs the parent's attack processing twice. Its notice() carries the
 * same kill-count check that can place 月面战争 on the hero.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Statistics;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.月面战争;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.food.u5e72u7cae;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.MoonfaceCripplerSprite;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

public class MoonfaceCrippler extends DeathDropMob {

    {
        spriteClass = MoonfaceCripplerSprite.class;

        EXP = Dungeon.depth;
        HP = HT = 50+5*Dungeon.depth;
        defenseSkill = 5+5*Dungeon.depth;
        loot = u5e72u7cae.class;
        lootChance = 0.1875f;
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
        // 0.3125 of the inherited delay is about 3.2 attacks per normal interval.
        return super.attackDelay()*0.3125f;
    }

    @Override
    public int attackProc(Char enemy, int damage ) {
        int i = super.attackProc(enemy,damage);
        // Each hit renews Cripple for 3 turns, so steady hits keep it from lapsing.
        Buff.prolong(enemy, Cripple.class,3f);

            Sample.INSTANCE.play("snd_hit.mp3",1.0f);
            Sample.INSTANCE.play("snd_hit.mp3",1.0f);
            Sample.INSTANCE.play("snd_hit.mp3",1.0f);
            // The value returned is the output of a second parent attackProc call, fed with the
            // damage from the first call, so whatever that call does runs twice per hit.
            return super.attackProc( enemy, i);
    }

    @Override
    public int attackSkill( Char target ) {
        // At depth 4 accuracy is 45, against 21 for MoonfaceBomber.
        return 5+10*Dungeon.depth;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( Dungeon.depth, 5+5*Dungeon.depth );
    }

    @Override
    public int drRoll() {
        // Armor reduction rolls from depth to five times depth, e.g. 3 to 15 at depth 3.
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth*5);
    }

    @Override
    public void notice() {
        sprite.showAlert();
        yell( Messages.get(this, "xy") );
        if (com.obletra.shatteredpixeldungeon.Statistics.enemiesSlain > Statistics.deepestFloor*100+50) {
            Buff.affect(Dungeon.hero, 月面战争.class);
        }
    }
}
