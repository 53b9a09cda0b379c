/*
 * A slow, heavy-hitting ground mob built on Swarm. The instance initializer sets its sprite, 50
 * HP, a defense that scales with depth and half the normal base speed. The overrides give it a
 * fixed accuracy of 15, 5–15 damage, 0–5 armor and twice the usual attack delay. After the
 * inherited attackProc runs, each landed hit has a 1-in-3 chance of a shadow particle burst, which
 * leaves the damage unchanged.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.effects.particles.ShadowParticle;
import com.obletra.shatteredpixeldungeon.sprites.木龟;
import com.watabou.utils.Random;

public class 古惑仔 extends Swarm {
    public 古惑仔() {
        super(0);
    }

    {
        spriteClass = 木龟.class;
        
        HP = HT = 50;
        defenseSkill = Dungeon.depth;

        EXP = 7;

        baseSpeed = 0.5f;

        flying = false;

    }
    @Override
    public float attackDelay() {
        // Doubling the inherited delay halves the attack rate, so a 1-turn delay becomes 2 turns.
        return super.attackDelay() * 2f;
    }

    
    @Override
    public int attackSkill( Char target ) {
        return 15;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 5, 15 );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 5);
    }
    @Override
    public int attackProc(Char enemy, int damage) {
        damage = super.attackProc( enemy, damage );
        if (Random.Int(3) == 0) {
            sprite.emitter().start(ShadowParticle.UP, 0, 2);//粒子特效
        }
        return damage;
    }
    
}
