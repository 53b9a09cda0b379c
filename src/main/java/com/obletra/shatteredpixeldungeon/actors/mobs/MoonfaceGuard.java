/*
 * Defines a Guard variant with the Moonface stat block. Its health, defense, immunities,
 * resistances and notice() match MoonfaceCrippler. Its attacks keep the inherited delay and the
 * parent's attackProc. As a Guard rather than a DeathDropMob, it gets none of the DeathDropMob
 * death bonuses.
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
import com.obletra.shatteredpixeldungeon.sprites.MoonfaceGuardSprite;
import com.watabou.utils.Random;

public class MoonfaceGuard extends Guard {

    public MoonfaceGuard() {
        super(0);
    }

    {
        spriteClass = MoonfaceGuardSprite.class;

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
        // Multiplying by 1 leaves the inherited attack delay as it is.
        return super.attackDelay()*1;
    }

    @Override
    public int attackSkill( Char target ) {
        // Accuracy is 5 + 10×depth, e.g. 35 at depth 3, while defense is 5 + 5×depth, 20 at depth
        // 3.
        return 5+10*Dungeon.depth;
    }

    @Override
    public int damageRoll() {
        return Random.NormalIntRange( Dungeon.depth, 5+5*Dungeon.depth );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(Dungeon.depth, Dungeon.depth*5);
    }

    @Override
    public void notice() {
        sprite.showAlert();
        yell( Messages.get(this, "xy") );
        // The check compares total kills with 100 per deepest floor plus 50: at deepest floor 3,
        // 350 kills is not enough, 351 is.
        if (com.obletra.shatteredpixeldungeon.Statistics.enemiesSlain > Statistics.deepestFloor*100+50) {
            Buff.affect(Dungeon.hero, 月面战争.class);
        }
    }
}
