/*
 * Tier-1 melee weapon whose hit handler makes several independent one-in-five rolls in sequence,
 * each with an explosion sound: damage doubling, paralysis and knockback. Two of the rolls are
 * gated by level, at 2 and at 5, so higher levels add extra chances rather than changing the odds.
 * The possibly multiplied damage is then passed on to the parent's proc.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Paralysis;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.items.wands.WandOfBlastWave;
import com.obletra.shatteredpixeldungeon.mechanics.Ballistica;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;
import com.watabou.utils.Random;

import java.util.ArrayList;

public class _757 extends MeleeWeapon {

	{
		image = ItemSpriteSheet.DG757;
		tier=1;
        defaultAction = AC_DROP;
        拔刀剑=1;
        bones=false;
	}



    @Override
    public int max(int lvl) {
        return 3*lvl +
                + 5;
    }


    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.remove("RF");
        return actions;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {


        // Each doubling multiplies the result of the one before, so at level 2 or more both can
        // hit and 10 damage becomes 40.
        if (level>=2&&Random.Int(5)==0){
            damage*=2;
            Sample.INSTANCE.play( "snd_explosion.mp3", 1f );
        }
        if (Random.Int(5)==0){
            damage*=2;
            Sample.INSTANCE.play( "snd_explosion.mp3", 1f );
        }
        if (Random.Int(5)==0){
            defender.sprite.centerEmitter().start(Speck.factory(104,false) ,1f/3f, 500);
            Buff.affect(defender, Paralysis.class, 3f);
            Sample.INSTANCE.play( "snd_explosion.mp3", 1f );
        }
        if (level>=5&&Random.Int(5)==0){
            int dist = 6;
            // Cell indices are linear, so adding the attacker-to-defender offset once more aims
            // the trajectory onward from the defender, away from the attacker.
            int a=defender.pos - attacker.pos;
            int pos = defender.pos + a;
            Ballistica trajectory = new Ballistica(defender.pos, pos, dist);
            // This level-5 push uses power 5; the general roll below uses power 2, and both may
            // fire on the same hit.
            WandOfBlastWave.throwChar(defender, trajectory, 5);
            Sample.INSTANCE.play( "snd_explosion.mp3", 1f );
        }
        if (Random.Int(5)==0){
            int dist = 6;
            int a=defender.pos - attacker.pos;
            int pos = defender.pos + a;
            Ballistica trajectory = new Ballistica(defender.pos, pos, dist);
            WandOfBlastWave.throwChar(defender, trajectory, 2);
            Sample.INSTANCE.play( "snd_explosion.mp3", 1f );
        }



        return super.proc(attacker, defender, damage);
    }

}
