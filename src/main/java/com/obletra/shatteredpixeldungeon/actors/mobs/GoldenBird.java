/*
 * A flying mob with fixed stats: 148 HP, defense 32 and 16 EXP. On top of the parent's attack
 * handling, its hits sometimes give the target GoldTouch.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.GoldTouch;
import com.obletra.shatteredpixeldungeon.sprites.GoldenBirdSprite;
import com.watabou.utils.Random;

public class GoldenBird extends koso {

    {
        spriteClass = GoldenBirdSprite.class;

        HT = 148;
        HP = HT;
        defenseSkill = 32;
        EXP =16;
        flying = true;
    }
    
    @Override
    public int attackProc( Char enemy, int damage ) {
        int reduction = super.attackProc( enemy, damage );

        // Random.Int(10) yields 0 to 9, so GoldTouch is applied on about one hit in ten, and the
        // damage from super is returned unchanged.
        if (Random.Int(10) == 0) {
            Buff.affect(enemy, GoldTouch.class);
        }

        return reduction;
    }
}
