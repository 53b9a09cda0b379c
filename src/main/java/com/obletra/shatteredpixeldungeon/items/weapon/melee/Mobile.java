/*
 * A tier-1 weapon with a wide hit. Every hit also deals the same damage to each mob in the hero's
 * view and blinds the ones that survive. It cannot be smelted and has no price.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Blindness;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.actors.mobs.Mob;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class Mobile extends MeleeWeapon {

    {
        image = ItemSpriteSheet.YDSJ;
        tier = 1;
        bones = false;
        defaultAction = AC_DROP;
        // RCH, DLY and ACC in these files are only set, never read.
        RCH = 2;
    }

    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.remove("RF");
        return actions;
    }

    @Override
    public int max(int lvl) {
        // At tier 1 this is 16 plus 3 per level, so level 2 gives 22.
        return  4*(tier+3) +    //16 base
                lvl*(tier+2);   //scaling
    }

    @Override
    public int price() {
        return 0;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Sample.INSTANCE.play( "snd_ray.mp3" );//发个原来的射线音效
        // Each visible mob takes the full damage passed in, not a share. A visible defender in
        // that list is damaged here as well as by the hit itself.
        for ( Mob mob : Dungeon.level.mobs.toArray( new Mob[0])){
            if ( Dungeon.level.heroFOV[mob.pos] ) {
                mob.damage( damage, this );
                if (mob.isAlive() ){
                    Buff.prolong(mob, Blindness.class, 3f);//这个是失明
                }
            }
        }
        // The base proc runs last, so the 拔刀剑 and HERMITPURPLE effects see the original damage.
        return super.proc(attacker, defender, damage);
    }
}
