/*
 * A mob with 65 HP, 7–50 damage and 0–20 damage reduction. It registers Buff.class as an immunity.
 * It yells when it notices a target and again when it dies. Its hits can cause bleeding and
 * slowness, each on its own roll. It always drops a 碎片 on death, and BfzSword loot is rare.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Slow;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.BfzSword;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.BfzSprite;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Random;

public class Bfz extends 怪物 {

    {
        spriteClass = BfzSprite.class;

        HT = 65;
        HP = HT;
        defenseSkill = 15;

        EXP = 8;

        loot = new BfzSword();
        // 0.009765625 is exactly 1/1024.
        lootChance = 0.009765625f;

        immunities.add(Buff.class);

    }

    @Override
    public void notice() {
        sprite.showAlert();
        yell( Messages.get(this, "xy") );
    }
    @Override
    public int damageRoll() {
        return Random.NormalIntRange( 7, 50 );
    }

    @Override
    public int attackSkill( Char target ) {
        return 25;
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 20);
    }

    @Override
    public int attackProc( Char enemy, int damage ) {
        // Both effects use the damage the parent returns, not the raw roll.
        int damage2 = super.attackProc( enemy, damage );

        // There is a 1/3 chance of bleed and a separate 1/5 chance of Slow for 10 with a warning.
        // Both happen on the same hit 1/15 of the time.
        if (Random.Int(3) == 0) {
            Buff.affect(enemy, Bleeding.class).set(damage2);
        }
        if (Random.Int(5) == 0) {
            Buff.affect(enemy, Slow.class,10);
            GLog.w(Messages.get(this, "绯红之王") );
        }
        return damage2;
    }

    @Override
    public void die(Object cause) {
        super.die(cause);
        yell( Messages.get(this, "die") );
        Dungeon.level.drop(new 碎片(), pos).sprite.drop();
    }

}
