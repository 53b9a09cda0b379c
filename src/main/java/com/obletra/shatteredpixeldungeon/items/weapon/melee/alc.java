/*
 * Tier-4 melee weapon that starts cursed with the curse already known, attacks five times as fast
 * and applies Doom on every hit. In blockproc it has a one-in-three chance to shake the camera,
 * show a spell sprite and hurt the attacker by the blocked amount. This is skipped when freeze or
 * shatter is set.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Doom;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.effects.SpellSprite;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.Camera;
import com.watabou.utils.Random;

public class alc extends MeleeWeapon {

	{
		image = ItemSpriteSheet.DG607;
		tier=4;
		cursed=cursedKnown=true;
        defaultAction = AC_DROP;
		DLY = 0.2f; //5x speed;
	}

    @Override
    public int max(int lvl) {
        return  4*lvl + 25;
    }

    @Override
    public int STRReq(int lvl) {
        return 15;
    }
    @Override
    public int blockproc(Char attacker, Char defender, int blockdamage) {
        if (freeze || shatter) return super.blockproc(attacker, defender, blockdamage);
        if (Random.Int(3)==0){
            defender.sprite.centerEmitter().start(Speck.factory(104,false) ,0.0017089844f, 25);
            Camera.main.shakeMagY=3;
            Camera.main.shakeMagX=3;
            Camera.main.shakeDuration=3;
            Camera.main.shakeTime=1f;
            SpellSprite.show(attacker, 9);
            // The attacker is passed as its own damage source, and the parent blockproc still runs
            // afterwards with the same blockdamage.
            attacker.damage( blockdamage, attacker );
        }

        return super.blockproc(attacker, defender, blockdamage);
    }

	@Override
	public int price() {
		return 0;
	}

    @Override
    public int defenseFactor(Char owner) {
        // Reads the item's level: level 2 gives 16.
        return  10+3*level;
    }

    @Override
    public int proc(Char attacker, Char defender, int damage) {
        Buff.affect(defender, Doom.class);
        return super.proc(attacker, defender, damage);
    }
}
