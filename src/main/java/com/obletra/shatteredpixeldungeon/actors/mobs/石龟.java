package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.effects.particles.ShadowParticle;
import com.obletra.shatteredpixeldungeon.items.Generator;
import com.obletra.shatteredpixeldungeon.items.Item;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.MeleeWeapon;
import com.watabou.utils.Random;

/**
 * A slow, fixed-stat mob built on Swarm that cannot fly. It attacks at half its parent's rate and
 * sometimes shows shadow particles when it hits. Its loot is a random weapon reset to level 0,
 * with the draw biased away from tier 4 and above.
 */
public class 石龟 extends Swarm {
    public 石龟() {
        super(0);
    }

    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.石龟.class;

        HT = 99;
        HP = 99;
        defenseSkill = Dungeon.depth;

        flying = false;
        EXP = 14;
        // Half the usual speed. Together with the doubled attack delay, it both moves and attacks
        // slowly.
        baseSpeed = 0.5f;
    }

    @Override
    public float attackDelay() {
        return super.attackDelay() * 2f;
    }
    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc(enemy, damage);
        if (Random.Int(3) == 0) {
            // Purely visual: the particle burst on a third of hits does not change the damage
            // returned.
            sprite.emitter().start(ShadowParticle.UP, 0, 2);
        }

        return damage;
    }
    @Override
    public int attackSkill( Char target ) {
        return 13;
    }
    @Override
    public int damageRoll() {
        return Random.NormalIntRange(10, 25);
    }
    public int drRoll() {
        return Random.NormalIntRange(5, 10);
    }

    @Override
    public Item createLoot() {
        Item loot;

        // 随机生成武器，但 tier 为 4 及以上时有 50% 概率重新生成
        do {
            // Each retry is a new random draw that can again be tier 4 or above and face another
            // coin flip. The loop has no fixed limit on retries.
            loot = Generator.randomWeapon();
        } while (((MeleeWeapon) loot).tier >= 4 && Random.Int(2) == 0);

        loot.level(0);  // 武器等级设置为 0
        return loot;
    }
}
