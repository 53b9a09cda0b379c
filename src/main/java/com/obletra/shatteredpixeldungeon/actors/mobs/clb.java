/*
 * A Gnoll subtype whose stats grow with Dungeon.depth and which attacks a little faster than its
 * parent. On each attack it has a one in six chance to double the damage, then hands the result to
 * the parent's attackProc. On moves the hero cannot see, it has a one in twenty chance to switch
 * its own state to HUNTING.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.effects.particles.FlameParticle;
import com.obletra.shatteredpixeldungeon.items.armor.u76aeu8863;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

/**
 * 愤怒土狼
 */
public class clb extends Gnoll {

    public clb() {
        // The initializer block below runs after this call returns, so its stat values replace any
        // the parent constructor set.
        super(0);
    }

    {
        spriteClass = com.obletra.shatteredpixeldungeon.sprites.clb.class;

        EXP = 3;

        // Depth is read once, at creation; at depth 5 this gives HP = HT = 20 and defenseSkill 13.
        HP = HT = 10 + Dungeon.depth * 2;
        defenseSkill = 3 + Dungeon.depth * 2;

        loot = new u76aeu8863();
        // 0.3125 is a 5/16 chance.
        lootChance = 0.3125f;
    }

    @Override
    public float attackDelay() {
        // Multiplies the parent's delay by 15/16, so attacks come slightly more often.
        return super.attackDelay() * 0.9375f;
    }

    @Override
    public int attackSkill( Char target ) {
        return 4 + Dungeon.depth * 2;
    }

    @Override
    public int damageRoll() {
        // At depth 3 this rolls between 3 and 10.
        return Random.NormalIntRange(Dungeon.depth, 4 + Dungeon.depth * 2);
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 2);
    }

    //愤怒时伤害翻倍
    @Override
    public int attackProc( Char enemy, int damage ) {
        final int hate = 6; // 1/6的概率愤怒
        // Random.Int(6) yields 0 to 5, so only one value out of six doubles the damage before the
        // parent's attackProc sees it.
        if(Random.Int(hate) == 0)
        {
            GLog.w( Messages.get(this, "hate") );
            Sample.INSTANCE.play( "snd_rocks.mp3", 1f );
            damage *= 2;
        }
        return super.attackProc(enemy,damage);
    }


    //狂暴，会自动转成猎手
    @Override
    public boolean moveSprite( int from, int to ) {
        // The step is animated only when the sprite is visible and the hero sees the start or end
        // cell; otherwise the sprite turns and snaps to the target cell.
        if (sprite.isVisible() && (Dungeon.level.heroFOV[from] || Dungeon.level.heroFOV[to])) {
            sprite.move(from, to);
            return true;
        } else {
            sprite.turnTo( from, to );
            sprite.place( to );

            //狂暴几率
            final int fury = 20; // 1/20的概率
            // This check is made only on unseen moves, so the switch to HUNTING and the flame
            // burst start out of the hero's sight; both branches return true.
            if (Random.Int(fury) == 0)
            {
                sprite.emitter().start(FlameParticle.FACTORY, 250f, 100);
                state = HUNTING;
                GLog.w(  Messages.get(this, "anger") );
                Sample.INSTANCE.play( "snd_rocks.mp3", 1f );
            }

            return true;
        }
    }


}
