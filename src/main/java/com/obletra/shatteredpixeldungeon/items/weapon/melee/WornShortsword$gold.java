/*
 * Tier-3 weapon built on DebuffPurgeWeapon whose hit handler spreads buffs over the area around
 * the target instead of calling the parent's proc. For each cell in the 3x3 block centred on the
 * defender it plays a splash. If a character stands in that cell, it extends Amok, Light and
 * Adrenaline on it by three turns. That can include the defender itself and an adjacent attacker.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Actor;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Adrenaline;
import com.obletra.shatteredpixeldungeon.actors.buffs.Amok;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Light;
import com.obletra.shatteredpixeldungeon.effects.Splash;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.utils.PathFinder;
import com.watabou.utils.Random;

public class WornShortsword$gold extends DebuffPurgeWeapon {

	{
		image = ItemSpriteSheet.GOEI;
		tier=3;
		ACC = 0.4F;
		defaultAction = AC_THROW;
		bones=false;
		RCH = 3;
	}

    @Override
    public int max(int lvl) {
        return 6*lvl + 12;
    }



	@Override
	public int price() {
		return 500+100*level;
	}


    @Override
    public int defenseFactor(Char owner) {
        return  15+5*level;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {

		if (Random.Int(0) == 0){
			for (int i = 0; i < PathFinder.NEIGHBOURS9.length; i++) {
                int a=PathFinder.NEIGHBOURS9[i] + defender.pos;
                Splash.at(a,0 ,5);
                if (Actor.findChar( a) != null) {
                    Buff.prolong( Actor.findChar( a ), Amok.class, 3f );
                    Buff.prolong( Actor.findChar( a ), Light.class, 3f);
                    Buff.prolong(Actor.findChar(a ), Adrenaline.class, 3f);
                }

            }
			}

        // Damage comes back unchanged and super.proc is never called, so inherited on-hit handling
        // does not run for this weapon.
        return damage;
    }
}
