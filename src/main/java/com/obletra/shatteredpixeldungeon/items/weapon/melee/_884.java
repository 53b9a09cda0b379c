/*
 * Tier-4 RunicBlade whose hits build a counter that periodically sets the target on fire. Each hit
 * also cripples for two turns and has a one-in-five chance to double damage before the parent's
 * proc. Rolling damage while a hero holds it grants Recharging if the hero has none. Thermergy is
 * written to and read from the bundle, so the count survives saving.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Burning;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.actors.buffs.Recharging;
import com.obletra.shatteredpixeldungeon.actors.hero.Hero;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.messages.Messages;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.obletra.shatteredpixeldungeon.utils.GLog;
import com.watabou.utils.Bundle;
import com.watabou.utils.Random;

public class _884 extends RunicBlade {

	{
		image = ItemSpriteSheet.DG884;
		tier=4;
        defaultAction = AC_DROP;

        Thermergy=0;
        hitsToKnow=100;
        上限=10;
	}

	public int Thermergy;

    public _884() {
        super(0);
    }

    @Override
    public int STRReq(int lvl) {
        return STRReq(tier, lvl)+0; //16 base
    }

    @Override
    public int damageRoll(Char owner) {
        if (owner instanceof Hero) {
            // Recharging is granted only when absent, so an existing buff is not lengthened by
            // each swing.
            if (((Hero) owner).buffs(Recharging.class).isEmpty()) {
                Buff.prolong((Hero) owner, Recharging.class, 4f);
            }
        }
        return super.damageRoll(owner);
    }

	@Override
	public int proc(Char attacker, Char defender, int damage) {
        Thermergy++;
        // The counter passes 10 on the eleventh hit after a reset; that hit resets it to 0 and
        // sets Burning to 30.
        if (Thermergy > 10) {
            Thermergy = 0;
            Buff.affect(defender, Burning.class).left = 30f;

        }
        Buff.prolong(defender, Cripple.class,2f);
        if (Random.Int(5)==0) {
            defender.sprite.centerEmitter().start(Speck.factory(104,false) ,0.0017089844f, 25);
            GLog.w(Messages.get(this, "暴击"));
            damage*=2;
        }
        return super.proc(attacker, defender, damage);
    }


    @Override
    public boolean reset_2() {
        return true;
    }

    private static final String LEVEL	= "Thermergy";
    @Override
    public void storeInBundle(Bundle bundle) {
        super.storeInBundle(bundle);
        bundle.put( LEVEL, Thermergy);

    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        super.restoreFromBundle(bundle);

        // optInt falls back to 0 when the key is absent, so a bundle without it starts the counter
        // fresh.
        Thermergy        = bundle.data.optInt(	LEVEL,		0);

    }
}
