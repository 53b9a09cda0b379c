/*
 * Tier-1 melee weapon whose default action, "充电", spends a charge from the hero's mage counter to
 * grant five turns of Recharging. status shows that counter on the item. The action adds nothing
 * while the hero has MagicImmune or while freeze or shatter is set. Each hit cripples the target
 * for ten turns, and the strength requirement stays 10 at every level.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.MagicImmune;
import com.obletra.shatteredpixeldungeon.actors.buffs.Recharging;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.audio.Sample;

import java.util.ArrayList;

public class _891 extends MeleeWeapon {

	{
		image = ItemSpriteSheet.DG891;
		tier=1;
        defaultAction ="充电";
        bones=false;
	}


    @Override
    public int max(int lvl) {
        return 1*lvl +
                +12;
    }

    @Override
    public int price() {
        return 0;
    }


    @Override
    public int STRReq(int lvl) {
        return 10;
    }


    @Override
    public int defenseFactor(Char owner) {
        return  5+1*level;
    }

    @Override
    public String status() {

        return Integer.toString(Dungeon.hero.mage);
    }
    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.prolong(defender, Cripple.class,10f);
        return super.proc(attacker, defender, damage);
    }
    @Override
    public ArrayList<String> actions(Hero hero) {
        ArrayList<String> actions = super.actions(hero);
        actions.add("充电");
        actions.remove("RF");
        return actions;
    }

    @Override
    public void execute(Hero hero, String action) {
        super.execute(hero, action);
        if(hero.buff(MagicImmune.class) == null&&!freeze && !shatter) {
            if (action.equals("充电")) {
                // The turn is spent even when the counter is already 0 and no buff is given.
                hero.spend(1f);
                hero.ready = false;

                hero.sprite.operate(hero.pos);
                Hero i = Dungeon.hero;
                // The counter and the buff target come from Dungeon.hero rather than the hero
                // argument; a charge is taken only while the counter is non-zero.
                if(Dungeon.hero.mage!=0){
                    Dungeon.hero.mage--;
                    Buff.affect(i, Recharging.class, 5f);
                    Sample.INSTANCE.play( "snd_zap.mp3", 1f );
                }

                // Checked after the decrement, so this sound plays both when the last charge is
                // spent and on every later use with none left.
                if(Dungeon.hero.mage==0){
                    Sample.INSTANCE.play("第三炸弹.mp3", 1f);
                }
            }

        }
    }
}
