/*
 * A flying mob with 65 HP and 0–22 damage reduction. It registers Buff and Blob as immunities and
 * applies Weakness for 3 when it hits. Once damage leaves it alive below a quarter of its HP, it
 * enrages: its damage range rises and its next turn is pushed back once. The enraged flag is not
 * saved. It is recomputed from HP on load. It drops a 碎片 on death, and its loot is
 * ScrollOfAntiMagic.
 */
package com.obletra.shatteredpixeldungeon.actors.mobs;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.blobs.Blob;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Chill;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Speed;
import com.obletra.shatteredpixeldungeon.actors.buffs.Weakness;
import com.obletra.shatteredpixeldungeon.items.scrolls.exotic.ScrollOfAntiMagic;
import com.obletra.shatteredpixeldungeon.items.weapon.melee.碎片;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.BruteSprite;
import com.obletra.shatteredpixeldungeon.sprites.CharSprite;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

public class Brute extends 怪物 {

    {
        spriteClass = BruteSprite.class;

        HT = 65;
        HP = HT;
        defenseSkill = 17;

        EXP = 8;
        
        loot = ScrollOfAntiMagic.class;
        lootChance = 0.125f;

        flying = true;

        enraged = false;
        
        immunities.add( Buff.class );
        immunities.add( Blob.class);
    }

    @Override
    public int damageRoll() {
        // Normal damage is 6–26. Enraged damage is 15–45.
        return enraged ?
                Random.NormalIntRange( 15, 45 ) :
                Random.NormalIntRange( 6, 26 );
    }

    @Override
    public int drRoll() {
        return Random.NormalIntRange(0, 22);
    }

    @Override
    public int attackSkill( Char target ) {
        return 20;
    }

    @Override
    public int attackProc( Char enemy, int damage ) {
        int damage2 = super.attackProc(enemy,damage);
        Buff.affect( enemy, Weakness.class, 3f );
        return super.attackProc(enemy,damage2);
    }

    public boolean enraged;

    @Override
    public void damage(int dmg, Object src) {
        super.damage(dmg, src);
        // Integer division: 65/4 = 16, so enrage starts once HP is 15 or lower. The !enraged check
        // makes this run at most once while the flag stays set.
        if (isAlive() && !enraged && HP < HT/4){
            enraged = true;
            // One turn scaled by movement debuffs. Cripple gives 1/0.5 = 2. Otherwise Chill gives
            // 1/speedFactor. Otherwise it is 1. Speed then halves it: with Cripple and Speed, time
            // grows by 2/2 = 1.
            float chillTime = 1/(buff(Cripple.class) != null ? 0.5f : buff(Chill.class) != null ? buff(Chill.class).speedFactor() * 1f : 1f);
            chillTime /= (buff(Speed.class) != null ? 2f : 1f);
            time += chillTime;
            // The status text only appears if the hero can see this cell.
            if (Dungeon.level.heroFOV[pos]) {
                sprite.showStatus( CharSprite.NEGATIVE, Messages.get(this, "enraged") );
            }
        }
    }

    @Override
    public void restoreFromBundle( Bundle bundle ) {
        super.restoreFromBundle( bundle );
        // Because enraged comes from HP alone, a Brute loaded below a quarter HP is enraged with
        // no delay added and no message shown.
        enraged = HP < HT/4;
    }

    @Override
    public void die(Object cause) {
        super.die(cause);
        yell( Messages.get(this, "die") );
        Dungeon.level.drop(new 碎片(), pos).sprite.drop();
    }
}
