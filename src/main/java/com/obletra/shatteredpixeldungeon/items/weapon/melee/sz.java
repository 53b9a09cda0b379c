/*
 * Tier-5 weapon that sells for nothing. Its hits always bleed and cripple the target, but the
 * damage depends on the hero carrying an OilLamp. With no lamp the hit deals nothing; with oil it
 * adds 5 direct damage and may spend oil; once the oil is gone, the damage is replaced by a fixed
 * value. On blocks it has a one-in-four chance to cancel the damage, with a particle burst and
 * camera shake.
 */
package com.obletra.shatteredpixeldungeon.items.weapon.melee;

import com.obletra.shatteredpixeldungeon.Dungeon;
import com.obletra.shatteredpixeldungeon.actors.Char;
import com.obletra.shatteredpixeldungeon.actors.buffs.Bleeding;
import com.obletra.shatteredpixeldungeon.actors.buffs.Buff;
import com.obletra.shatteredpixeldungeon.actors.buffs.Cripple;
import com.obletra.shatteredpixeldungeon.effects.Speck;
import com.obletra.shatteredpixeldungeon.effects.SpellSprite;
import com.obletra.shatteredpixeldungeon.items.OilLamp;
import com.obletra.shatteredpixeldungeon.sprites.ItemSpriteSheet;
import com.watabou.noosa.Camera;
import com.watabou.utils.Random;

public class sz extends MeleeWeapon {
	
	{
		image = ItemSpriteSheet.DG287;
		
		tier = 5;
		defaultAction = AC_DROP;
		ACC = 1.2f;
	}
	@Override
	public int max(int lvl) {
		return  lvl*5+73;
	}

	@Override
	public int price() {
		return 0;
	}
	@Override
	public int proc(Char attacker, Char defender, int damage) {
		Buff.affect(defender, Bleeding.class);
		Buff.prolong(defender, Cripple.class, 3f);
		OilLamp lamp;
		//not having an oil lamp in your inventory reduces your damage to nothing
		if(attacker==Dungeon.hero&&(lamp =Dungeon.hero.belongings.getItem(OilLamp.class))==null)
			damage*=0;
		//having an oil lamp with oil deals extra damage and may use up oil; without oil the damage is fixed
		if(attacker==Dungeon.hero&&(lamp =Dungeon.hero.belongings.getItem(OilLamp.class))!=null)
		{
			if(lamp.油>0){
				// Three nested halves give a 1-in-8 chance to spend one unit.
				if(Random.Int(2)==0&&Random.Int(2)==0&&Random.Int(2)==0)lamp.油--;
				defender.damage(5, defender);
			}
			// This is checked after the spend, so using up the last unit also fixes this hit's
			// damage: level 2 gives 13 in place of the rolled damage.
			if(lamp.油<=0){damage*=0;damage+=(level*3+7);}
		}

		return super.proc(attacker, defender, damage);
	}
	@Override
	public int defenseFactor(Char owner) {
		// The defense factor is 25 plus 2 per level.
		return 25 + 2*level;
	}
	@Override
	public int blockproc(Char attacker, Char defender, int damage) {
		// This is skipped when freeze or shatter is set; otherwise one block in four zeros the
		// damage before the parent's blockproc.
		if(!freeze &&!shatter &&Random.Int(4)==0){
			defender.sprite.centerEmitter().start(Speck.factory(104, false), 0.0017089844f, 25);
			Camera.main.shakeMagY = 3f;
			Camera.main.shakeMagX = 3f;
			Camera.main.shakeDuration = 3f;
			Camera.main.shakeTime = 1f;
			SpellSprite.show( attacker, 7 );
			damage*=0;
		}

		return super.blockproc(attacker, defender, damage);
	}
}
