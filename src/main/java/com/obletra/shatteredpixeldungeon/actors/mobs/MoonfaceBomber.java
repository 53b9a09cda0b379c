/*
 * Defines a flying, fast-moving DeathDropMob whose every melee hit sets off bomb explosions around
 * it, with stats that scale linearly with depth. It lists Buff, Blob, Scroll and Bomb as
 * immunities and resists three weapon enchantments. Noticing can place 月面战争 on the hero once the
 * run's kill count passes a threshold based on the deepest floor.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.Statistics;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.月面战争;
import com.obletra.shatteredpixeldungeon.items.OilRefill;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.items.scrolls.Scroll;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Grim;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Lucky;
import com.obletra.shatteredpixeldungeon.items.weapon.enchantments.Vampiric;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.MoonfaceBomberSprite;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class MoonfaceBomber extends DeathDropMob {

    {
        spriteClass = MoonfaceBomberSprite.class;
        flying = true;
        baseSpeed = 3;
        EXP = Dungeon.depth;
        HP = HT = 50+5*Dungeon.depth;
        defenseSkill = 5+5*Dungeon.depth;
        loot = OilRefill.class;
        lootChance = 0.5f;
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
        // Halving the delay gives two attacks per inherited attack interval.
        return super.attackDelay()*0.5f;
    }

    @Override
    public int attackProc(Char enemy, int damage ) {
        int i = super.attackProc(enemy,damage);
        Bomb bomb = new Bomb();
        // NEIGHBOURS9 covers its own cell and the eight around it. Each cell gets an independent
        // 1/3 roll, so about 3 of 9 cells explode per hit, all from one reused Bomb.
        for (int j : PathFinder.NEIGHBOURS9) {
            int cell = pos + j;
            if (Random.Int(3) == 0) {
                bomb.explode(cell);
            }
        }
        return i;
    }

    @Override
    public int attackSkill( Char target ) {
        return 1+5*Dungeon.depth;
    }

    @Override
    public int damageRoll() {
        // At depth 3 a hit rolls 3 to 31.
        return Random.NormalIntRange( Dungeon.depth, 1+10*Dungeon.depth );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth*1);
    }

    @Override
    public void notice() {
        sprite.showAlert();
        yell( Messages.get(this, "xy") );
        // The kill count must exceed 100 per deepest floor plus 50: with deepestFloor 5 the
        // threshold is 550, so 551 or more kills are needed.
        if (com.obletra.shatteredpixeldungeon.Statistics.enemiesSlain > Statistics.deepestFloor*100+50) {
            Buff.affect(Dungeon.hero, 月面战争.class);
        }
    }
}
