/*
 * A flying 老鼠 variant with its own sprite, 15 HP and immunity to Bleeding. Half of its hits also
 * make the target bleed. It drops a Bomb on death.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.items.bombs.Bomb;
import com.obletra.shatteredpixeldungeon.sprites.AlbinoSprite;
import com.watabou.utils.Random;

public class Albino extends 老鼠 {

    {
        spriteClass = AlbinoSprite.class;

        flying = true;

        HT = 15;
        HP = 15;

        immunities.add(Bleeding.class);
    }

    @Override
    public int attackProc( Char enemy, int damage ) {
        int damage2 = super.attackProc( enemy, damage );

        // Random.Int(2) gives 0 or 1, a 50% chance. The bleed amount is the damage returned by the
        // parent's attackProc: if that returns 6, Bleeding is set to 6.
        if (Random.Int(2) == 0) {
            Buff.affect(enemy, Bleeding.class).set(damage2);
        }
        return damage2;
    }

    @Override
    public void die(Object cause) {
        super.die(cause);
        Dungeon.level.drop(new Bomb(), pos).sprite.drop();
    }
}
